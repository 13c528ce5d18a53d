package app.beldevex;

import json.JsonField;

/**
 * Top-level body; the whole payload sits under the "data" key.
 */
public class BeldeVexRequest {

    @JsonField("data")
    private final RequestData data;

    public BeldeVexRequest(RequestData data) {
        this.data = data;
    }
}
