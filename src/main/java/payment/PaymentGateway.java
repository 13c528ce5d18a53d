package payment;

import ac.z_2;

import app.payment.ErrorType;
import app.payment.PaymentInfo;
import app.payment.PaymentStatus;

import payment.view.PaymentPayloads;

/**
 * Gateway for creating a payment and for listing the payment methods available for a payload.
 */
public interface PaymentGateway {

    z_2<PaymentStatus> createPayment(PaymentPayloads paymentPayloads, ErrorType errorType);

    z_2<PaymentInfo<ErrorType>> getPaymentMethods(PaymentPayloads paymentPayloads);
}
