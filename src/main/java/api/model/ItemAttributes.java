/*
 * Gson model for an item's "title" and "order". Order is a boxed Integer, so it stays null when
 * the JSON leaves it out.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public class ItemAttributes {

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
