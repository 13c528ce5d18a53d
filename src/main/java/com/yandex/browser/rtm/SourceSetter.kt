/*
 * Writes each invoked value into the shared map under "-source", overwriting earlier ones.
 */
package com.yandex.browser.rtm

class SourceSetter(private val map: MutableMap<String, String>) : (String) -> Unit {
    override fun invoke(value: String) {
        map["-source"] = value
    }
}
