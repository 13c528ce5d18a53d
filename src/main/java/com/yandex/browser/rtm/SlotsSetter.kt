/*
 * Writes each invoked value into the shared map under "slots", overwriting earlier ones.
 */
package com.yandex.browser.rtm

class SlotsSetter(private val map: MutableMap<String, String>) : (String) -> Unit {
    override fun invoke(value: String) {
        map["slots"] = value
    }
}
