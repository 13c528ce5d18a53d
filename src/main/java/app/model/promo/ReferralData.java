package app.model.promo;

import app.json.JsonField;

/**
 * Identifies a related resource by id and type.
 */
public class ReferralData {

    @JsonField("id")
    private String id;

    @JsonField("type")
    private String type;

    public String getId() {
        return id;
    }
}
