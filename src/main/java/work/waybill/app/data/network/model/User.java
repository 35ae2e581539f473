/*
 * Carries a user's profile as Gson parses it from JSON: identity and contact fields, the role,
 * nested address and statistics lists, several integer counters and a version name. Each
 * @SerializedName maps a snake_case key to a private field, and the class offers getters only, so
 * values are fixed once parsing sets them. A key missing from the JSON leaves a String or List
 * field null and an int field 0, so callers can't tell an absent counter from a real zero.
 */
package work.waybill.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class User {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("first_name")
    private String firstName;

    @Expose
    @SerializedName("last_name")
    private String lastName;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("phone_no")
    private String phoneNo;

    @Expose
    @SerializedName("identity_type")
    private String identityType;

    @Expose
    @SerializedName("identity_no")
    private String identityNo;

    @Expose
    @SerializedName("avatar")
    private String avatar;

    @Expose
    @SerializedName("role")
    private String role;

    /**
     * Parsed as nested Address objects; this is null, not an empty list, when the key is absent.
     */
    @Expose
    @SerializedName("addresses")
    private List<Address> addresses;

    @Expose
    @SerializedName("runsheets")
    private int runsheets;

    @Expose
    @SerializedName("shipments")
    private int shipments;

    @Expose
    @SerializedName("assigned_shipments")
    private int assignedShipments;

    /**
     * due is kept as text rather than as a number, so any arithmetic on it needs the caller to
     * parse it first.
     */
    @Expose
    @SerializedName("due")
    private String due;

    @Expose
    @SerializedName("notifications")
    private int notifications;

    @Expose
    @SerializedName("statistics")
    private List<Statistics> statisticsList;

    @Expose
    @SerializedName("playstore_version_name")
    private String playstoreVersionName;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getIdentityType() {
        return identityType;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRole() {
        return role;
    }

    /**
     * Returns the parsed list itself, not a copy, so a caller that changes it also changes this
     * object's state.
     */
    public List<Address> getAddresses() {
        return addresses;
    }

    public int getRunsheets() {
        return runsheets;
    }

    public int getShipments() {
        return shipments;
    }

    public int getAssignedShipments() {
        return assignedShipments;
    }

    public String getDue() {
        return due;
    }

    public int getNotifications() {
        return notifications;
    }

    public List<Statistics> getStatisticsList() {
        return statisticsList;
    }

    public String getPlaystoreVersionName() {
        return playstoreVersionName;
    }
}
