/*
 * Contract for push handlers: matches tests a header and optional payload, and create builds the
 * notification for a push that matches accepted.
 */
package app.push2;

import androidx.annotation.Nullable;

import app.message.Header2;
import app.message.Payload;
import app.message.PushNotification;

public interface PushHandler<T extends PushNotification> {
    boolean matches(Header2 header, @Nullable Payload payload);

    T create(Header2 header, @Nullable Payload payload);
}
