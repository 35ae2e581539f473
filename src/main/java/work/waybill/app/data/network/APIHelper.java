/*
 * Declares the network operations the app uses against its server, each returning an RxJava Single
 * that yields one parsed response or an error. AppApiHelper implements every method by building an
 * HTTP request from ApiEndpoint paths. Callers depend on this interface, so a new call needs both
 * a signature here and a matching implementation there.
 */
package work.waybill.app.data.network;

import io.reactivex.Single;

import work.waybill.app.data.network.model.ForgotPasswordResponse;
import work.waybill.app.data.network.model.LoginResponse;
import work.waybill.app.data.network.model.Response;
import work.waybill.app.data.network.model.UserDetailsResponse;
import work.waybill.app.utils.PickupUtils;

public interface APIHelper {
    /**
     * token is sent as the form field device_token, not as an Authorization header; the login
     * request itself carries no bearer token.
     */
    Single<LoginResponse> doLoginApiCall(String email, String password, String token);

    Single<LoginResponse> doBusinessApiCall(String email, String password);

    Single<UserDetailsResponse> doUserDetailsCall();

    Single<Response> getConversations();

    Single<Response> getChatMessages(int id);

    Single<Response> postChatMessages(int id ,String message);

    Single<ForgotPasswordResponse> doForgotPasswordCall(String email);

    Single<ForgotPasswordResponse> doResetPasswordCall(String currentPassword, String newPassword, String confirmPassword);

    Single<Response> doNotificationCall();

    Single<Response> doRoutesListCall();

    Single<Response> doRunsheetsListCall(int id);

    Single<Response> doRunsheetDetailsCall(int id);

    Single<Response> getStartRoute(int id);

    Single<Response> getWaitingRunsheets();

    Single<Response> getWaitingRunsheetsDetails(int id);

    Single<Response> updateAcceptShipment(int id, String type);

    Single<Response> getFinishRoute(int id);

    Single<Response> getStartRunsheet(int id);

    Single<Response> getFinishRunsheet(int id);

    Single<Response> doTrackNoSearchCall(String no);

    Single<Response> doTrackNoQueryCall(String term);

    Single<Response> doAddCommentCall(String comment,int id);

    /**
     * filepath names a local file uploaded as the profile avatar, so it must not be null, because
     * new File(null) throws NullPointerException.
     */
    Single<Response> doUpdateUserDetailsCall(String title, String firstName, String lastName, String email, String number, String identityType, String identityNumber, String filepath);

    /**
     * shipmentIds is sent as one string under the "ids" field, and an empty attachment string
     * selects a plain form post instead of a multipart upload.
     */
    Single<Response> doUpdateShipmentCall(String shipmentIds, String location, String status, String remarks, String attachment, boolean isMarkAsPaid, int productId, String paymentMode, String amount, String productName);

    Single<Response> uploadDocuemnts(String filePath, int id);

    Single<Response> doUpdateCurrentLocationCall(String latitude, String longitude, String dateTime);

    Single<Response> createPickupCall(PickupUtils pickupUtils);

    Single<Response> doLogoutCall();

}
