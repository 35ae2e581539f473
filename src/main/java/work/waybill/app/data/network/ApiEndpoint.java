/*
 * Holds the server address and the URL paths used by AppApiHelper. The base URL and the auth URL
 * are absolute. Forgot-password is appended to the base URL, and every other path is appended at
 * call time to the company URL stored in preferences.
 */
package work.waybill.app.data.network;

public class ApiEndpoint {

    public static String BASE_URL = "";

    /**
     * The system property "waybill.base_url" points runs and tests at another server.
     */
    public static final String WAYBILL_BASE_URL = System.getProperty("waybill.base_url", "https://app.dispatch.example/api");
    /**
     * Already absolute, so it is used as is with no prefix.
     */
    public static final String LOGIN_AUTH_URL = WAYBILL_BASE_URL + "/account/auth";
    public static final String LOGIN_URL = "/account/login";
    public static final String USER_DETAILS_URL = "/account";
    public static final String FORGOT_PASSWORD_URL = "/account/forgotpassword";
    public static final String RESET_PASSWORD_URL = "/account/password/change";
    public static final String NOTIFICATION_URL = "/account/notifications";
    public static final String PROFILE_UPDATE = "/account/update";
    public static final String ADDRESS_URL = "/account/address/";
    public static final String GET_CONVERSATION_LIST="/conversations";
    public static final String GET_MESSAGE_LIST="/conversation";
    public static final String LOGOUT_URL = "/account/logout";
    public static final String RUNSHEET_UPDATE = "/runsheet/update";
    public static final String GET_ROUTES = "/routes";
    public static final String GET_RUNSHEETS = "/route";
    /**
     * Ends with a slash so an id can follow directly, e.g. 42 gives "/runsheet/42"; suffixes such
     * as GET_START_ROUTE are then added after the id.
     */
    public static final String GET_RUNSHEET_DETAILS = "/runsheet/";
    public static final String ADD_COMMENT ="/runsheet/comment";
    public static final String GET_TRACK_NO_QUERY = "/search";
    /**
     * Used as a suffix after both a route id and a runsheet id, e.g. "/route/7/start" and
     * "/runsheet/7/start".
     */
    public static final String GET_START_ROUTE = "/start";
    public static final String GET_FINISH_ROUTE = "/finish";
    public static final String GET_RUNSHEET_USING_TRACKING_NO = "/runsheet/search";
    public static final String GET_WAITING_RUNSHEET = "/waiting/shipments";
    public static final String GET_WAITING_SHIPMENT_DETAIS = "/waiting/shipment/";
    public static final String UPDATE_WAITING_SHIPMENT = "/update";
    public static final String UPLOAD_ATTACHMENTS = "/attachment";
    public static final String UPDATE_LOCATION = "/account/updateLocation";
    public static final String CREATE_PICKUP = "/shipment/create";
}
