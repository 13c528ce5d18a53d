/*
 * Final Gson model holding five display strings for a button: action title, full price, header,
 * note and price. Each getter returns the raw JSON string or null if absent, and prices arrive as
 * text, so no number formatting happens here.
 */
package app.services.model;

import com.google.gson.annotations.SerializedName;

public final class ButtonTextSet {
    @SerializedName("action_title")
    private String actionTitle;
    @SerializedName("full_price")
    private String fullPrice;
    @SerializedName("header")
    private String header;
    @SerializedName("note")
    private String note;
    @SerializedName("price")
    private String price;

    public String getActionTitle() {
        return actionTitle;
    }

    public String getFullPrice() {
        return fullPrice;
    }

    public String getHeader() {
        return header;
    }

    public String getNote() {
        return note;
    }

    public String getPrice() {
        return price;
    }
}
