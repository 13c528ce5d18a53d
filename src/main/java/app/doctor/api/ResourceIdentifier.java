/*
 * An identifier pair that links to another resource; only its id is exposed.
 */
package app.doctor.api;

import com.google.gson.annotations.SerializedName;

public class ResourceIdentifier {
    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    public String getId() {
        return id;
    }
}
