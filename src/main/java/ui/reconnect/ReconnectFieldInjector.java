package ui.reconnect;

import app.chat.MessageProcessor;

import dagger.MembersInjector;

import ru.yandex.garvavo.ui.reconnect.ReconnectPresenter;

/**
 * Each method writes its argument straight into a presenter field, so those fields must stay
 * visible to this package and keep their names.
 */
public final class ReconnectFieldInjector implements MembersInjector<ReconnectPresenter> {

    public static void injectListener(ReconnectPresenter instance, ReconnectListener listener) {
        instance.sessionRouter = listener;
    }

    public static void injectRouter(ReconnectPresenter instance, MessageProcessor router) {
        instance.analytics = router;
    }
}
