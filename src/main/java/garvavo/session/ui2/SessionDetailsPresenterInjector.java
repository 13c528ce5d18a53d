package garvavo.session.ui2;

import app.chat.ChatSessionCache;
import ru.yandex.telemed.implementation.mapper.ChatDataMapper;

/**
 * Static setters for the presenter's public fields. Each overwrites the previous value without a
 * null check.
 */
public final class SessionDetailsPresenterInjector implements dagger.MembersInjector<SessionDetailsPresenter> {

    public static void injectInteractor(SessionDetailsPresenter instance, ChatSessionCache interactor) {
        instance.interactor = interactor;
    }

    public static void injectMapper(SessionDetailsPresenter instance, ChatDataMapper mapper) {
        instance.mapper = mapper;
    }

    public static void injectRouter(SessionDetailsPresenter instance, SessionDetailsRouter router) {
        instance.router = router;
    }
}
