/*
 * Gson model of a JSON:API response body that exposes only its top-level "data" resource object.
 */
package garvavo.order.model;

import com.google.gson.annotations.SerializedName;

public class JsonApiResponse {

    @SerializedName("data")
    private ResourceObject data;

    public ResourceObject getData() {
        return data;
    }
}
