/*
 * Gson wrapper that puts a chat-session reference under the "data" key for the previous_session
 * relationship.
 */
package garvavo.session.model;

import com.google.gson.annotations.SerializedName;

public final class PreviousSessionLink {

    @SerializedName("data")
    private ChatSessionData sessionData;

    public void setSessionData(final ChatSessionData sessionData) {
        this.sessionData = sessionData;
    }
}
