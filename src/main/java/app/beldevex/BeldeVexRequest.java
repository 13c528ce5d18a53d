/*
 * Wraps a RequestData so Gson writes it under a top-level "data" key.
 */
package app.beldevex;

import com.google.gson.annotations.SerializedName;

public class BeldeVexRequest {

    @SerializedName("data")
    private final RequestData data;

    public BeldeVexRequest(RequestData data) {
        this.data = data;
    }
}
