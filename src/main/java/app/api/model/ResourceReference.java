package app.api.model;

import json.JsonField;

/**
 * Same shape as ResourceIdentifier. The type is parsed but has no getter.
 */
public class ResourceReference {

    @JsonField("id")
    private String id;

    @JsonField("type")
    private String type;

    public String getId() {
        return id;
    }
}
