/*
 * Outcome of payment polling: either the payment succeeded or it still awaits processing.
 */
package com.yandex.xplat.payment.sdk;

public enum PaymentPollingResult {
    SUCCESS,
    WAIT_FOR_PROCESSING
}
