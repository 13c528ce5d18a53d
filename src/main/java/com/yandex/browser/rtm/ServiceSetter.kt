/*
 * Writes each invoked value into the shared map under "-service", overwriting earlier ones.
 */
package com.yandex.browser.rtm

class ServiceSetter(private val map: MutableMap<String, String>) : (String) -> Unit {
    override fun invoke(value: String) {
        map["-service"] = value
    }
}
