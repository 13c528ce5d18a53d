/*
 * Dagger members injector that sets the four public dependency fields of PromotionsPresenter, each
 * from its own Provider. injectMembers calls get on every provider once per call, in the order
 * interactor, router, referral interactor, analytics, so the provider's scoping decides whether
 * presenters share instances. Each static inject method assigns a single field and can be called
 * on its own. None of them sets session, which comes from setSession.
 */
package app.promotions;

import app.cancel.CancelNavigator;
import app.chat.MessageProcessor;
import ru.yandex.telemed.core.interactor.PromotionsInteractor;
import ru.yandex.telemed.core.interactor.SaveStringInteractor;

public final class PromotionsPresenterInjector implements dagger.MembersInjector<PromotionsPresenter> {
    private final javax.inject.Provider<PromotionsInteractor> promotionsInteractorProvider;
    private final javax.inject.Provider<CancelNavigator> routerProvider;
    private final javax.inject.Provider<SaveStringInteractor> referralInteractorProvider;
    private final javax.inject.Provider<MessageProcessor> analyticsProvider;

    /**
     * Only the providers are stored here; no dependency is created until injectMembers calls get.
     */
    public PromotionsPresenterInjector(javax.inject.Provider<PromotionsInteractor> promotionsInteractorProvider, javax.inject.Provider<CancelNavigator> routerProvider, javax.inject.Provider<SaveStringInteractor> referralInteractorProvider, javax.inject.Provider<MessageProcessor> analyticsProvider) {
        this.promotionsInteractorProvider = promotionsInteractorProvider;
        this.routerProvider = routerProvider;
        this.referralInteractorProvider = referralInteractorProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public void injectMembers(PromotionsPresenter instance) {
        injectPromotionsInteractor(instance, promotionsInteractorProvider.get());
        injectRouter(instance, routerProvider.get());
        injectReferralInteractor(instance, referralInteractorProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
    }

  public static void injectPromotionsInteractor(PromotionsPresenter instance,
      PromotionsInteractor promotionsInteractor) {
    instance.promotionsInteractor = promotionsInteractor;
  }

  public static void injectRouter(PromotionsPresenter instance, CancelNavigator router) {
    instance.router = router;
  }

  public static void injectReferralInteractor(PromotionsPresenter instance,
      SaveStringInteractor referralInteractor) {
    instance.referralInteractor = referralInteractor;
  }

  public static void injectAnalytics(PromotionsPresenter instance, MessageProcessor analytics) {
    instance.analytics = analytics;
  }
}
