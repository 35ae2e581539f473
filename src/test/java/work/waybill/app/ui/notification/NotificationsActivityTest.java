/*
 * Checks that the notifications screen lists the signed-in driver's notifications from the server,
 * one row per entry, each with its message and formatted date, in the server's order.
 */
package work.waybill.app.ui.notification;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import work.waybill.app.AppTest;
import work.waybill.app.R;

public class NotificationsActivityTest extends AppTest {

    @Test
    public void listsTheServersNotificationsWithTheirDates() {
        signIn();
        NotificationsActivity screen = launch(NotificationsActivity.class, null);
        RecyclerView list = screen.findViewById(R.id.notification_listview);
        // Rows are bound only after the server answers, so the test waits until both are on screen
        // before reading them.
        waitFor(() -> list.getChildCount() == 2);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.message)).getText() + " | "
                    + ((TextView) list.getChildAt(i).findViewById(R.id.date)).getText());
        }
        // The joined string fixes both the row order and the date format.
        assertEquals("[Route 11 was assigned to you | Jun 2, 2024, Route 12 was assigned to you | Jun 3, 2024]", rows.toString());
    }
}
