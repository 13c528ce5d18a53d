/*
 * Builds the POST request to v2/flags that fetches flags. Query parameters carry the handler,
 * uuid, client kind and device id, and a JSON-encoded body carries a version number plus the
 * condition parameters keyed by name. The query parameters are added to the base class's set
 * rather than replacing it.
 */
package com.yandex.xplat.xflags

import com.yandex.passport.R
import com.yandex.xplat.common.NetworkMethod

import shared.core.xplat.base.BaseNetworkRequest
import shared.core.xplat.base.JsonRequestEncoding
import shared.core.xplat.base.MapJsonItem
import shared.core.xplat.base.Platform
import shared.core.xplat.base.RequestEncoding
import shared.core.xplat.flags.ConditionParameter

open class FlagsRequest(
    val handler: String,
    val uuid: String,
    val platform: Platform,
    val conditionParameters: Map<String, ConditionParameter<*>>,
    val deviceId: String?
) : BaseNetworkRequest() {
    override val path: String
        get() = "v2/flags"

    override fun method(): NetworkMethod = NetworkMethod.post

    override val queryParams: MapJsonItem
        get() = super.queryParams.apply {
            putString("handler", handler)
            putStringOptional("uuid", uuid)
            // Client is picked from the platform type and tablet flag: an Android tablet sends
            // apad, an iOS phone sends iphone, and any other platform type sends unknown.
            putString("client", when (platform.type) {
                Platform.Type.android -> if (platform.isTablet) {
                    "apad"
                } else {
                    "aphone"
                }
                Platform.Type.iOS -> if (platform.isTablet) {
                    "ipad"
                } else {
                    "iphone"
                }
                else -> "unknown"
            })
            putStringOptional("device-id", deviceId)
        }

    override val params: MapJsonItem
        get() = MapJsonItem().apply {
            putInt("version", 1)

            val params = MapJsonItem()

            // Each condition parameter becomes an object holding its type's string form and its
            // JSON value, stored under its name.
            R.style.forEachEntry(conditionParameters) { value, key ->
                val parameter = MapJsonItem().apply {
                    putString("type", value.type.toString())
                    put("value", value.valueAsJsonItem)
                }
                params.put(key, parameter)
            }

            // With no condition parameters the body holds only the version and no params key.
            if (conditionParameters.size > 0) {
                put("params", params)
            }
        }

    override fun encoding(): RequestEncoding = JsonRequestEncoding()
}
