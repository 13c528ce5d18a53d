package ru.yandex.garvavo.matrix.adapter.util

import io.reactivex.Observable
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import app.log.Logs
import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.rx2.asFlowable
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle

/**
 * Logger for Matrix adapter coroutine and RxJava2 bridges.
 */
@PublishedApi
internal val logger = Logs.createLogger("RxBridges")

/**
 * Create a CoroutineScope for adapter-managed operations.
 * Uses SupervisorJob for independent child failure handling.
 * Uses Dispatchers.IO.
 */
fun createAdapterScope(): CoroutineScope {
    // With SupervisorJob, one failing child does not cancel its siblings or the scope.
    return CoroutineScope(
        SupervisorJob() + Dispatchers.IO
    )
}

/**
 * Logs errors from Single and re-emits them.
 */
fun <T> Single<T>.logErrors(tag: String = "MatrixAdapter"): Single<T> {
    // doOnError is a side effect only; the error still reaches the subscriber, and it is logged
    // once per subscription.
    return doOnError { error ->
        logger.error("[$tag] Single error", error)
    }
}

/**
 * Safe wrapper with automatic error logging.
 * Catches and logs exceptions, returns Result.failure instead of throwing.
 */
inline fun <T> runCatchingMatrix(block: () -> T): Result<T> {
    return try {
        Result.success(block())
    } catch (e: Exception) {
        logger.error("Matrix operation failed", e)
        Result.failure(e)
    }
}

/**
 * Safe scope cancellation with exception handling.
 * Ensures that exceptions during cancellation are logged but don't propagate.
 */
fun CoroutineScope.safeCancel() {
    try {
        // cancel() throws IllegalStateException when the scope's context has no Job; that is
        // logged and swallowed here.
        cancel()
    } catch (e: Exception) {
        logger.warn("Error cancelling scope", e)
    }
}

// ============================================================================
// Suspend to RxJava Conversions
// ============================================================================

/**
 * Convert suspend function that returns Unit to RxJava Completable.
 * Use when the operation completes without a meaningful result.
 */
fun suspendToCompletable(
    block: suspend CoroutineScope.() -> Unit
): Completable {
    return rxCompletable(Dispatchers.IO) {
        try {
            block()
        } catch (e: Exception) {
            logger.error("Error in suspendToCompletable", e)
            // Rethrowing makes the Completable complete with this error after it is logged.
            throw e
        }
    }
}

/**
 * Convert suspend function to RxJava Single.
 * Use when the operation returns a meaningful result.
 */
fun <T : Any> suspendToSingle(
    block: suspend CoroutineScope.() -> T
): Single<T> {
    return rxSingle(Dispatchers.IO) {
        try {
            block()
        } catch (e: Exception) {
            logger.error("Error in suspendToSingle", e)
            throw e
        }
    }
}

/**
 * Convert suspend function that returns nullable to RxJava Single.
 * Throws NullPointerException if result is null.
 */
fun <T : Any> suspendToSingleNonNull(
    nullError: () -> Exception = { NullPointerException("Result was null") },
    block: suspend CoroutineScope.() -> T?
): Single<T> {
    return rxSingle(Dispatchers.IO) {
        // A Single cannot emit null, so a null result becomes an error; nullError is built only
        // then. Unlike the other bridges, this failure is not logged here.
        block() ?: throw nullError()
    }
}

// ============================================================================
// Flow to RxJava Conversions
// ============================================================================

/**
 * Convert Kotlin Flow to RxJava Flowable.
 * Use for event streams with backpressure support.
 */
fun <T : Any> Flow<T>.toFlowable(
    strategy: BackpressureStrategy = BackpressureStrategy.BUFFER
): Flowable<T> {
    // Only failures from upstream of this catch are logged; rethrowing keeps the error terminating
    // the Flowable instead of ending it quietly.
    return this
        .catch { e ->
            logger.error("Error in Flow->Flowable conversion", e)
            throw e
        }
        .let { if (strategy == BackpressureStrategy.BUFFER) it.asFlowable() else it.asObservable().toFlowable(strategy) }
}

/**
 * Convert Kotlin Flow to RxJava Observable.
 * Use for event streams without backpressure.
 */
fun <T : Any> Flow<T>.toObservable(): Observable<T> {
    // As with toFlowable, only upstream errors are logged before being rethrown.
    return this
        .catch { e ->
            logger.error("Error in Flow->Observable conversion", e)
            throw e
        }
        .asObservable()
}

// ============================================================================
// Error Handling Utilities
// ============================================================================

/**
 * Logs errors from Observable and re-emits them.
 */
inline fun <T : Any> Observable<T>.logErrors(tag: String = "MatrixAdapter"): Observable<T> {
    return doOnError { error ->
        logger.error("[$tag] Observable error", error)
    }
}

/**
 * Logs errors from Flowable and re-emits them.
 */
inline fun <T : Any> Flowable<T>.logErrors(tag: String = "MatrixAdapter"): Flowable<T> {
    return doOnError { error ->
        logger.error("[$tag] Flowable error", error)
    }
}

/**
 * Logs errors from Completable and re-emits them.
 */
inline fun Completable.logErrors(tag: String = "MatrixAdapter"): Completable {
    return doOnError { error ->
        logger.error("[$tag] Completable error", error)
    }
}
