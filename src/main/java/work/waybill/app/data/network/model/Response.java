package work.waybill.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of most server calls. "status" is "success" when the call worked; otherwise "message"
 * says why. The waiting-shipment calls answer with their own top-level "runsheets" and "shipment",
 * which are not the route runsheets under "data".
 */
public class Response {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("data")
    private Data data;

    @Expose
    @SerializedName("runsheet_id")
    private int runsheetId;

    @Expose
    @SerializedName("conversations")
    private ArrayList<Conversations> conversationList;

    @Expose
    @SerializedName("messages")
    private List<Messages> messageList;

    @Expose
    @SerializedName("runsheets")
    private ArrayList<Shipment> runsheets;

    @Expose
    @SerializedName("shipment")
    private WaitingShipment shipment;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public int getRunsheetId() {
        return runsheetId;
    }

    public ArrayList<Conversations> getConversationList() {
        return conversationList;
    }

    public List<Messages> getMessageList() {
        return messageList;
    }

    public ArrayList<Shipment> getRunsheets() {
        return runsheets;
    }

    public WaitingShipment getShipment() {
        return shipment;
    }
}
