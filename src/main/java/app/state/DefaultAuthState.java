/*
 * Payment method holder that returns the Payture instance on every call.
 */
package app.state;

import payment.PaymentMethod;
import payment.PaymentMethodHolder;

public final class DefaultAuthState implements PaymentMethodHolder {
    @Override
    public PaymentMethod getPaymentMethod() {
        return PaymentMethod.Payture.INSTANCE;
    }
}
