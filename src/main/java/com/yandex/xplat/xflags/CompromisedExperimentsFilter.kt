/*
 * Reports whether a list of indexes holds more than one entry: [4] or an empty list gives false,
 * while [4, 7] gives true.
 */
package com.yandex.xplat.xflags

internal object CompromisedExperimentsFilter : Function1<MutableList<Int>, Boolean>  {
    override operator fun invoke(indexes: MutableList<Int>): Boolean = indexes.size > 1
}
