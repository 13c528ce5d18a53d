/*
 * Models the payment options as a closed set: a saved card carries its id, payment system, account
 * text and bank name, while each other option is a stateless singleton.
 */
package com.yandex.payment.sdk.api.types

public sealed class PaymentMethod {
    public data class Card(
        val id: CardId,
        val system: CardPaymentSystem,
        val account: String,
        val bankName: BankName,
    ) : PaymentMethod()
    public object NewCard : PaymentMethod()
    public object GooglePay : PaymentMethod()
    public object Sbp : PaymentMethod()
    public object SberSpasibo : PaymentMethod()
    public object TinkoffCredit : PaymentMethod()
    public object Cash : PaymentMethod()
}
