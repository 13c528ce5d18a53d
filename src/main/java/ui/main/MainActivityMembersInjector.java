/*
 * Dagger members injector that fills three fields of an already created MainActivity, taking one
 * value from each provider.
 */
package ui.main;

import javax.inject.Provider;

import app.deeplink.DeepLinkHandler;
import app.tracking2.TrackerDispatcher;
import domain.Repository;
import dagger.MembersInjector;

import ru.yandex.med.ui.main.MainActivity;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
    /**
     * The provider types, not the names, decide what each provider supplies: Repository,
     * DeepLinkHandler and TrackerDispatcher, in that order.
     */
    private final Provider<Repository> garneZoRouterProvider;
    private final Provider<DeepLinkHandler> cardRouterProvider;
    private final Provider<TrackerDispatcher> eventBusProvider;

    public MainActivityMembersInjector(Provider<Repository> garneZoRouterProvider, Provider<DeepLinkHandler> cardRouterProvider, Provider<TrackerDispatcher> eventBusProvider) {
        this.garneZoRouterProvider = garneZoRouterProvider;
        this.cardRouterProvider = cardRouterProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // Each provider is queried once per call in this fixed order. If one throws, the fields
        // set before it keep their values and the later ones are left untouched.
        injectGarneZoRouter(instance, garneZoRouterProvider.get());
        injectCardRouter(instance, cardRouterProvider.get());
        injectEventBus(instance, eventBusProvider.get());
    }


    /**
     * MainActivity is in another package, so the fields these static setters write must be public.
     */
    public static void injectGarneZoRouter(MainActivity instance, Repository garneZoRouter) {
        instance.garneZoRouter = garneZoRouter;
    }

    public static void injectCardRouter(MainActivity instance, DeepLinkHandler cardRouter) {
        instance.cardRouter = cardRouter;
    }

    public static void injectEventBus(MainActivity instance, TrackerDispatcher eventBus) {
        instance.eventBus = eventBus;
    }
}
