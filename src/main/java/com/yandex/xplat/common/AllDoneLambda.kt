/*
 * Defines a callable that takes an operation plus resolve and reject callbacks. Its invoke throws
 * NullPointerException and calls neither callback.
 */
package com.yandex.xplat.common

import shared.runtime.promise.core.FileSystemOperation

class AllDoneLambda : (FileSystemOperation<Any?>, (Any?) -> Unit, (YSError) -> Unit) -> Unit {

    override fun invoke(
        receiver: FileSystemOperation<Any?>,
        resolve: (Any?) -> Unit, reject: (YSError) -> Unit
    ) {
        throw NullPointerException()
    }
}
