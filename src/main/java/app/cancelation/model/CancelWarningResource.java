/*
 * Wrapper read under the cancelation_warning key; data is null when absent.
 */
package app.cancelation.model;

import com.google.gson.annotations.SerializedName;

public final class CancelWarningResource {

    @SerializedName("data")
    private CancelWarningData data;

    public CancelWarningData getData() {
        return data;
    }
}
