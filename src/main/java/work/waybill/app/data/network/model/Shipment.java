/*
 * Gson model of a shipment, read-only after parsing. In Response it is the element type of the
 * top-level "runsheets" list. Sender and receiver details are flat strings under prefixed keys
 * such as sender_city and receiver_city, not nested Address objects as in Runsheets. Keys absent
 * from the reply leave the strings and the details list null and the id 0.
 */
package work.waybill.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A shipment in the waiting list, not yet a runsheet of any driver.
 */
public class Shipment {

    @Expose
    @SerializedName("id")
    private int id;

    /**
     * mode and status are kept as raw strings; nothing here checks them against a fixed set of
     * values.
     */
    @Expose
    @SerializedName("mode")
    private String mode;

    @Expose
    @SerializedName("tracking_no")
    private String trackingNo;

    @Expose
    @SerializedName("status")
    private String status;

    /**
     * A list of Fields name-title-value entries; a value may hold HTML.
     */
    @Expose
    @SerializedName("details")
    private List<Fields> details;

    /**
     * The sender group and the receiver group below mirror each other key for key, so a change to
     * one usually needs the same change to the other.
     */
    @Expose
    @SerializedName("sender_name")
    private String senderName;

    @Expose
    @SerializedName("sender_address")
    private String senderAddress;

    @Expose
    @SerializedName("sender_city")
    private String senderCity;

    @Expose
    @SerializedName("sender_state")
    private String senderState;

    @Expose
    @SerializedName("sender_country")
    private String senderCountry;

    @Expose
    @SerializedName("sender_code")
    private String senderCode;

    @Expose
    @SerializedName("receiver_name")
    private String receiverName;

    @Expose
    @SerializedName("receiver_address")
    private String receiverAddress;

    @Expose
    @SerializedName("receiver_city")
    private String receiverCity;

    @Expose
    @SerializedName("receiver_state")
    private String receiverState;

    @Expose
    @SerializedName("receiver_country")
    private String receiverCountry;

    /**
     * The last receiver field; like senderCode, it is the raw "code" string for that side.
     */
    @Expose
    @SerializedName("receiver_code")
    private String receiverCode;

    public int getId() {
        return id;
    }

    public String getMode() {
        return mode;
    }

    public String getTrackingNo() {
        return trackingNo;
    }

    public String getStatus() {
        return status;
    }

    public List<Fields> getDetails() {
        return details;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public String getSenderCity() {
        return senderCity;
    }

    public String getSenderState() {
        return senderState;
    }

    public String getSenderCountry() {
        return senderCountry;
    }

    public String getSenderCode() {
        return senderCode;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getReceiverCity() {
        return receiverCity;
    }

    public String getReceiverState() {
        return receiverState;
    }

    public String getReceiverCountry() {
        return receiverCountry;
    }

    public String getReceiverCode() {
        return receiverCode;
    }
}
