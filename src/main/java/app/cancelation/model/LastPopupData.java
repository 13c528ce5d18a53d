/*
 * Carries the type and attributes of the last popup; getAttributes may return null.
 */
package app.cancelation.model;

import com.google.gson.annotations.SerializedName;

public final class LastPopupData {
    @SerializedName("type")
    private String type;

    @SerializedName("attributes")
    private LastPopupAttributes attributes;

    public LastPopupAttributes getAttributes() {
        return attributes;
    }
}
