/*
 * Waits for every operation in a list to settle, then resolves with their values in list order.
 * Each operation's handler stores a success under its index or forwards the error to reject. It
 * then counts down the shared latch, and invoke blocks until the latch reaches zero.
 */
package com.yandex.xplat.common

import shared.runtime.promise.core.FileSystemOperation
import shared.runtime.promise.core.Outcome
import shared.runtime.promise.core.Resolved
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch

/**
 * The latch count is expected to equal promises.size, so await returns only once every operation
 * has settled.
 */
class AllLambda(val promises: MutableList<FileSystemOperation<Any?>>, val results: ConcurrentHashMap<Int, Resolved<Any?>>, val latch: CountDownLatch) :
    (FileSystemOperation<Any?>, (Any?) -> Unit, (YSError) -> Unit) -> Unit {

    override fun invoke(
        receiver: FileSystemOperation<Any?>,
        resolve: (Any?) -> Unit,
        reject: (YSError) -> Unit
    ) {

        for ((i: Int, p: FileSystemOperation<Any?>) in promises.withIndex()) {
            (p as Kromise<Any>).finallyWithResult { oc: Outcome<Any> ->
                if (oc is Outcome.Success) {
                    results[i] = Resolved(oc.value)
                } else if (oc is Outcome.Failure) {
                    reject(oc.error)
                }
                latch.countDown()
            }
        }
        latch.await()
        // A cancelled receiver is left unresolved even after all operations finish.
        if ((receiver as Kromise<Any>).isCancelled) {
            return
        }
        // Reading indexes 0 until size keeps output order equal to input order, e.g. operations
        // finishing in order 2, 0, 1 still yield values 0, 1, 2.
        val list = (0..promises.size - 1).map { results[it]!!.value }
        resolve(list.toMutableList())
    }

}
