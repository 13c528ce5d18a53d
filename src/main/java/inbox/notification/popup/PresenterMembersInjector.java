/*
 * Dagger members injector that sets the popup presenter's resolver, router and analytics fields
 * from their providers. injectMembers calls get on each provider once per presenter, so whether
 * instances are shared depends on how the providers are scoped. The static methods each set one
 * field and can be called without a provider.
 */
package inbox.notification.popup;

import app.inbox.notification.InboxNotificationView;
import app.tracking2.TrackerDispatcher;

import dagger.MembersInjector;
import javax.inject.Provider;

import garvavo.api.ServiceSearchApi;

public final class PresenterMembersInjector
    implements MembersInjector<InboxNotificationPopupPresenter>
{
    private final Provider<ServiceSearchApi> deepLinkResolverProvider;
    private final Provider<InboxNotificationView> routerProvider;
    private final Provider<TrackerDispatcher> analyticsProvider;

    public PresenterMembersInjector(Provider<ServiceSearchApi> deepLinkResolverProvider, Provider<InboxNotificationView> routerProvider, Provider<TrackerDispatcher> analyticsProvider) {
        this.deepLinkResolverProvider = deepLinkResolverProvider;
        this.routerProvider = routerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public void injectMembers(InboxNotificationPopupPresenter instance) {
        // The three assignments are independent of each other, so their order does not matter.
        injectDeepLinkResolver(instance, deepLinkResolverProvider.get());
        injectRouter(instance, routerProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
    }

    public static void injectDeepLinkResolver(
        InboxNotificationPopupPresenter instance,
        ServiceSearchApi deepLinkResolver
    ) {
        instance.deepLinkResolver = deepLinkResolver;
    }
    
    public static void injectRouter(
        InboxNotificationPopupPresenter instance,
        InboxNotificationView router
    ) {
        instance.router = router;
    }
    
    public static void injectAnalytics(
        InboxNotificationPopupPresenter instance,
        TrackerDispatcher analytics
    ) {
        instance.analytics = analytics;
    }
}
