/*
 * Identifier and type of a linked service resource; only the id is exposed.
 */
package app.services.model;

import com.google.gson.annotations.SerializedName;

public class ServiceData {
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;

    public String getId() {
        return id;
    }
}
