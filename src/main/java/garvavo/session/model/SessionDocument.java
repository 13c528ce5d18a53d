/*
 * Top-level Gson document that nests one session resource under the "data" key.
 */
package garvavo.session.model;

import com.google.gson.annotations.SerializedName;

public class SessionDocument {

    @SerializedName("data")
    private SessionResource data;

    public void setData(SessionResource data) {
        this.data = data;
    }
}
