package app.services.model;

import app.json.JsonField;

/**
 * Text pieces for one button. Prices arrive as ready strings, not numbers, and no getter
 * substitutes a default for null.
 */
public final class ButtonTextSet {
    @JsonField("action_title")
    private String actionTitle;
    @JsonField("full_price")
    private String fullPrice;
    @JsonField("header")
    private String header;
    @JsonField("note")
    private String note;
    @JsonField("price")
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
