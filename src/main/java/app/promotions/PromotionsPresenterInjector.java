package app.promotions;

import app.cancel.CancelNavigator;
import app.chat.MessageProcessor;
import ru.yandex.telemed.core.interactor.PromotionsInteractor;
import ru.yandex.telemed.core.interactor.SaveStringInteractor;

/**
 * Static setters for every injected field of PromotionsPresenter. The session is not among them;
 * the fragment supplies it from its arguments.
 */
public final class PromotionsPresenterInjector implements dagger.MembersInjector<PromotionsPresenter> {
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
