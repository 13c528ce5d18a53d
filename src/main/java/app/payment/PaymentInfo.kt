package app.payment

/**
 * The page where the user pays, and the data needed to check the payment afterwards.
 */
data class PaymentInfo<T : ErrorType>(
    @get:JvmName("getUrl") val paymentUrl: String,
    @get:JvmName("getPaymentData") val data: T
)
