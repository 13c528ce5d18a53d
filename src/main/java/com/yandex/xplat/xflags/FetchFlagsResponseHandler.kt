/*
 * Rejects a fetched flags response that does not parse as FlagsResponseWithRawItems, returning an
 * error that includes the serialized JSON; otherwise it hands the response to the sync's response
 * processor.
 */
package com.yandex.xplat.xflags

import com.yandex.xplat.common.YSError
import com.yandex.xplat.common.rejected
import com.yandex.xplat.common.toJsonString

import shared.core.xplat.base.JsonItem
import shared.core.xplat.flags.FlagsResponseWithRawItems
import shared.core.xplat.flags.FlagsSync

class FetchFlagsResponseHandler(private val sync: FlagsSync) : (JsonItem) -> Any? {
    override fun invoke(json: JsonItem): Any? {
        return if (FlagsResponseWithRawItems.fromJsonItem(json) == null) {
            rejected(YSError("JSON Item parsing failed for entity FlagsResponseWithRawItems:\n${json.toJsonString()}"))
        } else {
            // The parsed object is used only as a shape check, so the processor receives the
            // original JSON item.
            sync.responseProcessor.process(json)
        }
    }

}
