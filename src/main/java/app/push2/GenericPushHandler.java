/*
 * Handles header-only pushes: a header with a non-empty name and value and no payload data becomes
 * a KeyedTarget built from the header alone.
 */
package app.push2;

import androidx.annotation.Nullable;

import app.message.Header2;
import app.message.Payload;
import app.promo.targets.KeyedTarget;

import app.util.StringUtils;

@SuppressWarnings("rawtypes")
public final class GenericPushHandler implements PushHandler<KeyedTarget> {
    @Override
    public boolean matches(Header2 header, @Nullable Payload payload) {
        // A payload with any entries makes this handler decline the push.
        return header != null
               && !StringUtils.isEmpty(header.getName())
               && !StringUtils.isEmpty(header.getValue())
               && (payload == null || payload.isEmpty());
    }

    @Override
    public KeyedTarget create(Header2 header, @Nullable Payload payload) {
        return new KeyedTarget(header);
    }
}
