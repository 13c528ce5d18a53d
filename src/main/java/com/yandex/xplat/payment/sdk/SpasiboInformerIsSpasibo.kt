/*
 * Mapping step for isSpasiboCard that reports a completion analytics event carrying the backend's
 * isSpasibo flag and then returns that same flag unchanged.
 */
package com.yandex.xplat.payment.sdk

import app.xplat.shared.payment.model.Analytics
import app.xplat.shared.payment.model.IsSpasiboResponse

internal object SpasiboInformerIsSpasibo: (IsSpasiboResponse) -> Boolean {
    override fun invoke(response: IsSpasiboResponse): Boolean {
        Analytics.eventFactory.create(
            "spasibo_is_spasibo_card_completion",
            Analytics.paramsBuilder.isSpasiboResult(response.isSpasibo)
        ).report();

        return response.isSpasibo;
    }
}
