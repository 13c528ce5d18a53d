package app.cancelation.model;

import json.JsonField;

/**
 * Wrapper whose "data" holds the last-popup payload. The getter returns it as is.
 */
public final class LastPopupResource {
    @JsonField("data")
    private LastPopupData data;

    public LastPopupData getData() {
        return data;
    }
}
