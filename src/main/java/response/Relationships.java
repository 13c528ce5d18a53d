/*
 * Gson model for a relationships object whose chat_user key maps to a GarvavoResponse.
 */
package response;

import com.google.gson.annotations.SerializedName;
import garvavo.response.GarvavoResponse;

public class Relationships {
    @SerializedName("chat_user")
    private GarvavoResponse chatUser;

    public GarvavoResponse getChatUser() {
        return chatUser;
    }
}
