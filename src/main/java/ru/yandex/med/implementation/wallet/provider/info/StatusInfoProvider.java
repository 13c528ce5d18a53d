/*
 * Contract for payment status lookups, both returning RxJava Singles. fetchStatus obtains payment
 * info for a payload, and buildInfo turns a payload plus its status data into a PaymentStatus.
 */
package ru.yandex.med.implementation.wallet.provider.info;

import payment.view.PaymentPayloads;

import io.reactivex.Single;

import app.payment.ErrorType;
import app.payment.PaymentInfo;
import app.payment.PaymentStatus;

public interface StatusInfoProvider<Payload extends PaymentPayloads, StatusData extends ErrorType> {
    Single<PaymentInfo<StatusData>> fetchStatus(Payload payload);

    Single<PaymentStatus> buildInfo(Payload payload, StatusData statusData);
}
