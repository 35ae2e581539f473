package work.waybill.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the business sign-in, which carries the company, and of the login, which carries
 * the access token.
 */
public class LoginResponse {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("access_token")
    private String accessToken;

    @Expose
    @SerializedName("business")
    private BusinessDetails businessDetails;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public BusinessDetails getBusinessDetails() {
        return businessDetails;
    }
}
