package app.services.model;

import app.json.JsonField;

/**
 * Identifier of the linked service; type is read but has no getter.
 */
public class ServiceData {
    @JsonField("id")
    private String id;
    @JsonField("type")
    private String type;

    public String getId() {
        return id;
    }
}
