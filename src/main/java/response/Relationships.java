package response;

import json.JsonField;
import garvavo.response.GarvavoResponse;

/**
 * JSON relationships; only the chat_user entry is read.
 */
public class Relationships {
    @JsonField("chat_user")
    private GarvavoResponse chatUser;

    public GarvavoResponse getChatUser() {
        return chatUser;
    }
}
