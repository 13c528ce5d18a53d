package app.beldevex;

import json.JsonField;

public class RequestData {

    /**
     * Always "smart_rates"; this class never reassigns it.
     */
    @JsonField("type")
    private String type = "smart_rates";

    @JsonField("attributes")
    private final RateAttributes attributes;

    public RequestData(RateAttributes attributes) {
        this.attributes = attributes;
    }
}
