/*
 * Gson model of one comment: author id, creation time as text, and the comment body. A missing
 * "user_id" leaves userId at 0.
 */
package work.waybill.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Comments {

    @Expose
    @SerializedName("user_id")
    private int userId;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("comment")
    private String comment;

    public int getUserId() {
        return userId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getComment() {
        return comment;
    }
}
