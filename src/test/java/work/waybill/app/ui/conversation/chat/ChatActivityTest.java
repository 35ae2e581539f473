/*
 * Drives the conversation list and chat screens against the server's conversations. dashboard()
 * signs in and waits until the dashboard has stored user id 7 before any chat opens. rows() reads
 * each laid-out row as "me:" or "them:" text. openChat() builds on both to open conversation 31
 * with its three messages loaded. The tests cover listing and opening a conversation, sending a
 * message, and the timed reload tied to the screen being visible.
 */
package work.waybill.app.ui.conversation.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import work.waybill.app.AppTest;
import work.waybill.app.R;
import work.waybill.app.WaybillApp;
import work.waybill.app.ui.conversation.history.ConversationActivity;
import work.waybill.app.ui.dashboard.DashboardActivity;

public class ChatActivityTest extends AppTest {

    /** Signs in and lets the dashboard store the driver's details, as the app does before any chat. */
    static DashboardActivity dashboard() {
        signIn();
        // Fine location is granted before the dashboard launches.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        DashboardActivity dashboard = launch(DashboardActivity.class, null);
        // userId reads 0 while unset, so waiting for 7 means the driver's details have been
        // stored.
        waitFor(() -> prefs().getInt("userId", 0) == 7);
        return dashboard;
    }

    /** Each row's text, "me: " for the driver's own messages and "them: " for the others. */
    static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row counts as the driver's own when its sender layout is visible. Otherwise the
            // receiver text is read.
            boolean mine = row.findViewById(R.id.sender_message_layout).getVisibility() == View.VISIBLE;
            TextView text = row.findViewById(mine ? R.id.sender_message : R.id.receiver_message);
            // Non-breaking spaces become plain spaces and the ends are trimmed, so padded text
            // compares as plain text.
            rows.add((mine ? "me: " : "them: ") + text.getText().toString().replace('\u00a0', ' ').trim());
        }
        return rows;
    }

    /** The newest message, at the bottom of the list. */
    static String lastRow(ChatActivity chat) {
        List<String> rows = rows(chat.findViewById(R.id.chat_list));
        // Only laid-out children are counted, so this is the last row the list has laid out.
        return rows.get(rows.size() - 1);
    }

    @Test
    public void conversationsAreListedAndOneOpensToItsMessages() {
        DashboardActivity dashboard = dashboard();
        click(dashboard, R.id.conversations);
        ConversationActivity conversations = launch(ConversationActivity.class, nextStarted(dashboard));
        RecyclerView list = conversations.findViewById(R.id.conversation_list);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("Warehouse", ((TextView) list.getChildAt(1).findViewById(R.id.name)).getText().toString());
        // The unread badge text carries a space on each side of the count.
        assertEquals(" 2 ", ((TextView) list.getChildAt(1).findViewById(R.id.unread_count)).getText().toString());

        list.getChildAt(0).performClick();
        // Clicking the first row starts the chat screen, and that intent is launched here by hand.
        ChatActivity chat = launch(ChatActivity.class, nextStarted(conversations));
        assertEquals("Dispatch desk", ((TextView) chat.findViewById(R.id.title)).getText().toString());
        RecyclerView messages = chat.findViewById(R.id.chat_list);
        waitFor(() -> rows(messages).size() == 3);
        // Messages appear in stored order, with the oldest at the top.
        assertEquals("[them: Good morning, route 11 is ready., me: On my way., them: Please call Ada before arriving.]",
                rows(messages).toString());
    }

    private ActivityController<ChatActivity> openChat() {
        dashboard();
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("conversation_id", 31)).setup();
        // Opens conversation 31 directly by id. Waiting for three rows means the first load has
        // finished.
        waitFor(() -> rows(chat.get().findViewById(R.id.chat_list)).size() == 3);
        return chat;
    }

    @Test
    public void sentMessageIsStoredAndShownAndAnEmptyOneIsRefused() {
        ChatActivity chat = openChat().get();
        type(chat, R.id.message_input, "  ");
        click(chat, R.id.send);
        // Whitespace alone counts as empty, so a toast is shown instead of a send.
        assertEquals("Enter A Message", ShadowToast.getTextOfLatestToast());

        type(chat, R.id.message_input, "Running 5 minutes late");
        click(chat, R.id.send);
        waitFor(() -> lastRow(chat).equals("me: Running 5 minutes late"));
        JsonObject stored = server.conversation(31).getAsJsonArray("messages").get(3).getAsJsonObject();
        // The new message is the fourth stored one. user_id is printed as raw JSON, so it reads 7
        // without quotes.
        assertEquals("7 Running 5 minutes late", stored.get("user_id") + " " + stored.get("message").getAsString());
    }

    @Test
    public void reloadsEveryTenSecondsWhileVisibleAndFlagsTheChatOpen() {
        ActivityController<ChatActivity> chat = openChat();
        TextView information = chat.get().findViewById(R.id.informationText);
        assertTrue(prefs().getBoolean("is_user_screen_visible", false));
        ((WaybillApp) RuntimeEnvironment.getApplication()).getComponent().getDataManager()
                .postChatMessages(31, "Sent from the office PC").blockingGet();
        // The message is posted through the app's DataManager rather than the screen. Ten seconds
        // of looper time then show the information view, and the reload brings the message in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.VISIBLE, information.getVisibility());
        waitFor(() -> lastRow(chat.get()).equals("me: Sent from the office PC"));

        chat.pause().stop();
        // Stopping the screen clears the visibility flag.
        assertFalse(prefs().getBoolean("is_user_screen_visible", true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        // Twenty more seconds leave the information view gone.
        assertEquals(View.GONE, information.getVisibility());
    }
}
