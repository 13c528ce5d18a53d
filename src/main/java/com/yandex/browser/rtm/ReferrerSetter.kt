/*
 * Writes each invoked value into the shared map under "-referrer", overwriting earlier ones.
 */
package com.yandex.browser.rtm

class ReferrerSetter(private val map: MutableMap<String, String>) : (String) -> Unit {
    override fun invoke(value: String) {
        map["-referrer"] = value
    }

}
