/*
 * Stateless static helpers: a blocking progress dialog, a device id lookup, an email syntax check,
 * timestamp parsing and formatting, a pictures folder, an unmodifiable list builder, multi-line
 * sender and receiver address text, and a static map URL. Each timestamp parser reads a pattern
 * from AppConstants and catches every exception, returning "" (or 0 from getDateLong) when parsing
 * fails or the input is null. getDateLong and getDateString chain, so a failed parse gives 0,
 * which getDateString turns into "".
 */
package work.waybill.app.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import work.waybill.app.data.network.model.Shipment;

public final class CommonUtils {

    private static final String TAG = "CommonUtils";

    private CommonUtils() {
        // This utility class is not publicly instantiable
    }

    public static ProgressDialog showLoadingDialog(Context context, String message) {
        // The dialog is shown before its message is set, and neither Back nor an outside touch
        // dismisses it, so the caller must keep the returned dialog and dismiss it.
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.show();
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        return progressDialog;
    }

    public static String getDeviceId(Context context) {
        // Returns the Settings.Secure ANDROID_ID string for this device.
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public static boolean isEmailValid(String email) {
        boolean isValid = false;

        // Local part: letters, digits, underscore, hyphen or plus, optionally followed by
        // dot-separated groups that allow no plus; domain: labels ending in a dot and at least two
        // letters, so a domain without any dot fails.
        String expression = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        CharSequence inputStr = email;

        // The pattern is compiled on every call; a null email makes matcher throw
        // NullPointerException.
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(inputStr);
        if (matcher.matches()) {
            isValid = true;
        }
        return isValid;
    }

    public static String getTimeStamp() {
        // Same pattern as AppConstants.TIMESTAMP_FORMAT, in the device's default time zone, so the
        // result parses back with getDateLong.
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Date date = new Date();

        return dateFormat.format(date);
    }

    public static String getParsedTimeStamp(String timestamp) {
        try {
            Date date = new SimpleDateFormat(AppConstants.TIMESTAMP_FORMAT).parse(timestamp);
            // Relative text at minute resolution against now, such as "5 minutes ago" or "in 2
            // hours"; appending "" turns the CharSequence into a String.
            return DateUtils.getRelativeTimeSpanString(date.getTime(), Calendar.getInstance().getTimeInMillis(), DateUtils.MINUTE_IN_MILLIS) + "";
        } catch (Exception e) {

        }

        return "";
    }

    public static String getRoutesTimeStamp(String timestamp) {
        try {
            // parse reads only the leading date, so a full "yyyy-MM-dd HH:mm:ss" value also parses
            // here and its time part is dropped.
            Date date = new SimpleDateFormat(AppConstants.ROUTES_TIMESTAMP_FORMAT).parse(timestamp);
            SimpleDateFormat format = new SimpleDateFormat(AppConstants.ROUTES_PRINT_TIMESTAMP_FORMAT);
            return format.format(date);
        } catch (Exception e) {

        }

        return "";
    }

    public static String getStatusTimeStamp(String timestamp) {
        try {
            // Input must follow TIMESTAMP_FORMAT; output uses the twelve-hour pattern with the
            // date.
            Date date = new SimpleDateFormat(AppConstants.TIMESTAMP_FORMAT).parse(timestamp);
            SimpleDateFormat format = new SimpleDateFormat(AppConstants.TIME_STAMP_12_HR_FORMAT);
            return format.format(date);
        } catch (Exception e) {

        }

        return "";
    }

    public static String getMessageTimeStamp(String timestamp) {
        try {
            // Same input pattern; the output is the time of day only.
            Date date = new SimpleDateFormat(AppConstants.TIMESTAMP_FORMAT).parse(timestamp);
            SimpleDateFormat format = new SimpleDateFormat(AppConstants.MESSAGE_TIME_STAMP_12_HR_FORMAT);
            return format.format(date);
        } catch (Exception e) {

        }

        return "";
    }

    public static long getDateLong(String timeStamp) {

        try {
            Date date = new SimpleDateFormat(AppConstants.TIMESTAMP_FORMAT).parse(timeStamp);
            // Milliseconds since the epoch, read in the default time zone; 0 signals failure.
            return date.getTime();
        } catch (Exception e) {

        }

        return 0;
    }

    public static String getDateString(long timeStamp) {

        try {
            // Zero or negative input, including getDateLong's failure value, falls through to "".
            if (timeStamp > 0) {
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(timeStamp);

                Calendar today = Calendar.getInstance();
                Calendar yesterday = Calendar.getInstance();
                // Calendar.add rolls the year back as well, so on the first day of a year a
                // timestamp from the previous year's last day still reads "Yesterday ".
                yesterday.add(Calendar.DAY_OF_YEAR, -1);
                if (today.get(Calendar.YEAR) == cal.get(Calendar.YEAR)
                        && today.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR)) {
                    // Both labels end in a space, unlike the formatted branches below.
                    return "Today ";
                } else if (yesterday.get(Calendar.YEAR) == cal.get(Calendar.YEAR)
                        && yesterday.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR)) {
                    return "Yesterday ";
                } else if (today.get(Calendar.YEAR) == cal.get(Calendar.YEAR)) {
                    // Other days of the current year print the full month name and an unpadded
                    // day; other years add a zero-padded day and the year. Future timestamps on
                    // later days also land in these branches.
                    return DateFormat.format("MMMM d", cal).toString();
                } else {
                    return DateFormat.format("MMMM dd yyyy", cal).toString();
                }
            }
        } catch (Exception e) {
        }

        return "";
    }

    public static File getAlbumStorageDir(File parent) {

        if (!parent.exists()) {
            // mkdir creates a single level, so parent's own parent must already exist.
            parent.mkdir();
            Log.e("SignaturePad", "Directory not created");
        }

        File temp = new File(parent.getAbsolutePath(), "ProfilePictures");
        if (!temp.exists()) {
            temp.mkdir();
        }
        return temp;
    }

    public static List<String> list(String... values) {
        // Wraps the varargs array as a fixed-size list behind an unmodifiable view; no arguments
        // give an empty list.
        return Collections.unmodifiableList(Arrays.asList(values));

    }

    public static String getSenderDetails(Shipment shipment) {
        // The name goes on its own line, address, city and state each end in ", ", the country
        // follows directly, and the code comes after " - ". For name N, address A, city C, state
        // S, country K and code P the result is "N\nA, C, S, K - P"; null or empty fields are
        // skipped along with their separators.
        String senderDetails = "";

        if (shipment.getSenderName() != null && !shipment.getSenderName().isEmpty()) {
            senderDetails = senderDetails + shipment.getSenderName() + "\n";
        }
        if (shipment.getSenderAddress() != null && !shipment.getSenderAddress().isEmpty()) {
            senderDetails = senderDetails + shipment.getSenderAddress() + ", ";
        }
        if (shipment.getSenderCity() != null && !shipment.getSenderCity().isEmpty()) {
            senderDetails = senderDetails + shipment.getSenderCity() + ", ";
        }
        if (shipment.getSenderState() != null && !shipment.getSenderState().isEmpty()) {
            senderDetails = senderDetails + shipment.getSenderState() + ", ";
        }
        if (shipment.getSenderCountry() != null && !shipment.getSenderCountry().isEmpty()) {
            senderDetails = senderDetails + shipment.getSenderCountry();
        }
        if (shipment.getSenderCode() != null && !shipment.getSenderCode().isEmpty()) {
            senderDetails = senderDetails + " - " + shipment.getSenderCode();
        }
        return senderDetails;
    }

    public static String getReceiverDetails(Shipment shipment) {
        // Same layout as getSenderDetails, built from the receiver fields.
        String receiverDetails = "";

        if (shipment.getReceiverName() != null && !shipment.getReceiverName().isEmpty()) {
            receiverDetails = receiverDetails + shipment.getReceiverName() + "\n";
        }
        if (shipment.getReceiverAddress() != null && !shipment.getReceiverAddress().isEmpty()) {
            receiverDetails = receiverDetails + shipment.getReceiverAddress() + ", ";
        }
        if (shipment.getReceiverCity() != null && !shipment.getReceiverCity().isEmpty()) {
            receiverDetails = receiverDetails + shipment.getReceiverCity() + ", ";
        }
        if (shipment.getReceiverState() != null && !shipment.getReceiverState().isEmpty()) {
            receiverDetails = receiverDetails + shipment.getReceiverState() + ", ";
        }
        if (shipment.getReceiverCountry() != null && !shipment.getReceiverCountry().isEmpty()) {
            receiverDetails = receiverDetails + shipment.getReceiverCountry();
        }
        if (shipment.getReceiverCode() != null && !shipment.getReceiverCode().isEmpty()) {
            receiverDetails = receiverDetails + " - " + shipment.getReceiverCode();
        }
        return receiverDetails;
    }

    public static String getStaticMapURL(String latitude, String longitude, String key) {

        // %7C is a URL-encoded '|' separating the red marker style, its empty label and the
        // coordinates. The Google Static Maps image is 1000 by 250 pixels at zoom 18, and latitude
        // and longitude are inserted unencoded.
        return "https://maps.googleapis.com/maps/api/staticmap?&size=1000x250&markers=color:red%7Clabel:%7C" +
                latitude + "," + longitude +
                "&key=" + key + "&zoom=18";
    }



}
