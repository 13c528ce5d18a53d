package app.schedule.json;

import json.JsonField;
import jsonapi.ResourceIdentifier;

/**
 * Top-level meta block. It extends ResourceIdentifier like the data entries do.
 */
public class MetaData extends ResourceIdentifier {

    @JsonField("global_badge_text")
    private String globalBadgeText;

    public String getGlobalBadgeText() {
        return globalBadgeText;
    }
}
