/*
 * Blocks the calling thread until the operation settles and turns its value or error into a
 * Result. A timeoutMillis of 0 or less waits without limit.
 */
package com.yandex.payment.sdk.utils

import com.yandex.payment.sdk.Result
import com.yandex.payment.sdk.model.data.PaymentKitError
import lib.shared.core.promise.FileSystemOperation
import java.util.concurrent.atomic.AtomicReference

internal fun <T> FileSystemOperation<T>.blockingResult(timeoutMillis: Long = 0): Result<T> {
    val result = AtomicReference<Result<T>>()
    val waiter = Object()

    this
        .then { r ->
            synchronized(waiter) {
                result.set(Result.Success(r))
                waiter.notify()
            }
        }
        .`catch` { e ->
            synchronized(waiter) {
                result.set(Result.Error(PaymentKitError.from(e)))
                waiter.notify()
            }
        }

    // Callbacks take the same lock before they notify, so a result set between the null check and
    // wait cannot be missed.
    synchronized(waiter) {
        // A callback may already have stored the result before this point.
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (result.get() == null) {
            val left = deadline - System.currentTimeMillis()
            if (timeoutMillis > 0 && left <= 0) break
            // The loop repeats after spurious wakeups. For example, with a timeoutMillis of 500
            // and 200 ms already elapsed, it waits another 300 ms.
            waiter.wait(if (timeoutMillis > 0) left else 0)
        }
    }

    // A timeout leaves no result: it is reported as an error.
    return result.get() ?: Result.Error(PaymentKitError.internal())
}
