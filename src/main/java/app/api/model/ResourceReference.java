/*
 * Gson model for an "id" and "type" pair; SingleResourceDocument holds one under "data".
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class ResourceReference {

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    public String getId() {
        return id;
    }
}
