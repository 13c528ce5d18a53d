/*
 * Predicate that is true when its argument is among the FlagNameList's values.
 */
package com.yandex.xplat.common

import vendor.xplat.core.common.FlagNameList

internal class SetIntersectPredicate(
    private val set: FlagNameList
) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        return set.values.contains(p1)
    }
}
