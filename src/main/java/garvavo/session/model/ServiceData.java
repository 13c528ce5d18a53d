/*
 * Gson model for a service reference: a settable id and the type fixed as "garvavo_service".
 */
package garvavo.session.model;

import com.google.gson.annotations.SerializedName;

public final class ServiceData {

    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private final String type = "garvavo_service";

    public void setId(String id) {
        this.id = id;
    }
}
