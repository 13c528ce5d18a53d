package app.push;

import app.message.Header2;
import app.message.Payload;

/**
 * Hands a received push to the channel that shows it: a notification with data opens its data
 * through the splash, one without data is an acknowledgement; a push without a notification shows
 * nothing.
 */
public class PushMessagingPresenter {
    public final PushMessageListener channel;

    public PushMessagingPresenter(PushMessageListener channel) {
        this.channel = channel;
    }

    public void onPush(Header2 notification, Payload data) {
        if (notification == null) {
            return;
        }
        if (data != null && !data.isEmpty()) {
            channel.onMessage(notification, data);
        } else {
            channel.onAckMessage(notification);
        }
    }
}
