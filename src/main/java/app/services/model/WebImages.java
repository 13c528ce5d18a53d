package app.services.model;

import app.json.JsonField;

/**
 * Single top image string for web, held without an accessor.
 */
public class WebImages {
    @JsonField("top")
    private String top;
}
