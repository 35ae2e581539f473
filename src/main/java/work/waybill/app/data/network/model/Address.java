/*
 * Gson model of an address. Gson maps each JSON key named in @SerializedName onto its field, and
 * any key missing from the reply leaves the field null. There are no setters, so the values come
 * only from parsing.
 */
package work.waybill.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Address of a runsheet or a user. Latitude and longitude are decimal text, empty when unknown.
 */
public class Address {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("phone")
    private String phone;

    /**
     * Filled from "street_name"; "full_address" below is a separate key and is not built from
     * these parts.
     */
    @Expose
    @SerializedName("street_name")
    private String streetName;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("state")
    private String state;

    @Expose
    @SerializedName("country")
    private String country;

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("full_address")
    private String fullAddress;

    /**
     * The value is kept as text; nothing here parses it into a number.
     */
    @Expose
    @SerializedName("latitude")
    private String latitude;

    @Expose
    @SerializedName("longitude")
    private String longitude;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getCountry() {
        return country;
    }

    public String getCode() {
        return code;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
