package com.yandex.payment.sdk.api.impl;

import shared.payment.xplat.backend.api.PaymentCard;

/**
 * Channels for feeding user-entered card data back into an ongoing payment or binding operation.
 */
public interface InternalPaymentApi {

    /**
     * Provide CVV for saved card payment.
     *
     * @param cvv The CVV.
     */
    void provideCvv(String cvv);

    /**
     * Provide new card data for binding.
     *
     * @param paymentCard New card data.
     */
    void bindCardData(PaymentCard paymentCard);

    /**
     * Pay with a new card.
     *
     * @param paymentCard New card to pay with.
     */
    void payNewCard(PaymentCard paymentCard);

}
