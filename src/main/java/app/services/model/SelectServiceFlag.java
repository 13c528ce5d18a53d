package app.services.model;

import app.json.JsonField;

/**
 * Meta flag. It is a primitive, so it is false unless the JSON sets it to true.
 */
public final class SelectServiceFlag {
    @JsonField("select_service")
    private boolean shouldSelectService;

    public boolean isShouldSelectService() {
        return shouldSelectService;
    }
}
