/*
 * Holds one status-history entry as Gson parses it from JSON. Each @SerializedName maps a
 * snake_case key to a read-only field, and a key missing from the JSON leaves its field null.
 */
package work.waybill.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusHistory {

    /**
     * created_at stays the raw string that was sent; no date parsing happens here.
     */
    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("location")
    private String location;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("remarks")
    private String remarks;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getLocation() {
        return location;
    }

    public String getStatus() {
        return status;
    }

    public String getRemarks() {
        return remarks;
    }
}
