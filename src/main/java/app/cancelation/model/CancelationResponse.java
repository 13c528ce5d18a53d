/*
 * Top-level Gson object of the cancelation reply; data is null if missing.
 */
package app.cancelation.model;

import com.google.gson.annotations.SerializedName;

public class CancelationResponse {
    @SerializedName("data")
    private CancelationResource data;

    public CancelationResource getData() {
        return data;
    }
}
