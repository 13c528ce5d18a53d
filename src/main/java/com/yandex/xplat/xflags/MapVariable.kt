/*
 * Condition parameter holding a nullable string-to-string map, initially null, whose JSON form is
 * an object with each value stored as a string item under its key.
 */
package com.yandex.xplat.xflags

import com.yandex.passport.R

import shared.core.xplat.base.JsonItem
import shared.core.xplat.base.MapJsonItem
import shared.core.xplat.base.StringJsonItem
import shared.core.xplat.flags.ConditionParameter

open class MapVariable protected constructor() : ConditionParameter<Map<String, String>?>(value = null) {

    override val valueAsJsonItem: JsonItem
        get() = MapJsonItem().apply {
            R.style.forEachEntry(value) { value, key ->
                put(key, StringJsonItem(value))
            }
        }
}
