package ui.main;

import app.deeplink.DeepLinkHandler;
import app.tracking2.TrackerDispatcher;
import account.Repository;
import dagger.MembersInjector;

import ru.yandex.med.ui.main.MainActivity;

/**
 * These setters write MainActivity fields from another package, so those fields must stay public.
 */
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {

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
