/*
 * Creates DefaultRedactLiveLocationShareTask objects from three providers: a RealmConfiguration, a
 * LocalEchoEventFactory and an EventSenderProcessor. The constructor and create() only store the
 * providers. get() resolves all three and passes them to newInstance, which builds a new task on
 * each call. newInstance can also be called directly with objects built by hand, without going
 * through any provider.
 */
package org.matrix.android.sdk.internal.session.room.location;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.realm.RealmConfiguration;

import org.matrix.android.sdk.internal.session.room.send.LocalEchoEventFactory;
import org.matrix.android.sdk.internal.session.room.send.queue.EventSenderProcessor;

public final class DefaultRedactLiveLocationShareTask_Factory implements Factory<DefaultRedactLiveLocationShareTask> {
    private final Provider<RealmConfiguration> realmConfigurationProvider;

    private final Provider<LocalEchoEventFactory> localEchoEventFactoryProvider;

    private final Provider<EventSenderProcessor> eventSenderProcessorProvider;

    public DefaultRedactLiveLocationShareTask_Factory(Provider<RealmConfiguration> realmConfigurationProvider,
            Provider<LocalEchoEventFactory> localEchoEventFactoryProvider,
            Provider<EventSenderProcessor> eventSenderProcessorProvider) {
        this.realmConfigurationProvider = realmConfigurationProvider;
        this.localEchoEventFactoryProvider = localEchoEventFactoryProvider;
        this.eventSenderProcessorProvider = eventSenderProcessorProvider;
    }

    @Override
    public DefaultRedactLiveLocationShareTask get() {
        // All three providers are read in constructor order on every call. The factory keeps no
        // instance, so two get calls give two tasks, which may still share whatever objects the
        // providers return.
        return newInstance(realmConfigurationProvider.get(), localEchoEventFactoryProvider.get(),
                eventSenderProcessorProvider.get());
    }

    public static DefaultRedactLiveLocationShareTask_Factory create(Provider<RealmConfiguration> realmConfigurationProvider,
            Provider<LocalEchoEventFactory> localEchoEventFactoryProvider,
            Provider<EventSenderProcessor> eventSenderProcessorProvider) {
        return new DefaultRedactLiveLocationShareTask_Factory(realmConfigurationProvider,
                localEchoEventFactoryProvider, eventSenderProcessorProvider);
    }

    /**
     * Parameter order matches the task constructor: configuration, then echo factory, then sender
     * processor.
     */
    public static DefaultRedactLiveLocationShareTask newInstance(RealmConfiguration realmConfiguration,
            LocalEchoEventFactory localEchoEventFactory, EventSenderProcessor eventSenderProcessor) {
        return new DefaultRedactLiveLocationShareTask(realmConfiguration, localEchoEventFactory,
                eventSenderProcessor);
    }
}
