/*
 * Defines the SDK's public payment error: a Parcelable Throwable carrying a kind, a trigger, an
 * optional code and status, and a message. Errors from the shared layer arrive as YSError and pass
 * through from, which reduces them to an ExternalError and then maps its kind and trigger with
 * kindFrom and triggerFrom. The other companion factories build fixed errors directly. The two
 * Google Pay factories return YSError instead, so they reach callers as PaymentKitError only after
 * going through from. localizedText then turns a kind into a string resource for display.
 */
package com.yandex.payment.sdk.model.data

import android.os.Parcelable
import androidx.annotation.StringRes
import com.yandex.payment.sdk.R
import com.yandex.payment.sdk.model.TextProviderHolder
import com.yandex.xplat.common.YSError
import com.yandex.xplat.payment.sdk.ExternalConvertibleError
import com.yandex.xplat.payment.sdk.ExternalErrorKind
import com.yandex.xplat.payment.sdk.ExternalErrorTrigger
import kotlinx.android.parcel.Parcelize
import xplat.payment.errors.ExternalError

/**
 * Payment error
 */
@Parcelize
data class PaymentKitError internal constructor(
    val kind: Kind,
    val trigger: Trigger,
    val code: Int?,
    val status: String?,
    override val message: String
) : Throwable(message), Parcelable {

    /**
     * Returns a string resource id chosen by kind alone. Kinds with no branch fall back to the
     * caller's defaultText: unknown, internalError, authorization, network,
     * bindingInvalidArgument, googlePay and noEmail. For example, a network error shows whatever
     * defaultText the caller passed.
     */
    @StringRes
    internal fun localizedText(@StringRes defaultText: Int): Int {
        return when (kind) {
            Kind.userCancelled ->
                R.string.paymentsdk_error_user_cancelled
            Kind.fail3DS ->
                R.string.paymentsdk_error_fail_3ds
            Kind.paymentCancelled ->
                R.string.paymentsdk_error_payment_cancelled
            Kind.paymentGatewayTechnicalError ->
                R.string.paymentsdk_error_technical_error
            Kind.notEnoughFunds ->
                R.string.paymentsdk_error_not_enough_funds
            Kind.tooManyCards ->
                R.string.paymentsdk_error_too_many_cards
            Kind.expiredCard ->
                R.string.paymentsdk_error_expired_card
            Kind.paymentAuthorizationReject ->
                R.string.paymentsdk_error_payment_authorization_reject
            Kind.paymentTimeout ->
                R.string.paymentsdk_error_payment_timeout
            Kind.restrictedCard ->
                R.string.paymentsdk_error_restricted_card
            Kind.invalidProcessingRequest ->
                R.string.paymentsdk_error_invalid_processing_request
            Kind.transactionNotPermitted ->
                R.string.paymentsdk_error_transaction_not_permitted
            Kind.limitExceeded ->
                R.string.paymentsdk_error_limit_exceeded
            Kind.promocodeAlreadyUsed ->
                R.string.paymentsdk_error_promocode_already_used
            // The only branch whose resource is not fixed here: it comes from the text provider
            // that TextProviderHolder returns at call time.
            Kind.creditRejected ->
                TextProviderHolder.getTextProvider().creditReject
            else -> defaultText
        }
    }

    /**
     * Lists all five fields after a fixed prefix, e.g. "<PaymentKit Error> kind: network, trigger:
     * diehard, code: null, status: null, message: ...".
     */
    override fun toString(): String {
        return "<PaymentKit Error> kind: $kind, trigger: $trigger, code: $code, status: $status, message: $message"
    }

    /**
     * kindFrom maps each external kind to one of these constants. internalError has no external
     * counterpart in that mapping.
     */
    enum class Kind {
        unknown,
        internalError,
        authorization,
        network,
        bindingInvalidArgument,
        tooManyCards,
        googlePay,
        fail3DS,
        expiredCard,
        invalidProcessingRequest,
        limitExceeded,
        notEnoughFunds,
        paymentAuthorizationReject,
        paymentCancelled,
        paymentGatewayTechnicalError,
        paymentTimeout,
        promocodeAlreadyUsed,
        restrictedCard,
        transactionNotPermitted,
        userCancelled,
        creditRejected,
        noEmail,
    }

    /**
     * triggerFrom yields only the first four constants. external is set only by externalError.
     */
    enum class Trigger {
        internal,
        mobileBackend,
        diehard,
        nspk,
        external,
    }

    companion object {
        /**
         * An error with unknown kind, internal trigger, no code or status, and a fixed message.
         */
        internal fun internal(): PaymentKitError = PaymentKitError(
            kind = Kind.unknown,
            trigger = Trigger.internal,
            code = null,
            status = null,
            message = "Internal error, can be used ONLY inside SDK"
        )

        /**
         * Any YSError becomes a PaymentKitError. Convertible errors describe themselves, and every
         * other YSError is wrapped as unknown with an internal_sdk trigger, keeping only its
         * message.
         */
        internal fun from(error: YSError): PaymentKitError {
            val errorInternal = when (error) {
                is ExternalConvertibleError -> {
                    // The error's own toExternal supplies the kind, trigger, code, status and
                    // message used below.
                    error.toExternal()
                }
                else -> ExternalError(
                    kind = ExternalErrorKind.unknown,
                    trigger = ExternalErrorTrigger.internal_sdk,
                    code = null,
                    status = null,
                    message = error.message
                )
            }
            // Code, status and message are copied unchanged. Only kind and trigger are translated
            // into this class's enums.
            return PaymentKitError(
                kind = kindFrom(errorInternal.kind),
                trigger = triggerFrom(errorInternal.trigger),
                code = errorInternal.code,
                status = errorInternal.status,
                message = errorInternal.message,
            )
        }

        /**
         * Returns a YSError rather than a PaymentKitError. Passing it to from takes the
         * ExternalConvertibleError branch, and the google_pay kind then maps to Kind.googlePay.
         */
        internal fun googlePayUndo(): YSError =
            ExternalConvertibleError(
                kind = ExternalErrorKind.google_pay,
                trigger = ExternalErrorTrigger.internal_sdk,
                code = null,
                status = "undo",
                message = "GooglePay was undo"
            )

        /**
         * Same shape as googlePayUndo, differing only in status and message, so callers tell the
         * two apart by status.
         */
        internal fun googlePayUnavailable(): YSError =
            ExternalConvertibleError(
                kind = ExternalErrorKind.google_pay,
                trigger = ExternalErrorTrigger.internal_sdk,
                code = null,
                status = "unavailable",
                message = "GooglePay is unavailable"
            )

        /**
         * message is non-null in the constructor, so a missing message becomes an empty string.
         */
        internal fun externalError(message: String? = null) = PaymentKitError(
            kind = Kind.unknown,
            trigger = Trigger.external,
            code = null,
            status = null,
            message = message ?: ""
        )

        /**
         * Built directly with Kind.creditRejected, so localizedText picks the text-provider
         * resource for it.
         */
        internal fun creditRejected() = PaymentKitError(
            kind = Kind.creditRejected,
            trigger = Trigger.internal,
            code = null,
            status = null,
            message = "Credit is rejected"
        )
    }
}

/**
 * Has no else branch, so it compiles only while every ExternalErrorKind value is listed. Adding an
 * external kind requires a matching Kind constant here.
 */
internal fun kindFrom(kind: ExternalErrorKind): PaymentKitError.Kind = when (kind) {
    ExternalErrorKind.unknown -> PaymentKitError.Kind.unknown
    ExternalErrorKind.authorization -> PaymentKitError.Kind.authorization
    ExternalErrorKind.network -> PaymentKitError.Kind.network
    ExternalErrorKind.binding_invalid_argument -> PaymentKitError.Kind.bindingInvalidArgument
    ExternalErrorKind.google_pay -> PaymentKitError.Kind.googlePay
    ExternalErrorKind.too_many_cards -> PaymentKitError.Kind.tooManyCards
    ExternalErrorKind.fail_3ds -> PaymentKitError.Kind.fail3DS
    ExternalErrorKind.expired_card -> PaymentKitError.Kind.expiredCard
    ExternalErrorKind.invalid_processing_request -> PaymentKitError.Kind.invalidProcessingRequest
    ExternalErrorKind.limit_exceeded -> PaymentKitError.Kind.limitExceeded
    ExternalErrorKind.not_enough_funds -> PaymentKitError.Kind.notEnoughFunds
    ExternalErrorKind.payment_authorization_reject -> PaymentKitError.Kind.paymentAuthorizationReject
    ExternalErrorKind.payment_cancelled -> PaymentKitError.Kind.paymentCancelled
    ExternalErrorKind.payment_gateway_technical_error -> PaymentKitError.Kind.paymentGatewayTechnicalError
    ExternalErrorKind.payment_timeout -> PaymentKitError.Kind.paymentTimeout
    ExternalErrorKind.promocode_already_used -> PaymentKitError.Kind.promocodeAlreadyUsed
    ExternalErrorKind.restricted_card -> PaymentKitError.Kind.restrictedCard
    ExternalErrorKind.transaction_not_permitted -> PaymentKitError.Kind.transactionNotPermitted
    ExternalErrorKind.user_cancelled -> PaymentKitError.Kind.userCancelled
    ExternalErrorKind.credit_rejected -> PaymentKitError.Kind.creditRejected
    ExternalErrorKind.no_email -> PaymentKitError.Kind.noEmail
}

/**
 * Exhaustive like kindFrom. billing_backend is the one value renamed, becoming mobileBackend.
 */
internal fun triggerFrom(trigger: ExternalErrorTrigger): PaymentKitError.Trigger = when (trigger) {
    ExternalErrorTrigger.internal_sdk -> PaymentKitError.Trigger.internal
    ExternalErrorTrigger.billing_backend -> PaymentKitError.Trigger.mobileBackend
    ExternalErrorTrigger.diehard -> PaymentKitError.Trigger.diehard
    ExternalErrorTrigger.nspk -> PaymentKitError.Trigger.nspk
}
