package work.waybill.app.utils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import work.waybill.app.data.network.model.Statistics;

/**
 * Reads the lists cached in preferences: each preference holds a JSON object with one of these
 * keys, e.g. { "status": ["Delivered", "Attempted"] } under "driver_status".
 */
public class VariableParser {

    @Expose
    @SerializedName("status")
    private List<String> status;

    @Expose
    @SerializedName("location")
    private List<String> location;

    @Expose
    @SerializedName("payment_modes")
    private List<String> paymentmodes;

    @Expose
    @SerializedName("statistics")
    private List<Statistics> statisticsList;

    public List<String> getStatus() {
        return status;
    }

    public List<String> getLocation() {
        return location;
    }

    public List<String> getPaymentmodes() {
        return paymentmodes;
    }

    public List<Statistics> getStatisticsList() {
        return statisticsList;
    }
}
