package app.push;

import app.message.Header2;
import app.message.Payload;

import push.PushHandler;

/**
 * Routes a received push: its data goes first to the consultation SDK's push handler (a call
 * push starts the incoming call, a doctor-in-the-chat push opens the chat); then a push with a
 * data map opens the screen its data names, one without data opens the app. A push without a
 * notification shows nothing.
 */
public class PushMessagingPresenter {

    public final PushMessageListener channel;
    public final PushHandler consultationPushes;

    public PushMessagingPresenter(PushMessageListener channel, PushHandler consultationPushes) {
        this.channel = channel;
        this.consultationPushes = consultationPushes;
    }

    public void onPush(Header2 notification, Payload data) {
        if (data != null) {
            consultationPushes.handle(data.getValues());
        }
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
