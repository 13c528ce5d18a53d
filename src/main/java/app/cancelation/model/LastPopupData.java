package app.cancelation.model;

import json.JsonField;

/**
 * Exposes only attributes; type is mapped but never read through a getter.
 */
public final class LastPopupData {
    @JsonField("type")
    private String type;

    @JsonField("attributes")
    private LastPopupAttributes attributes;

    public LastPopupAttributes getAttributes() {
        return attributes;
    }
}
