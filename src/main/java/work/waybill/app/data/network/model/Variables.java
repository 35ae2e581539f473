package work.waybill.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One list of company values; type is "status", "location", "payment_modes" or "statistics".
 */
public class Variables {

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("values")
    private List<String> values;

    public String getType() {
        return type;
    }

    public List<String> getValues() {
        return values;
    }
}
