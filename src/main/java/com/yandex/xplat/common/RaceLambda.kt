/*
 * Defines a callable that takes an operation with resolve and reject callbacks. Its invoke throws
 * NullPointerException without calling either one.
 */
package com.yandex.xplat.common

import shared.runtime.promise.core.FileSystemOperation

class RaceLambda : (FileSystemOperation<Any?>, (Any?) -> Unit, (YSError) -> Unit) -> Unit {
    override fun invoke(receiver: FileSystemOperation<Any?>, resolve: (Any?) -> Unit, reject: (YSError) -> Unit) {
        throw NullPointerException()
    }

}
