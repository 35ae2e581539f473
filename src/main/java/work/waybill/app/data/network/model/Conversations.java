/*
 * Gson model of one conversation, read-only after parsing. Counts are ints that default to 0 when
 * the key is absent; the strings stay null.
 */
package work.waybill.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Conversations {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("last_message")
    private String lastMessage;

    @Expose
    @SerializedName("last_message_time")
    private String lastMessageTime;

    /**
     * Holds the string sent under "profile_pic" as is.
     */
    @Expose
    @SerializedName("profile_pic")
    private String profilePic;

    /**
     * Read from "unseen_count"; a JSON true or false here would fail to parse into this int.
     */
    @Expose
    @SerializedName("unseen_count")
    private int unSeencount;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public String getLastMessageTime() {
        return lastMessageTime;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public int getUnSeencount() {
        return unSeencount;
    }
}
