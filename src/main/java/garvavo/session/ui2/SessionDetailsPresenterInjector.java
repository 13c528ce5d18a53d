/*
 * Dagger members injector that fills the presenter's three public dependency fields. Each
 * injectMembers call asks every provider once and writes each result through a static inject
 * method. Those methods can also be called on their own to set a single field.
 */
package garvavo.session.ui2;

import javax.inject.Provider;

import app.chat.ChatSessionCache;
import ru.yandex.telemed.implementation.mapper.ChatDataMapper;

public final class SessionDetailsPresenterInjector implements dagger.MembersInjector<SessionDetailsPresenter> {

    private final Provider<ChatSessionCache> interactorProvider;
    private final Provider<ChatDataMapper> mapperProvider;
    private final Provider<SessionDetailsRouter> routerProvider;

    public SessionDetailsPresenterInjector(Provider<ChatSessionCache> interactorProvider, Provider<ChatDataMapper> mapperProvider, Provider<SessionDetailsRouter> routerProvider) {
        this.interactorProvider = interactorProvider;
        this.mapperProvider = mapperProvider;
        this.routerProvider = routerProvider;
    }

    /**
     * Static factory that does the same as the constructor but returns the instance typed as the
     * MembersInjector interface.
     */
    public static dagger.MembersInjector<SessionDetailsPresenter> create(Provider<ChatSessionCache> interactorProvider, Provider<ChatDataMapper> mapperProvider, Provider<SessionDetailsRouter> routerProvider) {
        return new SessionDetailsPresenterInjector(interactorProvider, mapperProvider, routerProvider);
    }

    @Override
    public void injectMembers(SessionDetailsPresenter instance) {
        // Fields are set in the order interactor, mapper, router, so a provider that throws leaves
        // the later fields unset.
        injectInteractor(instance, interactorProvider.get());
        injectMapper(instance, mapperProvider.get());
        injectRouter(instance, routerProvider.get());
    }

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
