/*
 * Gson model of one runsheet, read-only after parsing, combining scalar fields with nested lists.
 * The nested Address, StatusHistory, Comments, Attachments, Fields and Products are filled by the
 * same annotations. A list key absent from the reply leaves its field null rather than empty, so
 * callers must check before iterating.
 */
package work.waybill.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Runsheets {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("tracking_no")
    private String trackingNo;

    @Expose
    @SerializedName("currency")
    private String currency;

    @Expose
    @SerializedName("cod")
    private String cod;

    @Expose
    @SerializedName("type")
    private String type;

    /**
     * is_closed and is_paid arrive as ints, and absent keys give 0; a JSON true or false would
     * fail to parse into these fields.
     */
    @Expose
    @SerializedName("is_closed")
    private int isClosed;

    @Expose
    @SerializedName("is_paid")
    private int isPaid;

    /**
     * Unlike is_paid, this flag is a real boolean and defaults to false.
     */
    @Expose
    @SerializedName("show_payment_status")
    private boolean showPaymentStatus;

    @Expose
    @SerializedName("notes")
    private String notes;

    /**
     * The JSON keys started_at and finished_at fill runsheetStartedAt and runsheetFinishedAt, so
     * the getters' names differ from the keys.
     */
    @Expose
    @SerializedName("started_at")
    private String runsheetStartedAt;

    @Expose
    @SerializedName("finished_at")
    private String runsheetFinishedAt;

    /**
     * A nested object, not flat fields as in Shipment; it is null when the reply has no "address".
     */
    @Expose
    @SerializedName("address")
    private Address address;

    @Expose
    @SerializedName("status_history")
    private List<StatusHistory> statusHistory;

    @Expose
    @SerializedName("comments")
    private List<Comments> commentsList;

    /**
     * Declared as ArrayList while the neighbouring lists use List; Gson creates an ArrayList in
     * both cases.
     */
    @Expose
    @SerializedName("attachments")
    private ArrayList<Attachments> attachmentList;

    @Expose
    @SerializedName("other_details")
    private ArrayList<Fields> otherDetailLists;

    @Expose
    @SerializedName("products")
    private List<Products> productList;

    /**
     * A boolean read from "runsheet_header"; false when the key is absent.
     */
    @Expose
    @SerializedName("runsheet_header")
    private boolean runsheetHeader;

    public int getId() {
        return id;
    }

    public String getTrackingNo() {
        return trackingNo;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCod() {
        return cod;
    }

    public String getType() {
        return type;
    }

    public int getIsClosed() {
        return isClosed;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public boolean isShowPaymentStatus() {
        return showPaymentStatus;
    }

    public String getNotes() {
        return notes;
    }

    public String getRunsheetStartedAt() {
        return runsheetStartedAt;
    }

    public String getRunsheetFinishedAt() {
        return runsheetFinishedAt;
    }

    public Address getAddress() {
        return address;
    }

    public List<StatusHistory> getStatusHistory() {
        return statusHistory;
    }

    public List<Comments> getCommentsList() {
        return commentsList;
    }

    public ArrayList<Attachments> getAttachmentList() {
        return attachmentList;
    }

    public ArrayList<Fields> getOtherDetailLists() {
        return otherDetailLists;
    }

    public List<Products> getProductList() {
        return productList;
    }

    public boolean isRunsheetHeader() {
        return runsheetHeader;
    }
}
