/*
 * Provides DefaultSendLiveLocationTask instances built from a LocalEchoEventFactory and an
 * EventSenderProcessor. Both providers are held unresolved and read only when get() is called.
 * Each request therefore builds a new task from whatever the providers return at that moment.
 */
package org.matrix.android.sdk.internal.session.room.location;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.session.room.send.LocalEchoEventFactory;
import org.matrix.android.sdk.internal.session.room.send.queue.EventSenderProcessor;

public final class DefaultSendLiveLocationTask_Factory implements Factory<DefaultSendLiveLocationTask> {
    private final Provider<LocalEchoEventFactory> localEchoEventFactoryProvider;

    private final Provider<EventSenderProcessor> eventSenderProcessorProvider;

    public DefaultSendLiveLocationTask_Factory(Provider<LocalEchoEventFactory> localEchoEventFactoryProvider,
            Provider<EventSenderProcessor> eventSenderProcessorProvider) {
        this.localEchoEventFactoryProvider = localEchoEventFactoryProvider;
        this.eventSenderProcessorProvider = eventSenderProcessorProvider;
    }

    @Override
    public DefaultSendLiveLocationTask get() {
        // The echo factory goes first and the sender processor second, matching newInstance and
        // the task constructor. No result is cached, so each call constructs another task.
        return newInstance(localEchoEventFactoryProvider.get(), eventSenderProcessorProvider.get());
    }

    /**
     * Equivalent to the public constructor, with no null checks on the providers. A null provider
     * therefore fails only when get() runs and calls it.
     */
    public static DefaultSendLiveLocationTask_Factory create(
            Provider<LocalEchoEventFactory> localEchoEventFactoryProvider,
            Provider<EventSenderProcessor> eventSenderProcessorProvider) {
        return new DefaultSendLiveLocationTask_Factory(localEchoEventFactoryProvider,
                eventSenderProcessorProvider);
    }

    public static DefaultSendLiveLocationTask newInstance(LocalEchoEventFactory localEchoEventFactory,
            EventSenderProcessor eventSenderProcessor) {
        return new DefaultSendLiveLocationTask(localEchoEventFactory, eventSenderProcessor);
    }
}
