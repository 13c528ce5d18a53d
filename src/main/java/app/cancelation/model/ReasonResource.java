package app.cancelation.model;

import json.JsonField;

/**
 * Exposes id and attributes; type is mapped but has no getter.
 */
public final class ReasonResource {
    @JsonField("id")
    private String id;

    @JsonField("type")
    private String type;

    @JsonField("attributes")
    private ReasonAttributes attributes;

    public ReasonAttributes getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }
}
