package app.offer.json;

import json.JsonField;

/**
 * Entry of the included list. Its attributes are always read as BannerInfo.
 */
final public class IncludedResource {

    @JsonField("id")
    private String id;

    @JsonField("type")
    private String type;

    @JsonField("attributes")
    private BannerInfo attributes;

    public BannerInfo getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
