/*
 * Matches push payloads that carry a __push_type key and a non-empty deeplink, and turns them into
 * a PhoneTarget holding that deeplink value.
 */
package app.push2;

import androidx.annotation.Nullable;

import app.message.Header2;
import app.message.Payload;
import app.promo.targets.PhoneTarget;

import checks.Preconditions;
import app.util.StringUtils;

@SuppressWarnings("rawtypes")
public final class DeeplinkPushHandler implements PushHandler<PhoneTarget> {
    @Override
    public boolean matches(Header2 header, @Nullable Payload payload) {
        return payload != null
               && payload.hasKey("__push_type")
               && payload.hasKey("deeplink")
               && !StringUtils.isEmpty(payload.getValue("deeplink"));
    }

    @Override
    public PhoneTarget create(Header2 header, @Nullable Payload payload) {
        // create expects a payload that matches accepted, so payload is non-null and its deeplink
        // is non-empty.
        Preconditions.checkNotNull(payload);
        return new PhoneTarget(header, payload, payload.getValue("deeplink"));
    }
}
