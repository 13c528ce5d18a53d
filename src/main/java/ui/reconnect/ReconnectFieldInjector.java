/*
 * Dagger members injector for ReconnectPresenter. It reads one value from each provider and writes
 * it straight into the presenter's fields: the ReconnectListener goes into sessionRouter and the
 * MessageProcessor goes into analytics. The two static helpers do the same single writes on their
 * own.
 */
package ui.reconnect;

import javax.inject.Provider;

import app.chat.MessageProcessor;

import dagger.MembersInjector;

import ru.yandex.garvavo.ui.reconnect.ReconnectPresenter;

public final class ReconnectFieldInjector implements MembersInjector<ReconnectPresenter> {
    private final Provider<ReconnectListener> listenerProvider;
    private final Provider<MessageProcessor> routerProvider;

    public ReconnectFieldInjector(Provider<ReconnectListener> listenerProvider, Provider<MessageProcessor> routerProvider) {
        this.listenerProvider = listenerProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public void injectMembers(ReconnectPresenter instance) {
        // Each call to get happens on every injection, so whether presenters share instances
        // depends on the provider's binding.
        injectListener(instance, listenerProvider.get());
        injectRouter(instance, routerProvider.get());
    }


    public static void injectListener(ReconnectPresenter instance, ReconnectListener listener) {
        instance.sessionRouter = listener;
    }

    public static void injectRouter(ReconnectPresenter instance, MessageProcessor router) {
        instance.analytics = router;
    }
}
