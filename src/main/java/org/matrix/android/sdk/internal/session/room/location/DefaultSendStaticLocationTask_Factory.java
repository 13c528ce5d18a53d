/*
 * Builds a new static-location send task from two collaborators that are fetched through providers
 * only when get() runs. The constructor and create just keep the providers. get() resolves both in
 * argument order and hands them to newInstance, which calls the task constructor. newInstance can
 * also be called directly with ready objects, skipping the providers.
 */
package org.matrix.android.sdk.internal.session.room.location;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.session.room.send.LocalEchoEventFactory;
import org.matrix.android.sdk.internal.session.room.send.queue.EventSenderProcessor;

/**
 * Supplies DefaultSendStaticLocationTask from a LocalEchoEventFactory and an EventSenderProcessor,
 * each fetched through its provider.
 */
public final class DefaultSendStaticLocationTask_Factory implements Factory<DefaultSendStaticLocationTask> {
    /**
     * Read afresh on every get(); this factory never keeps the object a provider returns.
     */
    private final Provider<LocalEchoEventFactory> localEchoEventFactoryProvider;

    private final Provider<EventSenderProcessor> eventSenderProcessorProvider;

    public DefaultSendStaticLocationTask_Factory(Provider<LocalEchoEventFactory> localEchoEventFactoryProvider,
            Provider<EventSenderProcessor> eventSenderProcessorProvider) {
        this.localEchoEventFactoryProvider = localEchoEventFactoryProvider;
        this.eventSenderProcessorProvider = eventSenderProcessorProvider;
    }

    @Override
    public DefaultSendStaticLocationTask get() {
        // Each call reads the local echo factory first, then the sender processor, and returns a
        // fresh task. Whether those collaborators are shared depends on how each provider is
        // scoped.
        return newInstance(localEchoEventFactoryProvider.get(), eventSenderProcessorProvider.get());
    }

    /**
     * Stores the providers without calling them, so this can be built before those bindings can
     * yield values. Resolution waits until get().
     */
    public static DefaultSendStaticLocationTask_Factory create(
            Provider<LocalEchoEventFactory> localEchoEventFactoryProvider,
            Provider<EventSenderProcessor> eventSenderProcessorProvider) {
        return new DefaultSendStaticLocationTask_Factory(localEchoEventFactoryProvider,
                eventSenderProcessorProvider);
    }

    public static DefaultSendStaticLocationTask newInstance(LocalEchoEventFactory localEchoEventFactory,
            EventSenderProcessor eventSenderProcessor) {
        return new DefaultSendStaticLocationTask(localEchoEventFactory, eventSenderProcessor);
    }
}
