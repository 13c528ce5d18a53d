package app.services.model;

import app.json.JsonField;

/**
 * Wrapper for the service link; data holds the linked resource identifier.
 */
public class ServiceRelation {
    @JsonField("data")
    private ServiceData data;

    public ServiceData getData() {
        return data;
    }
}
