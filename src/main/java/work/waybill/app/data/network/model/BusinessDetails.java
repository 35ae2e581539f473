/*
 * Holds one business's settings as Gson parses them from a JSON object: display strings (name,
 * url, logo, a cod_modification value), on/off feature switches and a list of Variables. Gson
 * fills the fields by reflection using the @SerializedName keys, so the getters and setters are
 * plain accessors and the Java field names may differ from the JSON keys.
 */
package work.waybill.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BusinessDetails {


    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("logo")
    private String logo;

    @Expose
    @SerializedName("cod_modification")
    private String  codModification;

    /**
     * Maps the JSON key create_shipment, and its accessors are isCrateShipment and
     * setCrateShipment. If the key is missing from the JSON, this field and the other booleans
     * stay false.
     */
    @Expose
    @SerializedName("create_shipment")
    private boolean crateShipment;

    @Expose
    @SerializedName("route_map")
    private boolean isRouteMapEnabled;

    @Expose
    @SerializedName("waiting_list")
    private boolean isWaitingShipments;

    @Expose
    @SerializedName("time_capture")
    private boolean timeCapture;

    @Expose
    @SerializedName("mark_as_paid")
    private boolean markAsPaid;

    /**
     * Stays null, not empty, when the response has no variables key, so callers need a null check
     * before iterating.
     */
    @Expose
    @SerializedName("variables")
    private ArrayList<Variables> variableList;

    public String getCodModification() {
        return codModification;
    }

    public void setCodModification(String codModification) {
        this.codModification = codModification;
    }

    public boolean isRouteMapEnabled() {
        return isRouteMapEnabled;
    }

    public void setRouteMapEnabled(boolean routeMapEnabled) {
        isRouteMapEnabled = routeMapEnabled;
    }

    public boolean isWaitingShipments() {
        return isWaitingShipments;
    }

    public void setWaitingShipments(boolean waitingShipments) {
        isWaitingShipments = waitingShipments;
    }

    public boolean isTimeCapture() {
        return timeCapture;
    }

    public void setTimeCapture(boolean timeCapture) {
        this.timeCapture = timeCapture;
    }

    public boolean isCrateShipment() {
        return crateShipment;
    }

    public void setCrateShipment(boolean crateShipment) {
        this.crateShipment = crateShipment;
    }

    public boolean isMarkAsPaid() {
        return markAsPaid;
    }

    public void setMarkAsPaid(boolean markAsPaid) {
        this.markAsPaid = markAsPaid;
    }

    public ArrayList<Variables> getVariableList() {
        return variableList;
    }

    public void setVariableList(ArrayList<Variables> variableList) {
        this.variableList = variableList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
