package work.waybill.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Start and finish times of a route; empty or null until the driver starts or finishes it.
 */
public class RouteDetails {

    @Expose
    @SerializedName("started_at")
    private String startedAt;

    @Expose
    @SerializedName("finished_at")
    private String finishedAt;

    public String getStartedAt() {
        return startedAt;
    }

    public String getFinishedAt() {
        return finishedAt;
    }
}
