package com.yandex.xplat.xflags

import shared.core.xplat.flags.OperationCreator

// Orders operation creators so that longer keys come first.
object OperationCreatorsByKeyLength : (OperationCreator, OperationCreator) -> Int {
    override fun invoke(a: OperationCreator, b: OperationCreator): Int {
        // Lengths 2 and 1 give 1 - 2 = -1, so the longer key sorts first; equal lengths give 0.
        return b.key.length - a.key.length
    }
}
