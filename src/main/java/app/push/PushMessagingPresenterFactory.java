package app.push;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushMessagingPresenterFactory implements Factory<PushMessagingPresenter> {
    public final Provider<PushMessageListener> channelProvider;

    public PushMessagingPresenterFactory(Provider<PushMessageListener> channelProvider) {
        this.channelProvider = channelProvider;
    }

    public static PushMessagingPresenterFactory create(Provider<PushMessageListener> channelProvider) {
        return new PushMessagingPresenterFactory(channelProvider);
    }

    public static PushMessagingPresenter newInstance(PushMessageListener channel) {
        return new PushMessagingPresenter(channel);
    }

    @Override
    public PushMessagingPresenter get() {
        return newInstance(channelProvider.get());
    }
}
