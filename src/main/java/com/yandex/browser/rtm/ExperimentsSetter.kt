/*
 * Writes each invoked value into the shared map under "-experiments", overwriting earlier ones.
 */
package com.yandex.browser.rtm

class ExperimentsSetter(private val map: MutableMap<String, String>) : (String) -> Unit {
    override fun invoke(value: String) {
        map["-experiments"] = value
    }
}
