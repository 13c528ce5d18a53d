package app.cancelation.model;

import json.JsonField;

/**
 * Exposes only attributes; type is mapped but not readable here.
 */
public final class CancelWarningData {
    @JsonField("type")
    private String type;

    @JsonField("attributes")
    private CancelWarningAttributes attributes;

    public CancelWarningAttributes getAttributes() {
        return attributes;
    }
}
