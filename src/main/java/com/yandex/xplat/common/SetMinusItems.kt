/*
 * Fits where a one-argument mapping is expected; invoking it throws NullPointerException.
 */
package com.yandex.xplat.common

internal class SetMinusItems protected constructor() : (Any?) -> Any? {
    // Fails unconditionally.
    override fun invoke(p1: Any?): Any? = throw NullPointerException()
}
