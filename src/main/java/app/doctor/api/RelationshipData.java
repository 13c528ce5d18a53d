/*
 * Wraps one relationship's data member, which is a single resource identifier.
 */
package app.doctor.api;

import com.google.gson.annotations.SerializedName;

public class RelationshipData {
    @SerializedName("data")
    private ResourceIdentifier data;

    public ResourceIdentifier getData() {
        return data;
    }
}
