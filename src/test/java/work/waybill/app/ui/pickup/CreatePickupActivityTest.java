/*
 * Walks a pickup request through the four pager steps (sender, receiver, products, summary) and
 * checks that submitting it creates a runsheet on the server. Each step's next button validates
 * the page and only moves the pager when the page passes, which is why the current item is
 * asserted after each tap. The helpers find the pages by fragment tag and fill their
 * TextInputLayout fields. The last step opens the details screen for the new runsheet id.
 */
package work.waybill.app.ui.pickup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.Test;

import work.waybill.app.AppTest;
import work.waybill.app.R;
import work.waybill.app.ui.rusheets.details.RunsheetDetailsActivity;

public class CreatePickupActivityTest extends AppTest {

    private static View page(CreatePickupActivity a, int position) {
        // FragmentPagerAdapter tags its pages as "android:switcher:<pager id>:<position>", so this
        // finds a page only once the pager has created it.
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.request_pager + ":" + position).getView();
    }

    private static TextView field(View parent, int id) {
        // Each field is a TextInputLayout; text and errors belong to its inner EditText.
        return ((TextInputLayout) parent.findViewById(id)).getEditText();
    }

    /** Fills a sender or receiver step: name, phone, email, street, country, state, city, code. */
    private static void fill(View page, String... values) {
        int[] ids = {R.id.name, R.id.phone, R.id.email, R.id.streeaddress, R.id.country, R.id.state, R.id.city, R.id.pincode};
        // Values follow the order of ids, so fewer than eight values throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < ids.length; i++) field(page, ids[i]).setText(values[i]);
    }

    private static void tap(View page, int id) {
        page.findViewById(id).performClick();
        // The main looper is idled so work posted by the click, such as page changes and field
        // errors, runs before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickupGoesThroughTheStepsAndBecomesARunsheet() {
        signIn();
        CreatePickupActivity a = launch(CreatePickupActivity.class, null);
        ViewPager pager = a.findViewById(R.id.request_pager);
        View sender = page(a, 0);
        // "jo.price@" fails the email check, so the pager stays on the sender page with an error
        // on that field.
        fill(sender, "Jo Price", "5550100200", "jo.price@", "4 Harbour Road", "US", "Ohio", "Lakeside", "45002");
        tap(sender, R.id.next);
        assertEquals("Please enter valid emailid", field(sender, R.id.email).getError().toString());
        assertEquals(0, pager.getCurrentItem());

        field(sender, R.id.email).setText("jo.price@example.com");
        tap(sender, R.id.next);
        assertEquals(1, pager.getCurrentItem());
        fill(page(a, 1), "Kai Reed", "5550100300", "kai@example.com", "7 Bridge Street", "US", "Ohio", "Riverton", "45001");
        tap(page(a, 1), R.id.next);
        assertEquals(2, pager.getCurrentItem());

        View products = page(a, 2);
        tap(products, R.id.addProduct);
        ViewGroup rows = products.findViewById(R.id.productListLayout);
        // After one addProduct tap there are at least two rows, and the first has no description
        // yet, which blocks the step.
        tap(products, R.id.next);
        assertEquals("Enter name", field(rows.getChildAt(0), R.id.description).getError().toString());
        assertEquals(2, pager.getCurrentItem());
        String[][] values = {{"Lamp", "1", "2 kg", "30"}, {"Rug", "2", "5 kg", "80"}};
        int[] ids = {R.id.description, R.id.quantity, R.id.weight, R.id.value};
        for (int r = 0; r < 2; r++) {
            for (int i = 0; i < 4; i++) field(rows.getChildAt(r), ids[i]).setText(values[r][i]);
        }
        tap(products, R.id.next);
        assertEquals(3, pager.getCurrentItem());

        View summary = page(a, 3);
        // The summary joins the sender's address as "street, city, state, country - code".
        assertEquals("Jo Price\n5550100200\njo.price@example.com\n4 Harbour Road, Lakeside, Ohio, US - 45002",
                ((TextView) summary.findViewById(R.id.sender_summary)).getText().toString());
        assertEquals("1. Lamp, quantity 1, weight 2 kg, value 30\n2. Rug, quantity 2, weight 5 kg, value 80",
                ((TextView) summary.findViewById(R.id.product_summary)).getText().toString());
        tap(summary, R.id.submit);
        Intent next = nextStarted(a);
        int id = next.getIntExtra("runsheetId", 0);
        // The runsheet id passed in the intent is used to read what the server stored.
        JsonObject made = server.runsheet(id);
        // The receiver becomes the runsheet address; the sender and each product become
        // other_details entries in that order.
        assertEquals("7 Bridge Street, Riverton, Ohio 45001, US", made.getAsJsonObject("address").get("full_address").getAsString());
        assertEquals("[{\"name\":\"Sender\",\"value\":\"<b>Jo Price</b><br>4 Harbour Road<br>Lakeside, Ohio 45002<br>US<br>5550100200\"},"
                + "{\"name\":\"Product 1\",\"value\":\"Lamp, weight 2 kg, quantity 1, value 30\"},"
                + "{\"name\":\"Product 2\",\"value\":\"Rug, weight 5 kg, quantity 2, value 80\"}]", made.get("other_details").toString());
        RunsheetDetailsActivity d = launch(RunsheetDetailsActivity.class, next);
        // The details screen shows the tracking number as "WB" followed by the runsheet id.
        waitFor(() -> ((TextView) d.findViewById(R.id.shipment_id)).getText().toString().equals("Tracking WB" + id));
    }
}
