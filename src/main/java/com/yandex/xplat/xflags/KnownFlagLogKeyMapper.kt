/*
 * Prefixes a log key with "known.", so "exp" becomes "known.exp".
 */
package com.yandex.xplat.xflags

internal object KnownFlagLogKeyMapper : Function1<kotlin.String, kotlin.String> {
    override fun invoke(key: kotlin.String): kotlin.String {
        return "known.".plus(key)
    }
}
