package app.push;

import app.message.Header2;
import app.message.Payload;

/**
 * Routes a received push to the push channel (the messaging service): a push with a data map
 * opens the screen its data names, one without data opens the app. A push without a notification
 * shows nothing.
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
        if (data != null) {
            channel.onMessage(notification, data);
        } else {
            channel.onAckMessage(notification);
        }
    }
}
