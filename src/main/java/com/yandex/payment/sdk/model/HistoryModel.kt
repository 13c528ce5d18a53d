/*
 * Turns HistoryService's asynchronous history request into a blocking call. Each callback stores
 * its outcome on the main thread via onMain and notifies a shared monitor, while the calling
 * thread waits on that monitor and then returns a Result.
 */
package com.yandex.payment.sdk.model

import com.yandex.payment.sdk.Result
import com.yandex.payment.sdk.model.data.HistoryItem
import com.yandex.payment.sdk.model.data.HistoryQuery
import com.yandex.payment.sdk.model.data.Payer
import com.yandex.payment.sdk.model.data.PaymentKitError
import com.yandex.payment.sdk.utils.onMain
import com.yandex.xplat.payment.sdk.MobileBackendApi

import crossplatform.shared.core.payment.sdk.HistoryService

internal class HistoryModel(
    private val payer: Payer,
    mobileBackendApi: MobileBackendApi
) {
    /**
     * Built once per model from the payer converted by toXPayer, so every query uses the same
     * service instance.
     */
    private val historyService = payer.toXPayer().let { xPayer ->
        HistoryService(xPayer, mobileBackendApi)
    }

    fun history(query: HistoryQuery): Result<List<HistoryItem>> {
        val syncObject = Object()
        var result: List<HistoryItem>? = null
        var errorResult: PaymentKitError? = null
        historyService.history(query.toXHistoryQueue())
            .andThen { historyItems ->
                onMain {
                    result = historyItems.map {
                        it.toPALHistoryItem()
                    }
                    synchronized(syncObject) {
                        syncObject.notify()
                    }
                }
            }.catchError {
                onMain {
                    errorResult = PaymentKitError.from(it)
                    synchronized(syncObject) {
                        syncObject.notify()
                    }
                }
            }
        // Blocks the calling thread until one of the callbacks above has run.
        synchronized(syncObject) {
            // The loop handles spurious wakeups and a notify sent before wait starts. An empty
            // history still maps to an empty list, not null, so it ends the wait too.
            while (result == null && errorResult == null) {
                syncObject.wait()
            }
        }
        return if (errorResult == null) {
            Result.Success(result!!)
        } else {
            Result.Error(errorResult!!)
        }
    }
}
