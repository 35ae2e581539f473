/*
 * Exercises AppApiHelper's calls, one group per test, against the in-process CompanyServer. Each
 * call blocks on its Single, and the test then checks either the parsed response or what the
 * server stored. The @Before step signs in through the business lookup and login calls, writing
 * the company URL and access token into the preference helper that the AppApiHelper was built on.
 * It also writes a small proof.jpg for the upload calls. error() unwraps the ANError of a failing
 * call, and at() reads a stored server value by dotted path.
 */
package work.waybill.app.data.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import io.reactivex.Single;
import work.waybill.app.AppTest;
import work.waybill.app.data.network.model.LoginResponse;
import work.waybill.app.data.network.model.Response;
import work.waybill.app.data.network.model.User;
import work.waybill.app.data.prefs.AppPreferenceHelper;
import work.waybill.app.utils.AppConstants;
import work.waybill.app.utils.PickupUtils;
import work.waybill.app.utils.ProductUtils;

/** Each of AppApiHelper's calls against the company server stand-in, signed in as LoginPresenter signs in. */
public class AppApiHelperTest extends AppTest {

    /**
     * These fields are built per test instance, so each test gets its own preference and API
     * helpers over the same application preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppPreferenceHelper prefs = new AppPreferenceHelper(app, AppConstants.PREF_NAME);
    private final AppApiHelper api = new AppApiHelper(prefs);
    private final File proof = new File(app.getCacheDir(), "proof.jpg");

    @Before
    public void signInAsTheAppDoes() throws Exception {
        // Order matters here. The business call's URL is stored before login is called, and
        // login's token is stored before any later call. "device-1" is the device token that
        // accountCalls later finds on the driver record.
        LoginResponse business = api.doBusinessApiCall(EMAIL, PASSWORD).blockingGet();
        prefs.writeSharedString(AppConstants.PREF_KEY_COMPANY_URL, business.getBusinessDetails().getUrl());
        prefs.writeSharedString(AppConstants.PREF_ACCESS_TOKEN, api.doLoginApiCall(EMAIL, PASSWORD, "device-1").blockingGet().getAccessToken());
        // Three bytes are enough for the upload calls. The server keeps a name ending in
        // _proof.jpg, which the assertions check.
        Files.write(proof.toPath(), new byte[]{1, 2, 3});
    }

    private static ANError error(Single<?> call) {
        try {
            // blockingGet rethrows a checked failure such as ANError wrapped in a
            // RuntimeException, so the cause is cast back.
            call.blockingGet();
        } catch (RuntimeException e) {
            return (ANError) e.getCause();
        }
        // A call that succeeds fails the test here.
        throw new AssertionError("the call succeeded");
    }

    /** The stored value at a dotted path of keys and indexes, e.g. "comments.1.comment". */
    private static String at(JsonElement e, String path) {
        // Each segment indexes an array when the current element is one, and otherwise names an
        // object key. For "comments.1.comment" it takes key comments, element 1, then key comment.
        // A missing key yields null, and the next step throws.
        for (String k : path.split("\\.")) e = e.isJsonArray() ? e.getAsJsonArray().get(Integer.parseInt(k)) : e.getAsJsonObject().get(k);
        return e.getAsString();
    }

    @Test
    public void accountCalls() {
        // server.driver(7) is the record of the signed-in driver: it holds the device token sent
        // at login.
        assertEquals("device-1", at(server.driver(7), "device_token"));
        User user = api.doUserDetailsCall().blockingGet().getData().getUser();
        // Joins first name, runsheets, shipments, assigned shipments and due amount into one
        // string, so a single assertion shows every mismatch.
        assertEquals("Sam 5 1 4 125.50", user.getFirstName() + " " + user.getRunsheets() + " " + user.getShipments() + " "
                + user.getAssignedShipments() + " " + user.getDue());
        assertEquals(2, api.doNotificationCall().blockingGet().getData().getNotificationList().size());
        // The last argument is a file path uploaded as the avatar. The stored avatar name ends
        // with the uploaded file's name.
        api.doUpdateUserDetailsCall("Dr", "Sam", "Carter", EMAIL, "+1 555 0199", "Passport", "P-1", proof.getPath()).blockingGet();
        assertEquals("Dr", at(server.driver(7), "title"));
        assertTrue(at(server.driver(7), "avatar").endsWith("_proof.jpg"));
        api.doUpdateCurrentLocationCall("39.1", "-84.5", "2024-06-03 10:00:00").blockingGet();
        assertEquals("39.1", at(server.locations(7), "0.latitude"));

        // A wrong current password still succeeds as a call and carries the refusal as a message.
        // The right password then changes the stored password to new1.
        assertEquals("Current password is wrong", api.doResetPasswordCall("wrong", "new1", "new1").blockingGet().getMessage());
        assertEquals("success", api.doResetPasswordCall(PASSWORD, "new1", "new1").blockingGet().getStatus());
        assertEquals("new1", at(server.driver(7), "password"));
        assertEquals("success", api.doForgotPasswordCall(EMAIL).blockingGet().getStatus());
        // An unknown email gives status "error" in the body rather than a failed call.
        assertEquals("error", api.doForgotPasswordCall("nobody@waybill.test").blockingGet().getStatus());
        api.doLogoutCall().blockingGet();
        // After logout the same token is refused with 403, which error() exposes as the ANError
        // code.
        assertEquals(403, error(api.doNotificationCall()).getErrorCode());
    }

    @Test
    public void conversationCalls() {
        // Fetching conversation 32's messages takes the second conversation's unseen count from 2
        // to 0, so these three lines must run in this order.
        assertEquals(2, api.getConversations().blockingGet().getConversationList().get(1).getUnSeencount());
        assertEquals(2, api.getChatMessages(32).blockingGet().getMessageList().size());
        assertEquals(0, api.getConversations().blockingGet().getConversationList().get(1).getUnSeencount());
        // The post answers with the updated list, in which the new message is at index 3.
        assertEquals("On the way", api.postChatMessages(31, "On the way").blockingGet().getMessageList().get(3).getMessage());
        assertEquals("On the way", at(server.conversation(31), "messages.3.message"));
    }

    @Test
    public void routeAndRunsheetCalls() {
        assertEquals(1, api.doRoutesListCall().blockingGet().getData().getRoutes().get(1).getCompleted());
        assertEquals(3, api.doRunsheetsListCall(11).blockingGet().getData().getRunsheets().size());
        assertEquals("WB1002", api.doRunsheetDetailsCall(102).blockingGet().getData().getRunsheet().getTrackingNo());
        api.getStartRoute(11).blockingGet();
        api.getFinishRoute(11).blockingGet();
        api.getStartRunsheet(102).blockingGet();
        api.getFinishRunsheet(102).blockingGet();
        // Start and finish are called for both route 11 and runsheet 102, but only the route's
        // finished_at and the runsheet's started_at are checked to be non-empty.
        assertTrue(!at(server.route(11), "finished_at").isEmpty() && !at(server.runsheet(102), "started_at").isEmpty());

        api.doAddCommentCall("Left at reception", 102).blockingGet();
        api.uploadDocuemnts(proof.getPath(), 102).blockingGet();
        api.doUpdateShipmentCall("102", "Reception", "Delivered", "Signed", proof.getPath(), true, 2, "Cash", "40.50", "Glass").blockingGet();
        // The second update passes a comma list with a trailing comma and empty fields. Runsheet
        // 105 from that list still gets the status, as the last check shows.
        api.doUpdateShipmentCall("103,105,", "Depot", "Not at home", "", "", false, 0, "", "", null).blockingGet();
        JsonElement delivered = server.runsheet(102);
        assertEquals("Left at reception", at(delivered, "comments.1.comment"));
        assertTrue(at(delivered, "attachments.0.full_url").endsWith("_proof.jpg"));
        // The second history entry is the delivered update. Its mark_as_paid reads "yes", and the
        // runsheet's is_closed and is_paid both read 1.
        assertEquals("Delivered Cash yes 1 1", at(delivered, "status_history.1.status") + " " + at(delivered, "status_history.1.payment_mode")
                + " " + at(delivered, "status_history.1.mark_as_paid") + " " + at(delivered, "is_closed") + " " + at(delivered, "is_paid"));
        assertTrue(at(delivered, "status_history.1.attachment").endsWith("_proof.jpg"));
        assertEquals("Not at home", at(server.runsheet(105), "status_history.0.status"));

        // An exact tracking number returns a single runsheet id, while the free-text query returns
        // a list of matching runsheets.
        assertEquals(103, api.doTrackNoSearchCall("WB1003").blockingGet().getRunsheetId());
        assertEquals(2, api.doTrackNoQueryCall("Riverton").blockingGet().getData().getRunsheets().size());
    }

    @Test
    public void waitingShipmentAndPickupCalls() {
        assertEquals(2, api.getWaitingRunsheets().blockingGet().getRunsheets().size());
        assertTrue(api.getWaitingRunsheetsDetails(301).blockingGet().getShipment().getCollectionAddress().contains("Office Supply"));
        // Accepting answers with the id of a runsheet the server created, which carries the
        // request's tracking number.
        int accepted = api.updateAcceptShipment(301, "accept").blockingGet().getRunsheetId();
        assertEquals("WB3001", at(server.runsheet(accepted), "tracking_no"));
        api.updateAcceptShipment(302, "reject").blockingGet();
        // After 301 is accepted and 302 rejected, nothing is left waiting.
        assertEquals(0, server.waitingList().size());

        PickupUtils pickup = new PickupUtils();
        pickup.setReceiverName("Jo Kent");
        ProductUtils product = new ProductUtils();
        product.setDescription("Box");
        pickup.setProductList(new ArrayList<>(Collections.singletonList(product)));
        pickup.setAttachment(proof.getPath());
        // The pickup holds one product and the proof file as its attachment, and the server record
        // is read back by the id the call returns.
        JsonElement created = server.runsheet(api.createPickupCall(pickup).blockingGet().getData().getRunsheetId());
        // The receiver name is stored as the address name, and the product description as
        // product_name.
        assertEquals("Jo Kent Box", at(created, "address.name") + " " + at(created, "products.0.product_name"));
        assertTrue(at(created, "attachments.0.full_url").endsWith("_proof.jpg"));
    }

    @Test
    public void wrongPasswordMissingTokenAndUnknownIdGiveTheErrorsTheAppShows() {
        LoginResponse refused = api.doBusinessApiCall(EMAIL, "wrong").blockingGet();
        // A wrong password is refused in the body with status "error", not as a failed call.
        assertEquals("error Invalid email or password", refused.getStatus() + " " + refused.getMessage());
        // The message BasePresenter.handleApiError shows.
        ANError unknown = error(api.doRunsheetDetailsCall(999));
        assertEquals(404, unknown.getErrorCode());
        // The 404 body parses as a Response whose message names the missing id.
        assertEquals("No runsheet 999", new Gson().fromJson(unknown.getErrorBody(), Response.class).getMessage());
        // The code on which BasePresenter.handleApiError signs the driver out.
        prefs.writeSharedString(AppConstants.PREF_ACCESS_TOKEN, "");
        // An empty stored token is answered with the session-out code held in AppConstants.
        assertEquals(AppConstants.API_STATUS_CODE_SESSION_OUT_ERROR, error(api.doRoutesListCall()).getErrorCode());
    }
}
