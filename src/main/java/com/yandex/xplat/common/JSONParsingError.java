/*
 * Builds errors for failed JSON reads: static factories turn the requested kind and the whole item
 * into text through JsonTypesKt and put them in one message, with no cause attached.
 */
package com.yandex.xplat.common;

import lib.core.json.items.JSONItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class JSONParsingError extends YSError {
    /**
     * The marker argument is ignored, and the cause passed up is always null.
     */
    public JSONParsingError(String message, DefaultConstructorMarker marker) {
        super(message, (Throwable) null);
    }

    public static JSONParsingError queryFailed(JSONItem item, String key, JSONItemKind target) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(target, "target");
        return new JSONParsingError("Failed to query MapJSONItem for key \"" + key + "\" of kind \"" + JsonTypesKt.jsonItemKindToString(target) + "\", json: \"" + JsonTypesKt.jsonItemToString(item) + '\"', null);
    }

    public static JSONParsingError castFailed(JSONItem item, JSONItemKind target) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(target, "target");
        // The source kind comes from item.kind, so the message names both the kind the item has
        // and the kind that was requested.
        return new JSONParsingError("Failed to cast JSONItem of kind \"" + JsonTypesKt.jsonItemKindToString(item.kind) + "\" to kind \"" + JsonTypesKt.jsonItemKindToString(target) + "\", json: \"" + JsonTypesKt.jsonItemToString(item) + '\"', null);
    }
}
