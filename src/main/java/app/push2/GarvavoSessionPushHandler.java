/*
 * Accepts any payload that contains garvavo_session_id and wraps that value in a LinkTarget.
 */
package app.push2;

import androidx.annotation.Nullable;

import app.message.Header2;
import app.message.Payload;
import app.promo.targets.LinkTarget;

import checks.Preconditions;

public final class GarvavoSessionPushHandler implements PushHandler<LinkTarget> {
    @Override
    public boolean matches(Header2 header, @Nullable Payload payload) {
        // Only the key's presence is tested, so an empty session id still matches.
        return payload != null && payload.hasKey("garvavo_session_id");
    }

    @Override
    public LinkTarget create(Header2 header, @Nullable Payload payload) {
        Preconditions.checkNotNull(payload);
        return new LinkTarget(header, payload, payload.getValue("garvavo_session_id"));
    }
}
