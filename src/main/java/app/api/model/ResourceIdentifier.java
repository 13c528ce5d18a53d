package app.api.model;

import json.JsonField;

/**
 * Type and id pair read from a "data" member. Only the id has a getter.
 */
public class ResourceIdentifier {

    @JsonField("id")
    private String id;

    @JsonField("type")
    private String type;

    public String getId() {
        return id;
    }
}
