package work.waybill.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An uploaded file, with its path relative to the company host.
 */
public class Attachments {

    @Expose
    @SerializedName("full_url")
    private String fullUrl;

    public String getFullUrl() {
        return fullUrl;
    }
}
