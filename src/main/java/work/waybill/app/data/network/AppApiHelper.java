/*
 * Turns each APIHelper operation into an HTTP request made with Rx2AndroidNetworking and returns
 * the reply parsed from JSON into a model class as a Single. Most methods read the company URL and
 * the access token from PreferencesHelper on every call, append an ApiEndpoint path to that URL
 * and send the token as a bearer header, so changes to those stored values apply to the next
 * request. The business auth and forgot-password calls use the fixed base URL instead, and those
 * two plus login send no token. All request headers come from getHeaders, which refills one map
 * held by the instance.
 */
package work.waybill.app.data.network;

import static work.waybill.app.data.network.ApiEndpoint.*;

import android.util.Log;

import com.rx2androidnetworking.Rx2AndroidNetworking;

import io.reactivex.Single;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import work.waybill.app.data.network.model.ForgotPasswordResponse;
import work.waybill.app.data.network.model.LoginResponse;
import work.waybill.app.data.network.model.Response;
import work.waybill.app.data.network.model.UserDetailsResponse;
import work.waybill.app.data.prefs.PreferencesHelper;
import work.waybill.app.utils.CommonUtils;
import work.waybill.app.utils.PickupUtils;

@Singleton
public class AppApiHelper implements APIHelper {

    /**
     * Filled by getHeaders and handed to each request builder; it is one map for the whole
     * instance, not one per request.
     */
    HashMap<String, String> headerMap = new HashMap<>();
    private final PreferencesHelper mPreferencesHelper;

    @Inject
    public AppApiHelper(PreferencesHelper preferencesHelper) {
        mPreferencesHelper = preferencesHelper;
    }

    /**
     * Posts the credentials as form fields to the stored company URL plus "/account/login" with no
     * Authorization header, because getHeaders("") removes it. device_name and device_version are
     * fixed values, and token is passed through as device_token.
     */
    @Override
    public Single<LoginResponse> doLoginApiCall(String email, String password, String token) {
        HashMap<String, String> map = new HashMap<>();
        map.put("email", email);
        map.put("password", password);
        map.put("device_name", "android");
        map.put("device_version", "16.12");
        map.put("device_token", token);

        // Read on every call rather than cached in a field, so a company URL stored after
        // construction is picked up.
        String url = mPreferencesHelper.readSharedString("companyURL", "");

        return Rx2AndroidNetworking.post(url + LOGIN_URL)
                .addHeaders(getHeaders(""))
                .addBodyParameter(map)
                .build()
                .getObjectSingle(LoginResponse.class);
    }

    /**
     * Sends only email and password to the fixed LOGIN_AUTH_URL, so unlike the other calls it uses
     * no stored companyURL or token. It parses the reply with the same LoginResponse model as
     * doLoginApiCall.
     */
    @Override
    public Single<LoginResponse> doBusinessApiCall(String email, String password) {
        HashMap<String, String> map = new HashMap<>();
        map.put("email", email);
        map.put("password", password);

        return Rx2AndroidNetworking.post(LOGIN_AUTH_URL)
                .addHeaders(getHeaders(""))
                .addBodyParameter(map)
                .build()
                .getObjectSingle(LoginResponse.class);
    }

    /**
     * Fetches the user's profile with a GET. Like most later calls, it sends the value stored
     * under "acessToken", which getHeaders turns into "Bearer <token>" and omits entirely when
     * that value is empty.
     */
    @Override
    public Single<UserDetailsResponse> doUserDetailsCall() {
        String url = mPreferencesHelper.readSharedString("companyURL", "");

        return Rx2AndroidNetworking.get(url + USER_DETAILS_URL)
                .addHeaders(getHeaders(mPreferencesHelper.readSharedString("acessToken", "")))
                .build()
                .getObjectSingle(UserDetailsResponse.class);
    }

    @Override
    public Single<Response> getConversations() {
        String url = mPreferencesHelper.readSharedString("companyURL", "");

        return Rx2AndroidNetworking.get(url + GET_CONVERSATION_LIST)
                .addHeaders(getHeaders(mPreferencesHelper.readSharedString("acessToken", "")))
                .build()
                .getObjectSingle(Response.class);
    }

    /**
     * Both chat methods use "/conversation" plus "/" and the id, e.g. id 12 gives companyURL +
     * "/conversation/12". The GET here reads that conversation's messages, and postChatMessages
     * posts to the same URL.
     */
    @Override
    public Single<Response> getChatMessages(int id) {
        String url = mPreferencesHelper.readSharedString("companyURL", "");

        return Rx2AndroidNetworking.get(url + GET_MESSAGE_LIST + "/" + id)
                .addHeaders(getHeaders(mPreferencesHelper.readSharedString("acessToken", "")))
                .build()
                .getObjectSingle(Response.class);

    }

    /**
     * The text goes in a single "message" form field; the conversation is identified only by the
     * id in the path.
     */
    @Override
    public Single<Response> postChatMessages(int id, String message) {
        String url = mPreferencesHelper.readSharedString("companyURL", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("message", message);

        return Rx2AndroidNetworking.post(url + GET_MESSAGE_LIST + "/" + id)
                .addHeaders(getHeaders(mPreferencesHelper.readSharedString("acessToken", "")))
                .addBodyParameter(map)
                .build()
                .getObjectSingle(Response.class);

    }

    /**
     * Uses the fixed WAYBILL_BASE_URL rather than the stored company URL and sends no token, so it
     * needs neither a stored company URL nor a stored token.
     */
    @Override
    public Single<ForgotPasswordResponse> doForgotPasswordCall(String email) {
        HashMap<String, String> map = new HashMap<>();
        map.put("email", email);

        return Rx2AndroidNetworking.post(WAYBILL_BASE_URL + FORGOT_PASSWORD_URL)
                .addHeaders(getHeaders(""))
                .addBodyParameter(map)
                .build()
                .getObjectSingle(ForgotPasswordResponse.class);
    }

    /**
     * Sends all three password fields as given, and nothing here compares newPassword with
     * confirmPassword. The reply is parsed with the same model as the forgot-password call.
     */
    @Override
    public Single<ForgotPasswordResponse> doResetPasswordCall(String currentPassword, String newPassword, String confirmPassword) {

        String url = mPreferencesHelper.readSharedString("companyURL", "");

        HashMap<String, String> map = new HashMap<>();
        map.put("current_password", currentPassword);
        map.put("new_password", newPassword);
        map.put("confirm_password", confirmPassword);

        return Rx2AndroidNetworking.post(url + RESET_PASSWORD_URL)
                .addHeaders(getHeaders(mPreferencesHelper.readSharedString("acessToken", "")))
                .addBodyParameter(map)
                .build()
                .getObjectSingle(ForgotPasswordResponse.class);
    }

    @Override
    public Single<Response> doNotificationCall() {
        String url = mPreferencesHelper.readSharedString("companyURL", "");

        return Rx2AndroidNetworking.get(url + NOTIFICATION_URL)
                .addHeaders(getHeaders(mPreferencesHelper.readSharedString("acessToken", "")))
                .build()
                .getObjectSingle(Response.class);
    }

    @Override
    public Single<Response> doRoutesListCall() {
        String url = mPreferencesHelper.readSharedString("companyURL", "");

        return Rx2AndroidNetworking.get(url + GET_ROUTES)
                .addHeaders(getHeaders(mPreferencesHelper.readSharedString("acessToken", "")))
                .build()
                .getObjectSingle(Response.class);
    }

    /**
     * GET_RUNSHEETS has no trailing slash, so "/" is inserted: id 7 gives companyURL + "/route/7".
     * GET_RUNSHEET_DETAILS does end with a slash and needs none.
     */
    @Override
    public Single<Response> doRunsheetsListCall(int id) {
        String url = mPreferencesHelper.readSharedString("companyURL", "");

        return Rx2AndroidNetworking.get(url + GET_RUNSHEETS + "/" + id)
                .addHeaders(getHeaders(mPreferencesHelper.readSharedString("acessToken", "")))
                .build()
                .getObjectSingle(Response.class);
    }

    @Override
    public Single<Response> doRunsheetDetailsCall(int id) {
        String url = mPreferencesHelper.readSharedString("companyURL", "");

        return Rx2AndroidNetworking.get(url + GET_RUNSHEET_DETAILS + id)
                .addHeaders(getHeaders(mPreferencesHelper.readSharedString("acessToken", "")))
                .build()
                .getObjectSingle(Response.class);
    }

    /**
     * Builds companyURL + "/route/" + id + "/start", e.g. "/route/7/start"; getFinishRoute follows
     * the same pattern with "/finish".
     */
    @Override
    public Single<Response> getStartRoute(int id) {
        String url = mPreferencesHelper.readSharedString("companyURL", "");

        return Rx2AndroidNetworking.get(url + GET_RUNSHEETS + "/" + id + GET_START_ROUTE)
                .addHeaders(getHeaders(mPreferencesHelper.readSharedString("acessToken", "")))
                .build()
                .getObjectSingle(Response.class);
    }

    @Override
    public Single<Response> getWaitingRunsheets() {
        String url = mPreferencesHelper.readSharedString("companyURL", "");

        return Rx2AndroidNetworking.get(url + GET_WAITING_RUNSHEET)
                .addHeaders(getHeaders(mPreferencesHelper.readSharedString("acessToken", "")))
                .build()
                .getObjectSingle(Response.class);
    }

    /**
     * GET_WAITING_SHIPMENT_DETAIS ends in a slash, so id 5 gives companyURL +
     * "/waiting/shipment/5".
     */
    @Override
    public Single<Response> getWaitingRunsheetsDetails(int id) {
        String url = mPreferencesHelper.readSharedString("companyURL", "");

        return Rx2AndroidNetworking.get(url + GET_WAITING_SHIPMENT_DETAIS + id)
                .addHeaders(getHeaders(mPreferencesHelper.readSharedString("acessToken", "")))
                .build()
                .getObjectSingle(Response.class);
    }

    /**
     * The interface calls the second parameter type, and here it is named status. It is sent as
     * the "type" form field to the details path plus "/update", e.g. id 5 gives
     * ".../waiting/shipment/5/update".
     */
    @Override
    public Single<Response> updateAcceptShipment(int id, String status) {
        String url = mPreferencesHelper.readSharedString("companyURL", "");

        HashMap<String, String> map = new HashMap<>();
        map.put("type", status);

        return Rx2AndroidNetworking.post(url + GET_WAITING_SHIPMENT_DETAIS + id + UPDATE_WAITING_SHIPMENT)
                .addBodyParameter(map)
                .addHeaders(getHeaders(mPreferencesHelper.readSharedString("acessToken", "")))
                .build()
                .getObjectSingle(Response.class);
    }

    @Override
    public Single<Response> getFinishRoute(int id) {
        String url = mPreferencesHelper.readSharedString("companyURL", "");

        return Rx2AndroidNetworking.get(url + GET_RUNSHEETS + "/" + id + GET_FINISH_ROUTE)
                .addHeaders(getHeaders(mPreferencesHelper.readSharedString("acessToken", "")))
                .build()
                .getObjectSingle(Response.class);
    }

    /**
     * Runsheet start and finish reuse the route suffixes on the runsheet path: id 9 gives
     * "/runsheet/9/start" here and "/runsheet/9/finish" in getFinishRunsheet.
     */
    @Override
    public Single<Response> getStartRunsheet(int id) {
        String url = mPreferencesHelper.readSharedString("companyURL", "");

        return Rx2AndroidNetworking.get(url + GET_RUNSHEET_DETAILS + id + GET_START_ROUTE)
                .addHeaders(getHeaders(mPreferencesHelper.readSharedString("acessToken", "")))
                .build()
                .getObjectSingle(Response.class);
    }

    @Override
    public Single<Response> getFinishRunsheet(int id) {
        String url = mPreferencesHelper.readSharedString("companyURL", "");

        return Rx2AndroidNetworking.get(url + GET_RUNSHEET_DETAILS + id + GET_FINISH_ROUTE)
                .addHeaders(getHeaders(mPreferencesHelper.readSharedString("acessToken", "")))
                .build()
                .getObjectSingle(Response.class);
    }

    /**
     * Posts an exact tracking number to "/runsheet/search" in the field "tracking_no".
     * doTrackNoQueryCall instead posts a free "term" to "/search", and both parse into the generic
     * Response.
     */
    @Override
    public Single<Response> doTrackNoSearchCall(String trackingNo) {
        String url = mPreferencesHelper.readSharedString("companyURL", "");

        HashMap<String, String> map = new HashMap<>();
        map.put("tracking_no", trackingNo);

        return Rx2AndroidNetworking.post(url + GET_RUNSHEET_USING_TRACKING_NO)
                .addHeaders(getHeaders(mPreferencesHelper.readSharedString("acessToken", "")))
                .addBodyParameter(map)
                .build()
                .getObjectSingle(Response.class);
    }

    @Override
    public Single<Response> doTrackNoQueryCall(String term) {

        String url = mPreferencesHelper.readSharedString("companyURL", "");

        HashMap<String, String> map = new HashMap<>();
        map.put("term", term);

        return Rx2AndroidNetworking.post(url + GET_TRACK_NO_QUERY)
                .addHeaders(getHeaders(mPreferencesHelper.readSharedString("acessToken", "")))
                .addBodyParameter(map)
                .build()
                .getObjectSingle(Response.class);
    }

    /**
     * The int id is turned into text with "" + id, e.g. 14 becomes "14", because the form map
     * holds only strings.
     */
    @Override
    public Single<Response> doAddCommentCall(String comment, int id) {
        String url = mPreferencesHelper.readSharedString("companyURL", "");

        HashMap<String, String> map = new HashMap<>();
        map.put("id", "" + id);
        map.put("comment", comment);

        return Rx2AndroidNetworking.post(url + ADD_COMMENT)
                .addHeaders(getHeaders(mPreferencesHelper.readSharedString("acessToken", "")))
                .addBodyParameter(map)
                .build()
                .getObjectSingle(Response.class);

    }

    /**
     * Always sends a multipart upload, with the file at filepath as "avatar" and the profile
     * fields as multipart parameters. There is no form-only branch as in the shipment and pickup
     * calls, so a file is required.
     */
    @Override
    public Single<Response> doUpdateUserDetailsCall(String title, String firstName, String lastName, String email, String number, String identityType, String identityNumber, String filepath) {
        String url = mPreferencesHelper.readSharedString("companyURL", "");

        HashMap<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("firstname", firstName);
        map.put("lastname", lastName);
        map.put("email", email);
        map.put("phone", number);
        map.put("identity_type", identityType);
        map.put("identity_no", identityNumber);

        return Rx2AndroidNetworking.upload(url + PROFILE_UPDATE)
                .addHeaders(getHeaders(mPreferencesHelper.readSharedString("acessToken", "")))
                .addMultipartFile("avatar", new File(filepath))
                .addMultipartParameter(map)
                .build()
                .getObjectSingle(Response.class);

    }

    /**
     * Builds one form map and chooses the transport by attachment. An empty string sends a plain
     * form post; anything else sends a multipart upload to the same "/runsheet/update" URL with
     * that file as "attachment". attachment must not be null, since equalsIgnoreCase is called on
     * it.
     */
    @Override
    public Single<Response> doUpdateShipmentCall(String shipmentIds, String location, String status, String remarks, String attachment,
                                                 boolean isMarkAsPaid, int productId, String paymentMode, String amount, String productName) {

        String url = mPreferencesHelper.readSharedString("companyURL", "");

        HashMap<String, String> map = new HashMap<>();
        map.put("ids", shipmentIds);
        map.put("remarks", remarks);
        map.put("location", location);
        map.put("status", status);
        // Values are turned into strings by concatenation: productId 3 becomes "3", and a null
        // productName becomes the text "null".
        map.put("product_id", "" + productId);
        map.put("product_name", "" + productName);
        // The timestamp is taken when this method builds the map, not when the server receives the
        // request.
        map.put("created_at", CommonUtils.getTimeStamp());

        // The boolean is sent as "yes" or "no" rather than true or false.
        if (isMarkAsPaid) {
            map.put("mark_as_paid", "yes");
        } else {
            map.put("mark_as_paid", "no");
        }
        map.put("payment_mode", paymentMode);
        map.put("amount", amount);

        if (attachment.equalsIgnoreCase("")) {
            return Rx2AndroidNetworking.post(url + RUNSHEET_UPDATE)
                    .addHeaders(getHeaders(mPreferencesHelper.readSharedString("acessToken", "")))
                    .addBodyParameter(map)
                    .build()
                    .getObjectSingle(Response.class);
        } else {

            return Rx2AndroidNetworking.upload(url + RUNSHEET_UPDATE)
                    .addHeaders(getHeaders(mPreferencesHelper.readSharedString("acessToken", "")))
                    .addMultipartFile("attachment", new File(attachment))
                    .addMultipartParameter(map)
                    .build()
                    .getObjectSingle(Response.class);
        }
    }

    /**
     * Uploads one file as "attachment", with no other fields, to companyURL + "/runsheet/" + id +
     * "/attachment", e.g. id 3 gives "/runsheet/3/attachment".
     */
    @Override
    public Single<Response> uploadDocuemnts(String filePath, int id) {
        String url = mPreferencesHelper.readSharedString("companyURL", "");

        return Rx2AndroidNetworking.upload(url + GET_RUNSHEET_DETAILS + id + UPLOAD_ATTACHMENTS)
                .addHeaders(getHeaders(mPreferencesHelper.readSharedString("acessToken", "")))
                .addMultipartFile("attachment", new File(filePath))
                .build()
                .getObjectSingle(Response.class);
    }

    /**
     * Coordinates and time are passed through as strings without parsing, and they are also
     * written to the Android log under the tag "tracker" before the request is built.
     */
    @Override
    public Single<Response> doUpdateCurrentLocationCall(String latitude, String longitude, String dateTime) {

        String url = mPreferencesHelper.readSharedString("companyURL", "");

        HashMap<String, String> map = new HashMap<>();
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("datetime", dateTime);

        Log.i("tracker","---lat---"+ latitude+"---long--"+longitude+"---date---"+dateTime);

        return Rx2AndroidNetworking.post(url + UPDATE_LOCATION)
                .addHeaders(getHeaders(mPreferencesHelper.readSharedString("acessToken", "")))
                .addBodyParameter(map)
                .build()
                .getObjectSingle(Response.class);
    }

    /**
     * Flattens the pickup into form fields: sixteen fixed sender and receiver fields, then four
     * indexed fields per product. A non-null, non-empty attachment path switches to a multipart
     * upload with the file as "attachment"; otherwise the same map is sent as a plain form post.
     */
    @Override
    public Single<Response> createPickupCall(PickupUtils pickupUtils) {

        String url = mPreferencesHelper.readSharedString("companyURL", "");

        HashMap<String, String> map = new HashMap<>();
        map.put("sender_name", pickupUtils.getSenderName());
        map.put("sender_phone", pickupUtils.getSenderPhoneNo());
        map.put("sender_email", pickupUtils.getSenderEmailId());
        map.put("sender_street_address", pickupUtils.getSenderAddress());
        map.put("sender_city", pickupUtils.getSenderCity());
        map.put("sender_country", pickupUtils.getSenderCountry());
        map.put("sender_state", pickupUtils.getSenderState());
        map.put("sender_code", pickupUtils.getSenderPincode());
        map.put("receiver_name", pickupUtils.getReceiverName());
        map.put("receiver_phone", pickupUtils.getReceiverPhoneNo());
        map.put("receiver_email", pickupUtils.getReceiverEmailId());
        map.put("receiver_street_address", pickupUtils.getReceiverAddress());
        map.put("receiver_city", pickupUtils.getReceiverCity());
        map.put("receiver_country", pickupUtils.getReceiverCountry());
        map.put("receiver_state", pickupUtils.getReceiverState());
        map.put("receiver_code", pickupUtils.getReceiverPincode());

        // Indexes follow list order from 0, so two products give pname[0], pweight[0],
        // pquantity[0] and pprice[0], then the same four keys with [1]. An empty list adds no
        // product fields, and quantity is made a string by concatenation.
        for (int i = 0; i < pickupUtils.getProductList().size(); i++) {
            map.put("pname[" + i + "]", pickupUtils.getProductList().get(i).getDescription());
            map.put("pweight[" + i + "]", pickupUtils.getProductList().get(i).getWeight());
            map.put("pquantity[" + i + "]", "" + pickupUtils.getProductList().get(i).getQuantity());
            map.put("pprice[" + i + "]", pickupUtils.getProductList().get(i).getValue());
        }

        // The null check comes first, so equalsIgnoreCase is never called on a null path.
        if (pickupUtils.getAttachment() != null && !pickupUtils.getAttachment().equalsIgnoreCase("")) {

            return Rx2AndroidNetworking.upload(url + CREATE_PICKUP)
                    .addHeaders(getHeaders(mPreferencesHelper.readSharedString("acessToken", "")))
                    .addMultipartFile("attachment", new File(pickupUtils.getAttachment()))
                    .addMultipartParameter(map)
                    .build()
                    .getObjectSingle(Response.class);
        } else {

            return Rx2AndroidNetworking.post(url + CREATE_PICKUP)
                    .addHeaders(getHeaders(mPreferencesHelper.readSharedString("acessToken", "")))
                    .addBodyParameter(map)
                    .build()
                    .getObjectSingle(Response.class);
        }
    }

    /**
     * Logout is a GET carrying the current token; nothing in this method clears the stored company
     * URL or token.
     */
    @Override
    public Single<Response> doLogoutCall() {

        String url = mPreferencesHelper.readSharedString("companyURL", "");

        return Rx2AndroidNetworking.get(url + LOGOUT_URL)
                .addHeaders(getHeaders(mPreferencesHelper.readSharedString("acessToken", "")))
                .build()
                .getObjectSingle(Response.class);
    }

    /**
     * Always sets Accept to JSON. For a non-empty token such as "abc", it sets Authorization to
     * "Bearer abc". token must not be null, since equalsIgnoreCase is called on it. The same
     * headerMap object is returned each time.
     */
    private HashMap<String, String> getHeaders(String token) {
        headerMap.put("Accept", "application/json");
        if (!token.equalsIgnoreCase("")) {
            headerMap.put("Authorization", "Bearer " + token);
        } else {
            // the map is shared, so drop a token left over from an earlier call
            headerMap.remove("Authorization");
        }
        return headerMap;
    }
}
