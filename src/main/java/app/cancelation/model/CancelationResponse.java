package app.cancelation.model;

import json.JsonField;

/**
 * Top-level wrapper around a single "data" resource. Unlike ReasonsList, this getter returns the
 * field as is, with no null fallback.
 */
public class CancelationResponse {
    @JsonField("data")
    private CancelationResource data;

    public CancelationResource getData() {
        return data;
    }
}
