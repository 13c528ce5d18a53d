/*
 * Callbacks a payment flow reports to: start, success with order id, failure, web view and credit
 * page display, license visibility.
 */
package com.yandex.payment.sdk.ui.payment.common;

import com.yandex.payment.sdk.model.data.PaymentKitError;

public interface PayCallbacks {

    void onPayStart();

    void onPaySuccess(int orderId);

    void onPayFailure(PaymentKitError error);

    void showWebView(String url);

    void hideWebView();

    void showTinkoffCreditPage(String url);

    void setLicenseVisibility(boolean visible);
}
