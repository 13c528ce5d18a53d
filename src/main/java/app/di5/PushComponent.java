/*
 * Declares a component that injects MedicinePushMessagingService; its nested Builder takes a
 * PushMessageListener through setChannel before build.
 */
package app.di5;

import app.push.PushMessageListener;

import ru.yandex.med.implementation.push.MedicinePushMessagingService;

public interface PushComponent {

    void injectPushService(MedicinePushMessagingService service);

    interface Builder {

        Builder setChannel(PushMessageListener channel);

        PushComponent build();
    }
}
