package app.push;

import app.message.Header2;
import app.message.Payload;

/**
 * Shows what a push message brings: a notification with its data, or an acknowledgement without.
 */
public interface PushMessageListener {

    void onMessage(Header2 notification, Payload data);

    void onAckMessage(Header2 notification);
}
