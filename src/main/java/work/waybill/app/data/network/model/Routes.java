/*
 * Gson model of one route: its id, pending and completed counts, and route date. The counts are
 * ints that default to 0 when missing, and nothing here checks that they add up.
 */
package work.waybill.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Routes {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("pending")
    private int pending;

    @Expose
    @SerializedName("completed")
    private int completed;

    @Expose
    @SerializedName("route_date")
    private String routeDate;

    public int getId() {
        return id;
    }

    public int getPending() {
        return pending;
    }

    public int getCompleted() {
        return completed;
    }

    public String getRouteDate() {
        return routeDate;
    }
}
