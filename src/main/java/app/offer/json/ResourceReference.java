package app.offer.json;

import json.JsonField;

/**
 * A type-and-id pointer into the included list.
 */
final public class ResourceReference {

    @JsonField("type")
    private String type;

    @JsonField("id")
    private String id;

    public String getId() {
        return id;
    }
}
