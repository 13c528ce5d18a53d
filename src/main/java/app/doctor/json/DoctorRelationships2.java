/*
 * Gson holder for a doctor's relationships, exposing the chat_user entry as a GarvavoResponse.
 */
package app.doctor.json;

import garvavo.response.GarvavoResponse;

import com.google.gson.annotations.SerializedName;

public class DoctorRelationships2 {
    @SerializedName("chat_user")
    private GarvavoResponse chatUser;

    public GarvavoResponse getChatUser() {
        return chatUser;
    }

}
