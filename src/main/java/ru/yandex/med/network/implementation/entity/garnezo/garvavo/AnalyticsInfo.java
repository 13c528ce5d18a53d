/*
 * Holds the is_first_pay flag from analytics_info; a missing key reads as false.
 */
package ru.yandex.med.network.implementation.entity.garnezo.garvavo;

import com.google.gson.annotations.SerializedName;

public class AnalyticsInfo {

    @SerializedName("is_first_pay")
    private boolean isFirstPay;

    public boolean isFirstPay() {
        return isFirstPay;
    }
}
