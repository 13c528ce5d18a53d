/*
 * Adds p1 to target under the key that keySelector computes from p2, using putEntry.
 */
package com.yandex.xplat.common

internal class MapKeysAction(
    private val target: MutableMap<Any, Any?>,
    private val keySelector: (Any?) -> Any
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        putEntry(target, keySelector(p2), p1)
    }
}
