/*
 * Parses a JSON object into a NewCardBindingResponse by reading the string id inside its binding
 * object; an absent or wrongly typed field produces a JSONParsingError naming the key that was
 * queried.
 */
package com.yandex.xplat.payment.sdk

import com.yandex.passport.R
import com.yandex.xplat.common.JSONItemKind
import com.yandex.xplat.common.JSONParsingError
import core.xplat.shared.common.JSONItem
import core.xplat.shared.common.MapJSONItem
import core.xplat.shared.common.StringJSONItem
import core.xplat.shared.payment.sdk.NewCardBindingResponse

public object NewCardBindingResponseFromJsonItem: (JSONItem) -> NewCardBindingResponse {
    public override fun invoke(json: JSONItem): NewCardBindingResponse {
        val json = json.castAsMap()
        val bindingItem = json.map["binding"]
        // binding stays null both when the key is missing and when it holds a non-map value, such
        // as a string.
        var binding = if (bindingItem != null && bindingItem.kind == JSONItemKind.map) (bindingItem as MapJSONItem).map else null
        R.style.b0(binding, JSONParsingError.queryFailed(json, "binding", JSONItemKind.map))
        // An absent id throws here, while an id of another kind is caught by the cast check below.
        val idItem = binding!!["id"] ?: throw JSONParsingError.queryFailed(json, "id", JSONItemKind.string)
        val bindingId = if (idItem.kind == JSONItemKind.string) (idItem as StringJSONItem) else null
        R.style.b0(bindingId, JSONParsingError.castFailed(idItem, JSONItemKind.string))
        return NewCardBindingResponse(bindingId!!.value)
    }
}
