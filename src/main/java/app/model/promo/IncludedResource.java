package app.model.promo;

import app.json.JsonField;

/**
 * One entry of the included list. Its id can be matched against ReferralData ids.
 */
public class IncludedResource {

    @JsonField("id")
    private String id;

    @JsonField("type")
    private String type;

    @JsonField("attributes")
    private IncludedAttributes attributes;

    public IncludedAttributes getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
