/*
 * Text content for a service button parsed by Gson: plain strings for price, old price, discount,
 * description and refund, plus a list of styled rich-text parts and a nested ButtonTextSet. Only
 * the rich-text list is guarded against a missing key; every other getter may return null.
 */
package app.services.model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class ButtonTexts {
    @SerializedName("discount_text")
    private String discountPercentText;
    @SerializedName("old_price_text")
    private String oldPriceText;
    @SerializedName("price_description")
    private String priceDescription;
    @SerializedName("price_text")
    private String priceText;
    @SerializedName("refund_text")
    private String refundText;
    @SerializedName("button_rich_text_components")
    private List<RichTextComponent> richTextComponents;
    @SerializedName("button_text_components")
    private ButtonTextSet textComponents;

    public String getDiscountPercentText() {
        return discountPercentText;
    }

    public String getOldPriceText() {
        return oldPriceText;
    }

    public String getPriceDescription() {
        return priceDescription;
    }

    public String getPriceText() {
        return priceText;
    }

    public String getRefundText() {
        return refundText;
    }

    /**
     * Substitutes an immutable empty list when the key was absent, so callers can iterate without
     * a null check but must not add to the result.
     */
    public List<RichTextComponent> getRichTextComponents() {
        return richTextComponents == null ? Collections.emptyList() : richTextComponents;
    }

    public ButtonTextSet getTextComponents() {
        return textComponents;
    }
}
