package app.schedule.json;

import json.JsonField;

/**
 * Display texts of an offer. Three fields start as empty strings, and the rest start null.
 */
public class OfferMessages {

    @JsonField("consultation_price_text")
    private String consultationPriceText;

    /**
     * Starts as an empty string rather than null.
     */
    @JsonField("consultation_price_title")
    private String consultationPriceTitle = "";

    @JsonField("disclaimer_doctor")
    private String disclaimerDoctor;

    @JsonField("disclaimer_patient")
    private String disclaimerPatient;

    @JsonField("discount_text")
    private String discountPercentText = "";

    @JsonField("expiration_description")
    private String expirationDescription;

    @JsonField("legal_disclaimer")
    private String legalDisclaimer;

    @JsonField("price_text")
    private String actualPriceText = "";

    @JsonField("old_price_text")
    private String oldPriceText;

    @JsonField("start_title")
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
