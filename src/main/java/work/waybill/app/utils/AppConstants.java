/*
 * Shared string keys, date patterns, status codes, request codes and permission groups used across
 * the app. Bundle keys name Intent extras and PREF_ keys name stored preference entries;
 * PREF_LOGGED_IN_MODE, for example, is read as an int by the splash presenter. The date patterns
 * drive parsing and printing in CommonUtils. Changing a key's string means data saved under the
 * old string is no longer found.
 */
package work.waybill.app.utils;

import android.Manifest;

import java.util.List;

public class AppConstants {

    /**
     * Store listing address built from the app's own package name.
     */
    public static final String PLAYSTORE_LINK = "https://play.google.com/store/apps/details?id=work.waybill.app";

    // LOCATION
    public static final String BUNDLE_KEY_LOCATION = "location";
    // STATUS
    public static final String BUNDLE_KEY_STATUS = "status";
    public static final String BUNDLE_KEY_MARK_PAID = "mark_paid";
    public static final String BUNDLE_KEY_REMARKS = "remarks";
    /**
     * These four ids match the extra keys SplashActivity writes for deep links, so renaming one
     * here without the literal there splits them.
     */
    public static final String BUNDLE_KEY_CONVERSATION_ID = "conversation_id";
    public static final String BUNDLE_KEY_CHAT_NAME = "chat_name";
    public static final String BUNDLE_KEY_WAITING_SHIPMENT_ID = "waiting_shipment_id";
    public static final String BUNDLE_KEY_ROUTE_ID = "routeId";
    public static final String BUNDLE_KEY_RUNSHEET_ID = "runsheetId";
    public static final String BUNDLE_KEY_SELECTION_TYPE = "selection_type";
    public static final String AMOUNT_COLLECTION_STATUS = "Collection";
    /**
     * Same string as BUNDLE_KEY_LOCATION; the two stay apart only while one names an Intent extra
     * and the other a preference entry.
     */
    public static final String PREF_DRIVER_LOCATION = "location";
    public static final String RUNSHEET_START_TYPE = "start";
    public static final String RUNSHEET_END_TYPE = "end";
    /**
     * Pattern of the timestamps CommonUtils parses; getTimeStamp writes the same pattern as a
     * literal, so the two must change together.
     */
    public static final String TIMESTAMP_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String ROUTES_TIMESTAMP_FORMAT = "yyyy-MM-dd";
    /**
     * Output of getRoutesTimeStamp: two-digit day, abbreviated month name, four-digit year.
     */
    public static final String ROUTES_PRINT_TIMESTAMP_FORMAT = "dd MMM yyyy";
    /**
     * Twelve-hour clock with a dot between hour and minute and an AM/PM marker; the message
     * pattern below keeps only the time part.
     */
    public static final String TIME_STAMP_12_HR_FORMAT = "dd MMM yyyy hh.mm aa";
    public static final String MESSAGE_TIME_STAMP_12_HR_FORMAT = "hh.mm aa";
    /*Generic*/
    public static final String PREF_DRIVER_STATUS = "driver_status";
    /**
     * Existing saved tokens live under this exact string, so its spelling must stay as is.
     */
    public static final String PREF_ACCESS_TOKEN = "acessToken";
    public static final String PREF_USER_ROLE = "role";
    public static final String PREF_USER_AVATAR = "avatar";
    public static final String PREF_USER_TITLE = "userTitle";
    public static final String PREF_USER_EMAIL = "email";
    public static final String PREF_USER_FIRST_NAME = "firstName";
    public static final String PREF_USER_LAST_NAME = "lastName";
    public static final String PREF_USER_PHONE = "phone";
    public static final String PREF_USER_ADDRESS = "userAddress";
    public static final String PREF_USER_IDN_TYPE = "idnType";
    public static final String PREF_USER_IDN_NO = "idnNo";
    public static final String PREF_KEY_COMPANY_NAME = "companyName";
    public static final String PREF_KEY_COMPANY_URL = "companyURL";
    public static final String PREF_KEY_COMPANY_IMAGE = "companyImage";
    public static final String PREF_USER_RUNSHEETS = "runsheets";
    public static final String PREF_USER_SHIPMENTS = "shipments";
    public static final String PREF_USER_NOTIFICATIONS = "notifications";
    public static final String PREF_USER_STASTISCTIS = "user_stastisctis";
    public static final String PREF_USER_DUE = "due";
    public static final String PREF_USER_ID = "userId";
    public static final String PREF_LOGGED_IN_MODE = "loggedInMode";

    //API status codes
    public static final int API_STATUS_CODE_LOCAL_ERROR = 0;
    /**
     * 0 marks an error raised locally rather than an HTTP status, while 500 and 403 are HTTP
     * codes, the latter named as session expiry.
     */
    public static final int API_STATUS_CODE_SERVER_ERROR = 500;
    public static final int API_STATUS_CODE_SESSION_OUT_ERROR = 403;
    //Request Codes
    public static final int STORAGE_PERMISSION_REQUEST = 1;
    /**
     * Request codes must be distinct so result callbacks can tell the requests apart; this file
     * uses 1 to 8, 10 and 11, leaving 9 free.
     */
    public static final int FILE_SELECTION_REQUEST = 2;
    public static final int TRACKER_SERVICE_PERMISSION_REQUEST = 5;
    public static final int LOCATION_PERMISSION_REQUEST = 6;
    public static final int UPDATE_POD_REQUEST = 7;
    public static final int REQUEST_IMAGE_CAPTURE = 8;
    public static final int APP_UPDATE_REQUEST = 11;
    public static final String PREF_CREATE_SHIPMENT = "crate_shipment";
    public static final String PREF_PAYMENT_MODES = "driver_payment_modes";
    public static final String PREF_ROUTE_MAP_ENABLED = "pref_route_map_enabled";
    public static final String PREF_COD_MODIFICATION = "pref_cod_modification";

    /**
     * Unmodifiable, so add or remove throws UnsupportedOperationException; the entries are ZXing
     * barcode format names.
     */
    public static final List<String> BARCODE_FORMAT = CommonUtils.list("UPC_A", "UPC_E", "EAN_8", "EAN_13", "RSS_14", "CODE_39", "CODE_93", "CODE_128", "ITF", "RSS_14", "RSS_EXPANDED", "QR_CODE", "DATA_MATRIX");


    //Preferences
    public static final String PREF_NAME = "Waybill_driver";
    public static final String PREF_WAITING_SHIPMENTS = "pref_waiting_shipments";
    public static final String PREF_TIME_CAPTURE = "time_capture";
    public static final String PREF_MARK_AS_PAID = "Mark_As_Paid";
    public static final String PREF_USER_ASSGN_SHIPMENTS = "assigned_shipments";
    public static final String PREF_IS_USER_SCREEN_VISIBLE = "is_user_screen_visible";
    public static final String PREF_PLAYSTORE_VERSION_NAME = "playstore_version_name";


    //filePath
    public static final String BUNDLE_KEY_FILE_PATH = "file_path";
    /**
     * These fill codes 3, 4 and 10 among the request codes above.
     */
    public static final int FILE_PERMISSION_REQUEST = 4;
    public static final int CAMERA_PERMISSION_REQUEST = 3;
    public static final int CAMERA_STORAGE_PERMISSION = 10;

    /**
     * Permissions requested together; the location group also asks for writing to external
     * storage.
     */
    public static String[] STORAGE_PERMISSIONS_LIST = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static String[] PERMISSIONS_CAMERA = {Manifest.permission.CAMERA};
    public static String[] LOCATION_PERMISSIONS_REQUIRED = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static final String KEY_FILE_SELECTED_FILE_LIST = "selectedFileList";
    public static final String KEY_FILE_SELECTED_IMAGE = "selectedImage";

}
