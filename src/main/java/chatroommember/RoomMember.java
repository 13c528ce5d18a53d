/*
 * Gson model of a room member read from the JSON keys avatar_url, displayname and membership; only
 * membership has a getter.
 */
package chatroommember;

import com.google.gson.annotations.SerializedName;

public class RoomMember {

    @SerializedName("avatar_url")
    private String avatar_url;

    @SerializedName("displayname")
    private String displayname;

    @SerializedName("membership")
    private String membership;

    public String getMembership() {
        return membership;
    }
}
