/*
 * getData never returns null: a missing or null data key yields an immutable empty list, so loops
 * over reasons need no null check.
 */
package app.cancelation.model;

import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ReasonsList {
    @SerializedName("data")
    private List<ReasonResource> data;

    public List<ReasonResource> getData() {
        return data == null ? Collections.<ReasonResource>emptyList() : data;
    }
}
