/*
 * Holds one waiting shipment's details as Gson parses them from JSON. Read-only getters expose its
 * addresses, its extra details and the sender and receiver coordinates.
 */
package work.waybill.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Details of one waiting shipment. The addresses and more details are HTML.
 */
public class WaitingShipment {

    @Expose
    @SerializedName("collection_address")
    private String collectionAddress;

    @Expose
    @SerializedName("delivery_address")
    private String deliveryAddress;

    @Expose
    @SerializedName("more_details")
    private String moreDetails;

    /**
     * Coordinates arrive and stay as strings, exactly as sent. Nothing here converts them, so a
     * caller needing numbers must parse them and handle the null that Gson leaves when a key is
     * missing.
     */
    @Expose
    @SerializedName("sender_latitude")
    private String senderLatitude;

    @Expose
    @SerializedName("sender_longitude")
    private String senderLongitude;

    @Expose
    @SerializedName("receiver_latitude")
    private String receiverLatitude;

    @Expose
    @SerializedName("receiver_longitude")
    private String receiverLongitude;

    public String getCollectionAddress() {
        return collectionAddress;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getMoreDetails() {
        return moreDetails;
    }

    public String getSenderLatitude() {
        return senderLatitude;
    }

    public String getSenderLongitude() {
        return senderLongitude;
    }

    public String getReceiverLatitude() {
        return receiverLatitude;
    }

    public String getReceiverLongitude() {
        return receiverLongitude;
    }
}
