/*
 * Checks how MyFirebaseMessagingService handles a push according to its link_type. push() sends
 * the broadcast and takes the MESSAGING_EVENT intent from the started-service queue. It then
 * builds and runs the service with that intent and waits until the service stops itself. Each test
 * afterwards inspects the posted notifications or the started activities. The runsheet and
 * conversation cases sign in first, while the request case runs without a sign-in.
 */
package work.waybill.app.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import work.waybill.app.AppTest;
import work.waybill.app.R;
import work.waybill.app.ui.conversation.chat.ChatActivity;
import work.waybill.app.ui.rusheets.details.RunsheetDetailsActivity;
import work.waybill.app.ui.rusheets.waiting.details.WaitingRunsheetDetailsActivity;

public class MyFirebaseMessagingServiceTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Sends a high-priority push broadcast as the Firebase host does; the library's receiver queues it
     * and starts the messaging service, which is run here until it stops itself.
     */
    private void push(String messageId, String linkType, String linkId) {
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
                .putExtra("google.message_id", messageId).putExtra("from", "1").putExtra("gcm.n.e", "1")
                .putExtra("gcm.n.title", "Waybill").putExtra("gcm.n.body", "Something for you")
                .putExtra("link_type", linkType).putExtra("link_id", linkId));
        // A one-element array lets the lambda record the intent, since a local captured by a
        // lambda must be effectively final.
        Intent[] event = new Intent[1];
        waitFor(() -> {
            Intent started = shadowOf(app).getNextStartedService();
            // getNextStartedService removes each intent it returns, so other started services are
            // dropped while the loop waits for the messaging event.
            if (started != null && "com.google.firebase.MESSAGING_EVENT".equals(started.getAction())) event[0] = started;
            return event[0] != null;
        });
        ServiceController<MyFirebaseMessagingService> service =
                Robolectric.buildService(MyFirebaseMessagingService.class, event[0]).create().startCommand(0, 1);
        waitFor(() -> shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void runsheetPushPostsNotificationThatOpensItsDetails() {
        signIn();
        push("0:1", "runsheet", "102");
        // Exactly one notification is posted, with the logo as small icon, an existing channel and
        // the push body as its text.
        assertEquals(1, shadowOf(notifications).size());
        Notification n = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(R.drawable.logo, n.getSmallIcon().getResId());
        assertNotNull(notifications.getNotificationChannel(n.getChannelId()));
        assertEquals("Something for you", n.extras.getString(Notification.EXTRA_TEXT));

        // The notification's pending intent is unwrapped to its saved Intent and launched, and the
        // details screen then loads runsheet 102 and shows its tracking number.
        RunsheetDetailsActivity details = launch(RunsheetDetailsActivity.class, shadowOf(n.contentIntent).getSavedIntent());
        waitFor(() -> ((TextView) details.findViewById(R.id.shipment_id)).getText().toString().equals("Tracking WB1002"));
    }

    @Test
    public void conversationPushPostsNothingWhileChatIsVisible() {
        signIn();
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent(app, ChatActivity.class).putExtra("conversation_id", 31)).setup();
        // The chat for conversation 31 is resumed, so a push for that same conversation posts
        // nothing.
        push("0:2", "conversation", "31");
        assertEquals(0, shadowOf(notifications).size());

        // After pause and stop, the same kind of push posts a notification that opens ChatActivity
        // with the conversation id.
        chat.pause().stop();
        push("0:3", "conversation", "31");
        Notification n = shadowOf(notifications).getAllNotifications().get(0);
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(31, open.getIntExtra("conversation_id", 0));
    }

    @Test
    public void requestPushOpensItsScreenAtOnce() {
        push("0:4", "request", "301");
        // A request push posts no notification and instead starts the waiting-shipment screen
        // directly with its id.
        assertEquals(0, shadowOf(notifications).size());
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(WaitingRunsheetDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(301, open.getIntExtra("waiting_shipment_id", 0));
    }
}
