/*
 * Turns 3-D Secure challenge events from the shared payment core into AdditionalPaymentAction
 * values and passes them to the completion, each inside onMain.
 */
package com.yandex.payment.sdk.model

import com.yandex.payment.sdk.model.data.AdditionalPaymentAction
import com.yandex.payment.sdk.model.data.PaymentKitError
import com.yandex.payment.sdk.utils.Result
import com.yandex.payment.sdk.utils.onMain
import shared.xplat.sdk.common.YSUri
import shared.xplat.sdk.payment.core.ChallengeCallback

class DefaultChallengeCallback(
    private val completion: Result<AdditionalPaymentAction, PaymentKitError>,
) : ChallengeCallback {
    /**
     * The core YSUri is converted to an Android Uri first. Both show and hide are reported through
     * onSuccess, never as errors.
     */
    override fun show3ds(uri: YSUri) = onMain {
        completion.onSuccess(AdditionalPaymentAction.SHOW_3DS(uri.toAndroidUri()))
    }

    override fun hide3ds() = onMain {
        completion.onSuccess(AdditionalPaymentAction.HIDE_3DS)
    }
}
