/*
 * Builds one NspkMember from a JSON object by reading its bankName, logoURL and schema strings in
 * constructor order.
 */
package com.yandex.xplat.payment.sdk

import core.xplat.shared.common.JSONItem
import core.xplat.shared.payment.sdk.NspkMember

public object NspkMemberFromJsonItem: (JSONItem) -> NspkMember {
    public override fun invoke(json: JSONItem): NspkMember {
        val json = json.castAsMap()
        return NspkMember(json.getString("bankName"), json.getString("logoURL"), json.getString("schema"))
    }
}
