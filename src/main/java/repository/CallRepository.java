package repository;

import app.payment.ErrorType;
import app.payment.PaymentInfo;
import app.payment.PaymentStatus;

import io.reactivex.Single;

import payment.PaymentGateway;
import payment.view.PaymentPayloads;

/**
 * The wallet screen's source: the payment page for a purchase and, once the page is closed, the
 * purchase's status, both from the app's payment gateway.
 */
public class CallRepository {

    public final PaymentGateway store;

    public CallRepository(PaymentGateway store) {
        this.store = store;
    }

    public Single<PaymentInfo<ErrorType>> getExternalPayment(PaymentPayloads payload) {
        return store.getPaymentMethods(payload);
    }

    public Single<PaymentStatus> getPaymentStatus(PaymentPayloads payload, ErrorType paymentData) {
        return store.createPayment(payload, paymentData);
    }
}
