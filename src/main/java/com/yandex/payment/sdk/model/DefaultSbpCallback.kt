/*
 * Reports an SBP payment URI from the core to the completion as a SHOW_SBP action, inside onMain.
 */
package com.yandex.payment.sdk.model

import com.yandex.payment.sdk.model.data.AdditionalPaymentAction
import com.yandex.payment.sdk.model.data.PaymentKitError
import com.yandex.payment.sdk.utils.Result
import com.yandex.payment.sdk.utils.onMain
import shared.xplat.sdk.common.DefaultUri
import shared.xplat.sdk.common.YSUri
import shared.xplat.sdk.payment.core.SbpCallback

class DefaultSbpCallback(
    private val completion: Result<AdditionalPaymentAction, PaymentKitError>
) : SbpCallback {
    override fun process(uri: YSUri) = onMain {
        // The cast requires the core to pass a DefaultUri. Any other YSUri type throws
        // ClassCastException inside the onMain block.
        completion.onSuccess(AdditionalPaymentAction.SHOW_SBP((uri as DefaultUri).uri))
    }
}
