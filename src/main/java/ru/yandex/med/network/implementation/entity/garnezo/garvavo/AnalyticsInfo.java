package ru.yandex.med.network.implementation.entity.garnezo.garvavo;

import v9.c_2;

public class AnalyticsInfo {

    /**
     * Primitive, so it reads false when never assigned.
     */
    @c_2("is_first_pay")
    private boolean isFirstPay;

    public boolean isFirstPay() {
        return isFirstPay;
    }
}
