package promo.code.enter;

import io.reactivex.Scheduler;

import account.Repository;
import auth.ConfigProvider;

import error2.ErrorMapper;

import dagger.MembersInjector;

import garvavo.api.PromotionsApi2;
import app.tracking2.TrackerDispatcher;
import app.consultation.ConsultationView;

/**
 * Static field setters used for member injection. All of them must run before onFirstViewAttach,
 * since starting the state machine and the required-operation request read these fields.
 */
public final class PromoCodeEnterPresenterInjector implements MembersInjector<PromoCodeEnterPresenter> {
  public static void injectSubscribeScheduler(PromoCodeEnterPresenter instance,
      Scheduler subscribeScheduler) {
    instance.subscribeScheduler = subscribeScheduler;
  }

  public static void injectObserveScheduler(PromoCodeEnterPresenter instance,
      Scheduler observeScheduler) {
    instance.observeScheduler = observeScheduler;
  }

  public static void injectRouter(PromoCodeEnterPresenter instance, ConsultationView router) {
    instance.router = router;
  }

  public static void injectEventBus(PromoCodeEnterPresenter instance, TrackerDispatcher eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectConnectivity(PromoCodeEnterPresenter instance,
      Repository connectivity) {
    instance.connectivity = connectivity;
  }

  public static void injectEnvironment(PromoCodeEnterPresenter instance,
      PromotionsApi2 environment) {
    instance.environment = environment;
  }

  public static void injectConfigProvider(PromoCodeEnterPresenter instance,
      ConfigProvider configProvider) {
    instance.configProvider = configProvider;
  }

  /**
   * showPromoCodeError uses this ErrorMapper to turn an HttpException cause into a typed error.
   */
  public static void injectPromoCodeRepository(PromoCodeEnterPresenter instance,
      ErrorMapper promoCodeRepository) {
    instance.promoCodeRepository = promoCodeRepository;
  }
}
