/*
 * Binds Google Pay or Apple Pay tokens for the payer through the Diehard backend. Each call builds
 * a request from the payer token, the merchant service token, the order tag, the wallet token and
 * the binding flags. It runs the request on the backend network with a response decoder and maps
 * the decoded BindNewCardResponse to a BindingResult. An analytics event is attached to the
 * resulting operation.
 */
package com.yandex.xplat.payment.sdk

import core.xplat.shared.common.FileSystemOperation
import core.xplat.shared.payment.sdk.Analytics
import core.xplat.shared.payment.sdk.BindAppleTokenRequest
import core.xplat.shared.payment.sdk.BindGooglePayTokenRequest
import core.xplat.shared.payment.sdk.BindingResult
import core.xplat.shared.payment.sdk.BindingService
import core.xplat.shared.payment.sdk.DiehardBackendApi
import core.xplat.shared.payment.sdk.Merchant
import core.xplat.shared.payment.sdk.Payer

public open class PayBindingService constructor(
    public val payer: Payer,
    public val merchant: Merchant,
    public val diehardBackendAPI: DiehardBackendApi,
    public val bindingFlags: Int
): BindingService {
    public override fun bindGooglePayToken(googlePayToken: String, orderTag: String): FileSystemOperation<BindingResult> {
        val request = BindGooglePayTokenRequest(payer.token, merchant.serviceToken, orderTag, googlePayToken, bindingFlags)
        val event = Analytics.events.newEvent("bind_google_pay")
        val result = diehardBackendAPI.network.execute(request, DiehardBackendApiBindGooglePayToken).then(PayBindingServiceBindGooglePayToken)
        // The event is tied to the same operation returned to the caller, so it reports when that
        // operation completes.
        event.reportOnCompletion(result)
        return result
    }

    public override fun bindAppleToken(appleToken: String, orderTag: String): FileSystemOperation<BindingResult> {
        val request = BindAppleTokenRequest(payer.token, merchant.serviceToken, orderTag, appleToken, bindingFlags)
        val event = Analytics.events.newEvent("bind_apple_pay")
        val result = diehardBackendAPI.network.execute(request, DiehardBackendApiBindAppleToken).then(PayBindingServiceBindAppleToken)
        event.reportOnCompletion(result)
        return result
    }
}
