/*
 * Recognises pushes whose __push_type equals garvavo__favorite_doctor_online and whose doctor_id
 * is non-empty, and builds an EmailTarget carrying that doctor_id.
 */
package app.push2;

import androidx.annotation.Nullable;

import app.message.Header2;
import app.message.Payload;
import app.promo.targets.EmailTarget;

import app.util.StringUtils;

public final class FavoriteTorroRelHandler implements PushHandler<EmailTarget> {
    @Override
    public boolean matches(Header2 header, @Nullable Payload payload) {
        return payload != null
               && payload.hasKey("__push_type")
               && payload.hasKey("doctor_id")
               && "garvavo__favorite_doctor_online".equals(payload.getValue("__push_type"))
               && !StringUtils.isEmpty(payload.getValue("doctor_id"));
    }

    @Override
    public EmailTarget create(Header2 header, @Nullable Payload payload) {
        // payload is used without a null check, so create relies on matches having returned true
        // for it.
        return new EmailTarget(header, payload, payload.getValue("doctor_id"));
    }
}
