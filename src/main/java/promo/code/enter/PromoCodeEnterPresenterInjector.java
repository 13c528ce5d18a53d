package promo.code.enter;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import domain.ProfileRequirementsRepository;
import domain.Repository;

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
    private final javax.inject.Provider<Scheduler> subscribeSchedulerProvider;
    private final javax.inject.Provider<Scheduler> observeSchedulerProvider;
    private final javax.inject.Provider<ConsultationView> routerProvider;
    private final javax.inject.Provider<TrackerDispatcher> eventBusProvider;
    private final javax.inject.Provider<Repository> connectivityProvider;
    private final javax.inject.Provider<PromotionsApi2> environmentProvider;
    private final javax.inject.Provider<ProfileRequirementsRepository> configProviderProvider;
    private final javax.inject.Provider<ErrorMapper> promoCodeRepositoryProvider;

    public PromoCodeEnterPresenterInjector(javax.inject.Provider<Scheduler> subscribeSchedulerProvider, javax.inject.Provider<Scheduler> observeSchedulerProvider, javax.inject.Provider<ConsultationView> routerProvider, javax.inject.Provider<TrackerDispatcher> eventBusProvider, javax.inject.Provider<Repository> connectivityProvider, javax.inject.Provider<PromotionsApi2> environmentProvider, javax.inject.Provider<ProfileRequirementsRepository> configProviderProvider, javax.inject.Provider<ErrorMapper> promoCodeRepositoryProvider) {
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.routerProvider = routerProvider;
        this.eventBusProvider = eventBusProvider;
        this.connectivityProvider = connectivityProvider;
        this.environmentProvider = environmentProvider;
        this.configProviderProvider = configProviderProvider;
        this.promoCodeRepositoryProvider = promoCodeRepositoryProvider;
    }

    public static dagger.MembersInjector<PromoCodeEnterPresenter> create(javax.inject.Provider<Scheduler> subscribeSchedulerProvider, javax.inject.Provider<Scheduler> observeSchedulerProvider, javax.inject.Provider<ConsultationView> routerProvider, javax.inject.Provider<TrackerDispatcher> eventBusProvider, javax.inject.Provider<Repository> connectivityProvider, javax.inject.Provider<PromotionsApi2> environmentProvider, javax.inject.Provider<ProfileRequirementsRepository> configProviderProvider, javax.inject.Provider<ErrorMapper> promoCodeRepositoryProvider) {
      return new PromoCodeEnterPresenterInjector(subscribeSchedulerProvider, observeSchedulerProvider, routerProvider, eventBusProvider, connectivityProvider, environmentProvider, configProviderProvider, promoCodeRepositoryProvider);
    }

    @Override
    public void injectMembers(PromoCodeEnterPresenter instance) {
        injectSubscribeScheduler(instance, subscribeSchedulerProvider.get());
        injectObserveScheduler(instance, observeSchedulerProvider.get());
        injectRouter(instance, routerProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectConnectivity(instance, connectivityProvider.get());
        injectEnvironment(instance, environmentProvider.get());
        injectConfigProvider(instance, configProviderProvider.get());
        injectPromoCodeRepository(instance, promoCodeRepositoryProvider.get());
    }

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
      ProfileRequirementsRepository configProvider) {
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
