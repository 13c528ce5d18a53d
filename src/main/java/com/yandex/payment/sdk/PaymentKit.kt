/*
 * Declares what a payment kit offers: theme and text settings, Intent builders for the payment,
 * preselect, card-binding and Google Pay binding activities, and blocking queries. Each Intent
 * builder takes a Class<in T>, so a host can launch its own subclass of the SDK activity, with the
 * SDK activity as the default. The blocking calls declare InterruptedException and mostly return
 * Result, which carries failure instead of throwing it. PaymentFactory.createPaymentKit returns a
 * RegularPayment through this interface.
 */
package com.yandex.payment.sdk

import android.content.Intent
import com.yandex.payment.sdk.model.TextProvider
import com.yandex.payment.sdk.model.data.GooglePayToken
import com.yandex.payment.sdk.model.data.GooglePayTrustMethod
import com.yandex.payment.sdk.model.data.HistoryItem
import com.yandex.payment.sdk.model.data.HistoryQuery
import com.yandex.payment.sdk.model.data.OrderDetails
import com.yandex.payment.sdk.model.data.PaymentOption
import com.yandex.payment.sdk.model.data.PaymentToken
import com.yandex.payment.sdk.model.data.PaymentTokenError
import com.yandex.payment.sdk.model.data.PreselectButtonState
import com.yandex.payment.sdk.ui.Theme
import com.yandex.payment.sdk.ui.bind.BindCardActivity
import com.yandex.payment.sdk.ui.bind.BindGooglePayActivity
import com.yandex.payment.sdk.ui.payment.PaymentActivity
import com.yandex.payment.sdk.ui.preselect.PreselectActivity

/**
 * This interface uses for starting different payment actions.
 */
interface PaymentKit {
    /**
     * Update current UI theme. You can use DefaultTheme.LIGHT or implement your own Theme interface
     */
    fun updateTheme(theme: Theme)

    /**
     * Update current text provider.
     */
    fun updateTextProvider(provider: TextProvider?)

    /**
     * Create Intent for PaymentActivity (or your own PaymentActivity subclass)
     */
    fun <T : PaymentActivity> createPaymentIntent(
        paymentToken: PaymentToken,
        paymentOption: PaymentOption? = null,
        someActivityClass: Class<in T> = PaymentActivity::class.java
    ): Intent

    /**
     * Same as the overload above, plus an optional orderTag string.
     */
    fun <T : PaymentActivity> createPaymentIntent(
        paymentToken: PaymentToken,
        orderTag: String? = null,
        paymentOption: PaymentOption? = null,
        someActivityClass: Class<in T> = PaymentActivity::class.java
    ): Intent

    /**
     * Create Intent for showing the finish payment loading interface
     */
    fun <T : PaymentActivity> createFinishPaymentLoadingIntent(
        finishPaymentResult: FinishPaymentResult? = null,
        someActivityClass: Class<in T> = PaymentActivity::class.java
    ): Intent

    /**
     * Create Intent for PreselectActivity (or your own PreselectActivity subclass)
     */
    fun <T : PreselectActivity> createSelectMethodIntent(
        someActivityClass: Class<in T> = PreselectActivity::class.java
    ): Intent

    /**
     * Variant that receives the list of payment options to show, rather than leaving them to be
     * loaded.
     */
    fun <T : PreselectActivity> createSelectMethodIntent(
        options: List<PaymentOption>,
        someActivityClass: Class<in T> = PreselectActivity::class.java
    ): Intent

    /**
     * Builds an Intent for the preselect activity to choose a method and pay, with an optional
     * orderTag.
     */
    fun <T : PreselectActivity> createSelectAndPayMethodIntent(
        orderTag: String? = null,
        someActivityClass: Class<in T> = PreselectActivity::class.java
    ): Intent

    /**
     * Builds a preselect Intent that continues with an already created paymentToken and an
     * optional orderTag.
     */
    fun <T : PreselectActivity> createContinuePaymentIntent(
        paymentToken: PaymentToken,
        orderTag: String? = null,
        someActivityClass: Class<in T> = PreselectActivity::class.java
    ): Intent

    /**
     * Builds a preselect Intent that carries a PaymentTokenError.
     */
    fun <T : PreselectActivity> createFailedPaymentIntent(
        error: PaymentTokenError,
        someActivityClass: Class<in T> = PreselectActivity::class.java
    ): Intent

    /**
     * Builds a preselect Intent that carries a new PreselectButtonState.
     */
    fun <T : PreselectActivity> createUpdatePreselectButtonStateIntent(
        buttonState: PreselectButtonState,
        someActivityClass: Class<in T> = PreselectActivity::class.java
    ): Intent

    /**
     * Builds a preselect Intent that carries a replacement list of options.
     */
    fun <T : PreselectActivity> createUpdatePreselectOptionsIntent(
        options: List<PaymentOption>,
        someActivityClass: Class<in T> = PreselectActivity::class.java
    ): Intent

    /**
     * Create Intent for BindCardActivity (or your own BindCardActivity subclass)
     */
    fun <T : BindCardActivity> createBindCardIntent(
        someActivityClass: Class<in T> = BindCardActivity::class.java
    ): Intent

    /**
     * Builds another BindCardActivity Intent, one that takes no extra arguments.
     */
    fun <T : BindCardActivity> createPrepareCardIntent(
        someActivityClass: Class<in T> = BindCardActivity::class.java
    ): Intent

    /**
     * Builds a BindCardActivity Intent that carries the verification url string.
     */
    fun <T : BindCardActivity> createVerifyCardIntent(
        url: String,
        someActivityClass: Class<in T> = BindCardActivity::class.java
    ): Intent

    /**
     * Create Intent for BindGooglePayActivity (or your own BindGooglePayActivity subclass)
     */
    fun <T : BindGooglePayActivity> createBindGooglePayIntent(
        orderDetails: OrderDetails,
        someActivityClass: Class<in T> = BindGooglePayActivity::class.java
    ): Intent

    /**
     * Blocks the calling thread and throws InterruptedException if that thread is interrupted.
     * Other failures arrive in the Result.
     */
    @Throws(InterruptedException::class)
    fun bindGoogleToken(googlePayToken: GooglePayToken, orderTag: String?): Result<GooglePayTrustMethod>

    /**
     * Blocks until the option list is loaded, and any failure is carried in the Result.
     */
    @Throws(InterruptedException::class)
    fun paymentOptions(): Result<List<PaymentOption>>

    /**
     * Blocks, and the Result holds whether the method with this id is verified.
     */
    @Throws(InterruptedException::class)
    fun isPaymentMethodVerified(methodId: String): Result<Boolean>

    fun dismissPaymentInterface()

    /**
     * Unlike the other queries this returns a plain Boolean, so it has no Result to carry a
     * failure.
     */
    @Throws(InterruptedException::class)
    fun isGooglePayAvailable(): Boolean

    /**
     * Blocking history lookup whose query may be null.
     */
    @Throws(InterruptedException::class)
    fun purchasesHistory(query: HistoryQuery?): Result<List<HistoryItem>>
}
