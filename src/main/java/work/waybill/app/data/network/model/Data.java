/*
 * Wraps the data payload of API responses. Each response fills only the keys it carries, so every
 * other field stays null, or 0 for runsheetId. Singular and plural keys sit side by side; for
 * example, route maps to one RouteDetails while routes maps to a list.
 */
package work.waybill.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Data {


    @Expose
    @SerializedName("routes")
    private ArrayList<Routes> routes;

    @Expose
    @SerializedName("route")
    private RouteDetails routeDetails;

    @SerializedName("runsheet_id")
    private int runsheetId;

    @Expose
    @SerializedName("runsheet")
    private Runsheets runsheet;

    /**
     * Holds the list form under the runsheets key, while runsheet above holds a single item.
     */
    @Expose
    @SerializedName("runsheets")
    private ArrayList<Runsheets> runsheets;


    @Expose
    @SerializedName("notifications")
    private ArrayList<Notifications> notificationList;

    /**
     * There is no setter, so outside code can only read this value after Gson has filled it.
     */
    @Expose
    @SerializedName("user")
    private User user;

    public RouteDetails getRouteDetails() {
        return routeDetails;
    }

    public void setRouteDetails(RouteDetails routeDetails) {
        this.routeDetails = routeDetails;
    }

    public int getRunsheetId() {
        return runsheetId;
    }

    public void setRunsheetId(int runsheetId) {
        this.runsheetId = runsheetId;
    }

    public Runsheets getRunsheet() {
        return runsheet;
    }

    public void setRunsheet(Runsheets runsheet) {
        this.runsheet = runsheet;
    }

    public ArrayList<Routes> getRoutes() {
        return routes;
    }

    public ArrayList<Runsheets> getRunsheets() {
        return runsheets;
    }

    public void setRunsheets(ArrayList<Runsheets> runsheets) {
        this.runsheets = runsheets;
    }

    public void setRoutes(ArrayList<Routes> routes) {
        this.routes = routes;
    }

    public ArrayList<Notifications> getNotificationList() {
        return notificationList;
    }

    public void setNotificationList(ArrayList<Notifications> notificationList) {
        this.notificationList = notificationList;
    }

    public User getUser() {
        return user;
    }
}
