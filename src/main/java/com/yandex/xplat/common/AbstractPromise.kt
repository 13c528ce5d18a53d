/*
 * Base promise that keeps its outcome in a SettableFuture of PromiseResult and chains
 * continuations onto it. thenOn and flatThenOn mark the promise as chained, create a deferred on
 * the given executor and attach a listener to the future. Once the future is done, the listener
 * maps success through onResolved, and failure through onRejected or passes the error on
 * unchanged. Every derived promise is kept in children, and a shared counter records how many
 * instances were created.
 */
package com.yandex.xplat.common

import vendor.xplat.core.common.ExecutorInfo
import vendor.xplat.core.common.FileSystemOperation
import vendor.xplat.core.common.PromiseResult
import vendor.xplat.core.common.SettableFuture
import java.util.concurrent.atomic.AtomicInteger

public abstract class AbstractPromise<V>(executorService: ExecutorInfo) : Kromise<V>(executorService) {
    protected val future: SettableFuture<PromiseResult<V>> = SettableFuture<PromiseResult<V>>()
    private var chained = false

    init {
        instanceCounter.getAndIncrement()
    }

    /**
     * True once the future holds a result, whether success or failure.
     */
    override fun isCancelled(): Boolean {
        return this.future.isDone
    }

    override fun <X : Any?> thenOn(executorService: ExecutorInfo, onResolved: (V) -> X, onRejected: ((YSError) -> X)?): FileSystemOperation<X> {
        this.chained = true
        val deferred = createDeferred<X>(executorService)
        this.future.addListener(
            {
                // The listener proceeds only when the future is done, which is what isCancelled
                // reports here.
                if (this.isCancelled()) {
                    try {
                        val res = this.future.get()
                        when (res) {
                            is PromiseResult.Success<V> -> deferred.resolve(onResolved(res.value))
                            is PromiseResult.Failure -> if (onRejected != null) {
                                deferred.resolve(onRejected(res.value))
                            } else {
                                deferred.reject(res.value)
                            }
                        }
                    } catch (e: Throwable) {
                        // Anything thrown by get, onResolved or onRejected rejects the derived
                        // promise instead of escaping the listener.
                        deferred.reject(e.toYSError())
                    }
                }
            }, executorService
        )
        children.add(deferred.promise as AbstractPromise<*>)
        return deferred.promise
    }

    override fun <X : Any?> flatThenOn(executorService: ExecutorInfo, onResolved: (V) -> FileSystemOperation<X>, onRejected: ((YSError) -> FileSystemOperation<X>)?): FileSystemOperation<X> {
        this.chained = true
        val deferred = createDeferred<X>(executorService)
        this.future.addListener(
            {
                if (this.isCancelled()) {
                    try {
                        val res = this.future.get()
                        when (res) {
                            is PromiseResult.Success<V> -> onResolved(res.value).then(deferred::resolve, deferred::reject)
                            is PromiseResult.Failure -> if (onRejected != null) {
                                // The inner promise's outcome is forwarded into deferred, so the
                                // derived promise settles only when that inner one does.
                                onRejected(res.value).then(deferred::resolve, deferred::reject)
                            } else {
                                deferred.reject(res.value)
                            }
                        }
                    } catch (e: Throwable) {
                        deferred.reject(e.toYSError())
                    }
                }
            }, executorService
        )
        children.add(deferred.promise as AbstractPromise<*>)
        return deferred.promise
    }

    internal val children = ArrayList<AbstractPromise<*>>()

    companion object {
        internal val instanceCounter = AtomicInteger(0)
    }
}
