/*
 * Adjusts the core's payment method list to what this device can actually handle. SBP stays
 * allowed only if a specialized handler is present. Google Pay is re-checked through the
 * availability checker's asynchronous operation.
 */
package com.yandex.payment.sdk.model

import android.content.Context
import com.yandex.payment.sdk.utils.Intents
import com.yandex.xplat.common.resolve
import shared.xplat.sdk.common.FileSystemOperation
import shared.xplat.sdk.payment.core.PaymentMethods
import shared.xplat.sdk.payment.core.PaymentMethodsDecorator

class DefaultPaymentMethodsDecorator(
    private val context: Context,
    private val googleAvailabilityChecker: GooglePaymentModel.AvailabilityChecker
) : PaymentMethodsDecorator {
    override fun decorate(methods: PaymentMethods): FileSystemOperation<PaymentMethods> {
        val builder = methods.toBuilder()
        // The decorator only narrows the list: a method the core already disallowed is never
        // turned back on.
        if (methods.isSbpPayAllowed) {
            builder.isSbpPayAllowed = Intents.hasSpecializedSbpHandlers(context)
        }

        // The SBP flag is set before this point, so both flags reach the built result. Otherwise
        // an already-resolved operation wraps the unchanged Google flag.
        return if (methods.isGooglePayAllowed) {
            googleAvailabilityChecker.isAvailable().map {
                builder.isGooglePayAllowed = it
                builder.build()
            }
        } else {
            resolve(builder.build())
        }
    }
}
