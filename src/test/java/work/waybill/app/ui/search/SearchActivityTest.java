/*
 * Drives a search opened from the waiting-runsheet list. The term typed in SearchActivity lists
 * the matching shipments in order, and tapping a row opens RunsheetDetailsActivity for that
 * shipment. A term with no match shows the server's message in a toast and empties the list.
 */
package work.waybill.app.ui.search;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import work.waybill.app.AppTest;
import work.waybill.app.R;
import work.waybill.app.ui.rusheets.details.RunsheetDetailsActivity;
import work.waybill.app.ui.rusheets.waiting.list.WaitingRunsheetActivity;

public class SearchActivityTest extends AppTest {

    @Test
    public void termListsMatchesThatOpenAndNoMatchShowsServerAnswer() {
        signIn();
        WaitingRunsheetActivity waiting = launch(WaitingRunsheetActivity.class, null);
        click(waiting, R.id.search);
        SearchActivity s = launch(SearchActivity.class, nextStarted(waiting));
        RecyclerView list = s.findViewById(R.id.search_list);
        // The term keeps a trailing space and must still give the two Riverton matches.
        type(s, R.id.search_term, "Riverton ");
        click(s, R.id.search);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("WB1002", ((TextView) list.getChildAt(0).findViewById(R.id.trackingNo)).getText().toString());
        assertEquals("WB1003", ((TextView) list.getChildAt(1).findViewById(R.id.trackingNo)).getText().toString());

        // The second row, WB1003, is tapped, so the details screen must show that tracking number.
        list.getChildAt(1).performClick();
        Intent next = nextStarted(s);
        assertEquals(RunsheetDetailsActivity.class.getName(), next.getComponent().getClassName());
        RunsheetDetailsActivity d = launch(RunsheetDetailsActivity.class, next);
        waitFor(() -> ((TextView) d.findViewById(R.id.shipment_id)).getText().toString().equals("Tracking WB1003"));

        // The search runs again on the same activity, so the earlier results must be cleared.
        type(s, R.id.search_term, "Nowhere");
        click(s, R.id.search);
        waitFor(() -> "No shipments match Nowhere".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> list.getChildCount() == 0);
    }
}
