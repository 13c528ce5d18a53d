package app.services.model;

import app.json.JsonField;

/**
 * Image sets for shared and web use; neither has a getter.
 */
public class ButtonImages {
    @JsonField("common")
    private CommonImages common;
    @JsonField("web")
    private WebImages web;
}
