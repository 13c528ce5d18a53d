/*
 * Wrapper read under the cancelation_last_popup key; data may be null.
 */
package app.cancelation.model;

import com.google.gson.annotations.SerializedName;

public final class LastPopupResource {
    @SerializedName("data")
    private LastPopupData data;

    public LastPopupData getData() {
        return data;
    }
}
