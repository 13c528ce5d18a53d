/*
 * Provides the base for promise objects whose callbacks run on an executor. Every chaining
 * operation here is built on thenWith or flatThenWith. Those two pick an executor and hand off to
 * the subclass's thenOn or flatThenOn. Subclasses supply those two methods and the cancellation
 * flag.
 */
package com.yandex.xplat.common

import shared.runtime.promise.core.ExecutorInfo
import shared.runtime.promise.core.FileSystemOperation
import shared.runtime.promise.core.Outcome
import shared.runtime.promise.core.UnhandledErrors

/**
 * Global Executor Service
 */
var defaultKromiseExecutorService = ExecutorInfo.Shared

/**
 * This is implementation of [FileSystemOperation] with additional fields for internal using
 *
 * @param executorService Executor Service of this Promise. It provides execution context to callback functions.
 *
 * @see ExecutorInfo
 */
internal abstract class Kromise<V>(val executorService: ExecutorInfo) :
    FileSystemOperation<V>() {

    internal companion object {
        /**
         * One error registry shared by all Kromise instances, whatever their value type.
         */
        internal val unhandledErrors = UnhandledErrors<YSError>()
    }

    /**
     * Reads the global default at construction, so reassigning it later does not change this
     * instance's executorService.
     */
    constructor() : this(defaultKromiseExecutorService)

    internal abstract fun <X> thenOn(
        executor: ExecutorInfo?,
        onResolved: (V) -> X,
        onRejected: ((YSError) -> X)?
    ): FileSystemOperation<X>

    internal abstract fun <X> flatThenOn(
        executor: ExecutorInfo?,
        onResolved: (V) -> FileSystemOperation<X>,
        onRejected: ((YSError) -> FileSystemOperation<X>)?
    ): FileSystemOperation<X>

    internal abstract val isCancelled: Boolean

    /**
     * Runs onFinally on both paths, then re-emits the original value or error. The returned
     * operation therefore settles the same way as this one.
     */
    override fun finally(onFinally: () -> Unit): FileSystemOperation<V> {
        val res = flatThenWith<V>(onResolved = { v: V ->
            onFinally()
            fulfilled(v)
        }, onRejected = { err: YSError ->
            onFinally()
            rejected(err)
        })
        return res
    }


    override fun <X>then(onResolved: (V) -> X): FileSystemOperation<X> =
        thenWith(onResolved = onResolved)

    override fun `catch`(onRejected: (YSError) -> V): FileSystemOperation<V> {
        // A success passes through unchanged; only a rejection is replaced by onRejected's result.
        val res = thenWith<V>(onResolved = { v: V -> v }, onRejected = onRejected)
        return res
    }

    override fun failed(onRejected: (YSError) -> Unit) {
        thenWith<Unit>(onResolved = { _ -> }, onRejected = onRejected)
        //close chain
    }

    override fun <X>flatThen(onResolved: (V) -> FileSystemOperation<X>): FileSystemOperation<X> =
        flatThenWith(onResolved = onResolved)

    override fun <X>then(onResolved: (V) -> X, onRejected: (YSError) -> X): FileSystemOperation<X> =
        thenWith(onResolved = onResolved, onRejected = onRejected)

    override fun flatCatch(onRejected: (YSError) -> FileSystemOperation<V>): FileSystemOperation<V> {
        // Success is rewrapped so the value flows through unchanged, while onRejected supplies a
        // replacement operation.
        val res = flatThenWith<V>(onResolved = { v: V -> fulfilled(v) }, onRejected = onRejected)
        return res
    }

    internal fun <X> flatThenWith(
        executor: ExecutorInfo? = null,
        onResolved: (V) -> FileSystemOperation<X>,
        onRejected: ((YSError) -> FileSystemOperation<X>)? = null
    ): FileSystemOperation<X> {
        // An explicit executor argument wins; otherwise this promise's executorService is used,
        // with Inherit replaced by the current global default. E.g. a null argument with
        // executorService Inherit yields defaultKromiseExecutorService, which is
        // ExecutorInfo.Shared unless reassigned.
        var ee = executor
        if (ee == null) {
            ee = executorService
            if (ee == ExecutorInfo.Inherit) {
                ee = defaultKromiseExecutorService
            }
        }
        var res = flatThenOn(ee, onResolved, onRejected)
        return res
    }

    internal fun <X> thenWith(
        executor: ExecutorInfo? = null,
        onResolved: (V) -> X,
        onRejected: ((YSError) -> X)? = null
    ): FileSystemOperation<X> {
        // Uses the same executor choice as flatThenWith.
        var ee = executor
        if (ee == null) {
            ee = executorService
            if (ee == ExecutorInfo.Inherit) {
                ee = defaultKromiseExecutorService
            }
        }
        var res = thenOn(ee, onResolved, onRejected)
        return res
    }

    /**
     * Feeds both paths to one callback as an Outcome, and the callback's return value becomes the
     * result either way.
     */
    internal fun <X> finallyWithResult(callback: (Outcome<V>) -> X): FileSystemOperation<X> =
        thenWith(onResolved = { v: V ->
            val res = callback(Outcome.Success(v))
            res
        }, onRejected = { err: YSError ->
            val res = callback(Outcome.Failure(err))
            res
        })

}
