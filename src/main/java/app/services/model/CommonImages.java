package app.services.model;

import app.json.JsonField;

import java.util.Map;

/**
 * Refund icon strings keyed by float values; the map has no accessor.
 */
public class CommonImages {
    @JsonField("refund_icon")
    private Map<Float, String> refundIcons;
}
