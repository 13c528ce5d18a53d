/*
 * Names payment options for analytics. Each constant maps to a lowercase snake_case string that
 * both getValue and toString return; for example, TINKOFF_CREDIT gives tinkoff_credit.
 */
package com.yandex.xplat.payment.sdk;

public enum PaymentOptionNameForAnalytics {

    EXISTING_CARD("existing_card"),
    ADDED_CARD("added_card"),
    NEW_CARD("new_card"),
    SBP("sbp"),
    CASH("cash"),
    SPASIBO("spasibo"),
    APPLE_PAY("apple_pay"),
    GOOGLE_PAY("google_pay"),
    TINKOFF_CREDIT("tinkoff_credit");


    private final String value;

    private PaymentOptionNameForAnalytics(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
