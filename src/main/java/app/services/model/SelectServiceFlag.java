package app.services.model;

import com.google.gson.annotations.SerializedName;

/**
 * Meta flag read from the select_service key; being primitive, it is false when the key is absent.
 */
public final class SelectServiceFlag {
    @SerializedName("select_service")
    private boolean shouldSelectService;

    public boolean isShouldSelectService() {
        return shouldSelectService;
    }
}
