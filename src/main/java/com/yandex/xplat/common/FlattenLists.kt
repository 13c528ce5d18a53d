/*
 * Reducer that joins the accumulated list with the next one through concatLists.
 */
package com.yandex.xplat.common

internal object FlattenLists : (List<*>, List<*>) -> List<*> {
    override fun invoke(acc: List<*>, value: List<*>): List<*> = concatLists(acc, value)
}
