/*
 * Acts as the one data facade the app talks to, and splits the work between two collaborators. The
 * read and write methods go to a PreferencesHelper for local key-value storage. The other methods,
 * apart from setUserAsLoggedOut, go to an APIHelper and return its RxJava Single unchanged. No
 * method here adds caching, retry, threading or error mapping, so scheduling and failure handling
 * rest with the callers and with APIHelper.
 */
package work.waybill.app.data;

import android.content.Context;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

import work.waybill.app.data.network.APIHelper;
import work.waybill.app.data.network.model.ForgotPasswordResponse;
import work.waybill.app.data.network.model.LoginResponse;
import work.waybill.app.data.network.model.Response;
import work.waybill.app.data.network.model.UserDetailsResponse;
import work.waybill.app.data.prefs.PreferencesHelper;
import work.waybill.app.di.ApplicationContext;
import work.waybill.app.utils.PickupUtils;

/**
 * Singleton scope keeps one AppDataManager per component, so every caller reaches the same
 * PreferencesHelper and APIHelper through it.
 */
@Singleton
public class AppDataManager implements DataManager{

    private final Context mContext;
    private final PreferencesHelper mPreferencesHelper;
    private final APIHelper mApiHelper;

    /**
     * The ApplicationContext qualifier picks which Context binding the injection graph supplies.
     * All three collaborators are final, so they are fixed for the life of the instance.
     */
    @Inject
    public AppDataManager(@ApplicationContext Context context,
                          PreferencesHelper preferencesHelper,
                          APIHelper apiHelper){
        this.mContext = context;
        this.mPreferencesHelper = preferencesHelper;
        this.mApiHelper = apiHelper;
    }

    /**
     * The preference methods below pass the key and value through untouched, and the same goes for
     * each default argument, so every caller picks its own fallback.
     */
    @Override
    public void writeSharedString(String key, String value) {
        mPreferencesHelper.writeSharedString(key,value);
    }

    @Override
    public String readSharedString(String key, String defaultValue) {
        return mPreferencesHelper.readSharedString(key,defaultValue);
    }

    @Override
    public void writeSharedLong(String key, Long value) {
        mPreferencesHelper.writeSharedLong(key,value);
    }

    /**
     * The default comes in as a boxed Long but the result goes out as a primitive long.
     */
    @Override
    public long readSharedLong(String key, Long defaultValue) {
        return mPreferencesHelper.readSharedLong(key,defaultValue);
    }

    @Override
    public void writeSharedBoolean(String key, boolean value) {
        mPreferencesHelper.writeSharedBoolean(key,value);
    }

    @Override
    public boolean readSharedBoolean(String key, boolean defaultValue) {
        return mPreferencesHelper.readSharedBoolean(key,defaultValue);
    }

    @Override
    public void writeSharedInt(String key, int value) {
        mPreferencesHelper.writeSharedInt(key,value);
    }

    @Override
    public int readSharedInt(String key, int defaultValue) {
        return mPreferencesHelper.readSharedInt(key,defaultValue);
    }

    @Override
    public void setUserAsLoggedOut() {

    }

    /**
     * The Single is not subscribed here, so the caller must subscribe, choose threads and handle
     * errors.
     */
    @Override
    public Single<LoginResponse> doBusinessApiCall(String email, String password) {
        return mApiHelper.doBusinessApiCall(email, password);
    }

    @Override
    public Single<LoginResponse> doLoginApiCall(String email, String password, String deviceToken) {
        return mApiHelper.doLoginApiCall(email, password, deviceToken);
    }

    @Override
    public Single<UserDetailsResponse> doUserDetailsCall() {
        return mApiHelper.doUserDetailsCall();
    }

    @Override
    public Single<ForgotPasswordResponse> doForgotPasswordCall(String email) {
        return mApiHelper.doForgotPasswordCall(email);
    }

    @Override
    public Single<Response> doLogoutCall() {
        return mApiHelper.doLogoutCall();
    }

    @Override
    public Single<Response> doNotificationCall() {
        return mApiHelper.doNotificationCall();
    }

    @Override
    public Single<Response> doRoutesListCall() {
        return mApiHelper.doRoutesListCall();
    }

    /**
     * All eight Strings are forwarded by position in the same order, so swapping two arguments at
     * a call site still compiles but sends the wrong field.
     */
    @Override
    public Single<Response> doUpdateUserDetailsCall(String title, String firstName, String lastName,
                                                    String email, String number, String identityType,
                                                    String identityNumber, String filepath) {
        return mApiHelper.doUpdateUserDetailsCall(title, firstName, lastName, email, number, identityType, identityNumber, filepath);
    }

    @Override
    public Single<ForgotPasswordResponse> doResetPasswordCall(String currentPassword, String newPassword, String confirmPassword) {
        return mApiHelper.doResetPasswordCall(currentPassword, newPassword, confirmPassword);
    }

    @Override
    public Single<Response> doRunsheetsListCall(int routeId) {
        return mApiHelper.doRunsheetsListCall(routeId);
    }

    @Override
    public Single<Response> doRunsheetDetailsCall(int runsheetId) {
        return mApiHelper.doRunsheetDetailsCall(runsheetId);
    }

    @Override
    public Single<Response> doAddCommentCall(String commentText, int shipmentId) {
        return mApiHelper.doAddCommentCall(commentText,shipmentId);
    }

    @Override
    public Single<Response> doTrackNoSearchCall(String trackingNo) {
        return mApiHelper.doTrackNoSearchCall(trackingNo);
    }

    /**
     * The ten values keep their positional order on the way to APIHelper. The amount travels as a
     * String and the product as an int id, so any number formatting falls to the caller.
     */
    @Override
    public Single<Response> doUpdateShipmentCall(String shipmentIds, String location, String status,
                                        String remarks, String attachment,
                                        boolean isMarkAsPaid, int productId,
                                        String paymentMode,
                                        String amount, String productName) {
        return mApiHelper.doUpdateShipmentCall(shipmentIds, location, status, remarks, attachment, isMarkAsPaid, productId,
                paymentMode,amount,productName);
    }

    /**
     * Latitude, longitude and time all travel as Strings, so the caller fixes their format before
     * this call.
     */
    @Override
    public Single<Response> doUpdateCurrentLocationCall(String lat, String long_, String dateTime) {
        return mApiHelper.doUpdateCurrentLocationCall(lat, long_, dateTime);
    }

    @Override
    public Single<Response> doTrackNoQueryCall(String trackingId) {
        return mApiHelper.doTrackNoQueryCall(trackingId);
    }

    /**
     * The whole PickupUtils object is handed over, and APIHelper decides which of its values reach
     * the request.
     */
    @Override
    public Single<Response> createPickupCall(PickupUtils pickupUtils) {
        return mApiHelper.createPickupCall(pickupUtils);
    }

    /**
     * The file path and shipment id are forwarded as given; the file is not read or checked here.
     */
    @Override
    public Single<Response> uploadDocuemnts(String filePath, int shipmentId) {
        return mApiHelper.uploadDocuemnts(filePath, shipmentId);
    }

    @Override
    public Single<Response> getConversations() {
        return mApiHelper.getConversations();
    }

    @Override
    public Single<Response> getChatMessages(int chatId) {
        return mApiHelper.getChatMessages(chatId);
    }

    @Override
    public Single<Response> postChatMessages(int conversation, String message) {
        return mApiHelper.postChatMessages(conversation, message);
    }

    /**
     * Start and finish calls come in pairs for routes and for runsheets, each keyed only by the
     * int id passed in.
     */
    @Override
    public Single<Response> getStartRoute(int routeId) {
        return mApiHelper.getStartRoute(routeId);
    }
    @Override
    public Single<Response> getFinishRoute(int routeId) {
        return mApiHelper.getFinishRoute(routeId);
    }
    @Override
    public Single<Response> getStartRunsheet(int runsheetId) {
        return mApiHelper.getStartRunsheet(runsheetId);
    }
    @Override
    public Single<Response> getFinishRunsheet(int runsheetId) {
        return mApiHelper.getFinishRunsheet(runsheetId);
    }

    @Override
    public  Single<Response>  getWaitingRunsheets(){
        return mApiHelper.getWaitingRunsheets();
    }

    /**
     * Shipment id and status go through unchanged, so the caller must supply a status value the
     * server accepts.
     */
    @Override
    public  Single<Response>  updateAcceptShipment(int shipmentid,String status){
        return mApiHelper.updateAcceptShipment(shipmentid,status);
    }

    @Override
    public  Single<Response>  getWaitingRunsheetsDetails(int id){
        return mApiHelper.getWaitingRunsheetsDetails(id);
    }
}
