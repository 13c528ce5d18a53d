/*
 * Gson model for a chat-session reference: a settable id and a type defaulting to "chat_sessions".
 */
package garvavo.session.model;

import com.google.gson.annotations.SerializedName;

public final class ChatSessionData {

    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type = "chat_sessions";

    public void setId(String id) {
        this.id = id;
    }
}
