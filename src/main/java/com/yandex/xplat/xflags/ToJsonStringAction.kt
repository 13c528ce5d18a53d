/*
 * Declares a two-argument function from a value string and a key to a string.
 */
package com.yandex.xplat.xflags

internal class ToJsonStringAction : Function2<kotlin.String, kotlin.String, kotlin.String> {
    override fun invoke(value: kotlin.String, key: kotlin.String): kotlin.String {
        throw NullPointerException()
    }

}
