package app.cancelation.model;

import json.JsonField;

/**
 * Wrapper whose "data" holds the cancel warning. The getter returns it unchanged.
 */
public final class CancelWarningResource {

    @JsonField("data")
    private CancelWarningData data;

    public CancelWarningData getData() {
        return data;
    }
}
