/*
 * Gson model of the text strings shown for an offer: prices, discount, disclaimers, expiration,
 * legal text and a start title. Fields with an empty-string initializer keep it when their keys
 * are absent, since Gson builds the object through the implicit no-arg constructor; the rest stay
 * null.
 */
package app.schedule.json;

import com.google.gson.annotations.SerializedName;

public class OfferMessages {

    @SerializedName("consultation_price_text")
    private String consultationPriceText;

    /**
     * The empty-string initializer means the getter does not return null when the key is missing.
     */
    @SerializedName("consultation_price_title")
    private String consultationPriceTitle = "";

    @SerializedName("disclaimer_doctor")
    private String disclaimerDoctor;

    @SerializedName("disclaimer_patient")
    private String disclaimerPatient;

    /**
     * Mapped from discount_text; the field and getter names differ from the JSON key.
     */
    @SerializedName("discount_text")
    private String discountPercentText = "";

    @SerializedName("expiration_description")
    private String expirationDescription;

    @SerializedName("legal_disclaimer")
    private String legalDisclaimer;

    /**
     * Mapped from price_text, alongside old_price_text below.
     */
    @SerializedName("price_text")
    private String actualPriceText = "";

    @SerializedName("old_price_text")
    private String oldPriceText;

    @SerializedName("start_title")
    private String startTitle;

    public String getActualPriceText() {
        return actualPriceText;
    }

    public String getConsultationPriceText() {
        return consultationPriceText;
    }

    public String getConsultationPriceTitle() {
        return consultationPriceTitle;
    }

    public String getDisclaimerDoctor() {
        return disclaimerDoctor;
    }

    public String getDisclaimerPatient() {
        return disclaimerPatient;
    }

    public String getDiscountPercentText() {
        return discountPercentText;
    }

    public String getExpirationDescription() {
        return expirationDescription;
    }

    public String getLegalDisclaimer() {
        return legalDisclaimer;
    }

    public String getOldPriceText() {
        return oldPriceText;
    }

    public String getStartTitle() {
        return startTitle;
    }
}
