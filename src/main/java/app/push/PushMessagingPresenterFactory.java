/*
 * Dagger factory for PushMessagingPresenter. It holds providers for the push listener and the push
 * handler, and builds a presenter from them on request.
 */
package app.push;

import dagger.internal.Factory;

import javax.inject.Provider;

import push.PushHandler;

public final class PushMessagingPresenterFactory implements Factory<PushMessagingPresenter> {
    public final Provider<PushMessageListener> channelProvider;
    public final Provider<PushHandler> consultationPushesProvider;

    public PushMessagingPresenterFactory(Provider<PushMessageListener> channelProvider,
                                         Provider<PushHandler> consultationPushesProvider) {
        this.channelProvider = channelProvider;
        this.consultationPushesProvider = consultationPushesProvider;
    }

    public static PushMessagingPresenterFactory create(Provider<PushMessageListener> channelProvider,
                                                       Provider<PushHandler> consultationPushesProvider) {
        return new PushMessagingPresenterFactory(channelProvider, consultationPushesProvider);
    }

    /**
     * Static path that skips the providers, for callers that already hold both dependencies.
     */
    public static PushMessagingPresenter newInstance(PushMessageListener channel, PushHandler consultationPushes) {
        return new PushMessagingPresenter(channel, consultationPushes);
    }

    @Override
    public PushMessagingPresenter get() {
        // Both providers are asked on every get and a new presenter is made each time, so whether
        // the listener and handler are shared depends on those providers.
        return newInstance(channelProvider.get(), consultationPushesProvider.get());
    }
}
