/*
 * Decodes a raw JSON item into an NspkMembersResponse and returns the decodeJSONItem result
 * untyped as Any?.
 */
package com.yandex.xplat.payment.sdk

import com.yandex.xplat.common.decodeJSONItem

import core.xplat.shared.common.JSONItem

public object NspkBackendApiNspkMembers : (JSONItem) -> Any? {
    public override fun invoke(value: JSONItem): Any? {
        return decodeJSONItem(value, NspkMembersResponseFromJsonItem)
    }
}
