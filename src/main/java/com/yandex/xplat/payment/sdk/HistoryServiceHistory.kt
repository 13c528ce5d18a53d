/*
 * Takes the history field of a HistoryResponse and returns the result of passing it to resolve.
 */
package com.yandex.xplat.payment.sdk

import com.yandex.xplat.common.resolve
import shared.platform.core.payment.model.HistoryResponse

class HistoryServiceHistory : (HistoryResponse) -> Any? {
    override fun invoke(response: HistoryResponse): Any? {
        return resolve(response.history)
    }

    companion object {
        val instance = HistoryServiceHistory()
    }
}
