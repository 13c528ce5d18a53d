/*
 * Carries a type string and the warning attributes; only the attributes are exposed, and they are
 * null when missing.
 */
package app.cancelation.model;

import com.google.gson.annotations.SerializedName;

public final class CancelWarningData {
    @SerializedName("type")
    private String type;

    @SerializedName("attributes")
    private CancelWarningAttributes attributes;

    public CancelWarningAttributes getAttributes() {
        return attributes;
    }
}
