/*
 * Wraps the data object of a service relationship as a ServiceData.
 */
package app.services.model;

import com.google.gson.annotations.SerializedName;

public class ServiceRelation {
    @SerializedName("data")
    private ServiceData data;

    public ServiceData getData() {
        return data;
    }
}
