/*
 * Title and order of one cancelation reason; order is an Integer, so a missing value is null, not
 * zero.
 */
package app.cancelation.model;

import com.google.gson.annotations.SerializedName;

public final class ReasonAttributes {
    @SerializedName("title")
    private String title;

    @SerializedName("order")
    private Integer order;

    public Integer getOrder() {
        return order;
    }

    public String getTitle() {
        return title;
    }
}
