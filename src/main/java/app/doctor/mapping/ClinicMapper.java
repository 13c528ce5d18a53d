/*
 * Converts the offer messages block into a finished PriceInfo, copying all ten text fields under
 * the same names, from patient and doctor disclaimers to the old, discount and actual price texts.
 * Unlike the builder-returning mappers in this package it calls build() itself; null input still
 * gives null.
 */
package app.doctor.mapping;

import androidx.annotation.Nullable;
import app.schedule.json.OfferMessages;
import mapping.Mapper;
import session2.PriceInfo;

public class ClinicMapper implements Mapper<OfferMessages, PriceInfo> {

    @Override
    public PriceInfo map(@Nullable OfferMessages source) {
        if (source == null) return null;

        return new PriceInfo.PriceInfoBuilder()
                .disclaimerPatient(source.getDisclaimerPatient())
                .expirationDescription(source.getExpirationDescription())
                .startTitle(source.getStartTitle())
                .consultationPriceText(source.getConsultationPriceText())
                .disclaimerDoctor(source.getDisclaimerDoctor())
                .legalDisclaimer(source.getLegalDisclaimer())
                .consultationPriceTitle(source.getConsultationPriceTitle())
                .oldPriceText(source.getOldPriceText())
                .discountPercentText(source.getDiscountPercentText())
                .actualPriceText(source.getActualPriceText())
                .build();
    }
}
