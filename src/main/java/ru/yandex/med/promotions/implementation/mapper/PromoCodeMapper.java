/*
 * Wraps a raw promo code string in the nested value, attributes and request objects that
 * PromotionsApi.applyPromoCode sends as its body.
 */
package ru.yandex.med.promotions.implementation.mapper;

import mapping.Mapper;

import promo.request.PromoCodeAttributes;
import promo.request.PromoCodeRequest;
import promo.request.PromoCodeValue;

public class PromoCodeMapper implements Mapper<String, PromoCodeRequest> {

    @Override
    public PromoCodeRequest map(final String promoCode) {
        return new PromoCodeRequest(new PromoCodeAttributes(new PromoCodeValue(promoCode)));
    }
}
