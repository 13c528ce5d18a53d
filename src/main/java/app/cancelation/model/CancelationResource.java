package app.cancelation.model;

import json.JsonField;

/**
 * A single resource. Only attributes are exposed; the id and type fields have no getters.
 */
public final class CancelationResource {
    @JsonField("id")
    private String id;

    @JsonField("type")
    private String type;

    @JsonField("attributes")
    private CancelationAttributes attributes;

    public CancelationAttributes getAttributes() {
        return attributes;
    }
}
