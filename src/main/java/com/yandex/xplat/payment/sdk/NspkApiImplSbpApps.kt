/*
 * Extracts the members list from an NSPK members response and returns it untyped as Any?.
 */
package com.yandex.xplat.payment.sdk

import core.xplat.shared.payment.sdk.NspkMembersResponse

public object NspkApiImplSbpApps : (NspkMembersResponse) -> Any? {
    public override fun invoke(value: NspkMembersResponse): Any? {
        return value.members
    }
}
