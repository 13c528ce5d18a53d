package app.api.model;

import json.JsonField;

/**
 * Response wrapper whose "data" member is a single reference object, not a list.
 */
public class SingleResourceDocument {

    @JsonField("data")
    private ResourceReference data;

    public ResourceReference getData() {
        return data;
    }
}
