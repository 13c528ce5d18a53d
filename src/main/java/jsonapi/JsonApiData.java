/*
 * Gson model of a JSON:API body whose data member is one resource identifier.
 */
package jsonapi;

import com.google.gson.annotations.SerializedName;

public class JsonApiData {
    @SerializedName("data")
    private ResourceIdentifier data;

    public ResourceIdentifier getData() {
        return data;
    }

    public void setData(ResourceIdentifier data) {
        this.data = data;
    }
}
