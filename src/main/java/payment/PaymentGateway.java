/*
 * Payment contract over RxJava Singles: createPayment yields a PaymentStatus, and
 * getPaymentMethods yields PaymentInfo typed by ErrorType, both from PaymentPayloads.
 */
package payment;

import io.reactivex.Single;

import app.payment.ErrorType;
import app.payment.PaymentInfo;
import app.payment.PaymentStatus;

import payment.view.PaymentPayloads;

public interface PaymentGateway {

    Single<PaymentStatus> createPayment(PaymentPayloads paymentPayloads, ErrorType errorType);

    Single<PaymentInfo<ErrorType>> getPaymentMethods(PaymentPayloads paymentPayloads);
}
