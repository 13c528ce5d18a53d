/*
 * Lets an implementing object report the PaymentMethod it holds.
 */
package payment;

public interface PaymentMethodHolder {
    PaymentMethod getPaymentMethod();
}
