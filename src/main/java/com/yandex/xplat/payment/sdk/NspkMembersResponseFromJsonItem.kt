/*
 * Parses an NSPK members response, made of a version string and a dictionary array whose entries
 * each go through NspkMemberFromJsonItem.
 */
package com.yandex.xplat.payment.sdk

import com.yandex.xplat.common.decodeJSONItem

import core.xplat.shared.common.JSONItem
import core.xplat.shared.payment.sdk.NspkMembersResponse

public object NspkMembersResponseFromJsonItem: (JSONItem) -> NspkMembersResponse {
    public override fun invoke(json: JSONItem): NspkMembersResponse {
        val json = json.castAsMap()
        // Each decoded entry is unwrapped with getValue(), so the list holds NspkMember values
        // rather than decode results.
        return NspkMembersResponse(json.getString("version"), json.getArray("dictionary").map { decodeJSONItem(it, NspkMemberFromJsonItem).getValue() })
    }
}
