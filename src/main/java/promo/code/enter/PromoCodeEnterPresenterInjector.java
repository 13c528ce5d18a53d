/*
 * Fills the presenter's eight dependency fields for Dagger. create wraps one Provider per field,
 * and injectMembers calls get on each provider and assigns the result through the matching static
 * inject method. The static methods can also be called on their own to set a single field.
 * Injection has to finish before the presenter's onFirstViewAttach, since startStateMachine and
 * loadRequiredOperation read these fields.
 */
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

public final class PromoCodeEnterPresenterInjector implements MembersInjector<PromoCodeEnterPresenter> {
    /**
     * One provider per presenter field, named after the field it fills. The providers are kept for
     * the injector's lifetime and queried on each injectMembers call.
     */
    private final javax.inject.Provider<Scheduler> subscribeSchedulerProvider;
    private final javax.inject.Provider<Scheduler> observeSchedulerProvider;
    private final javax.inject.Provider<ConsultationView> routerProvider;
    private final javax.inject.Provider<TrackerDispatcher> eventBusProvider;
    private final javax.inject.Provider<Repository> authManagerProvider;
    private final javax.inject.Provider<PromotionsApi2> promotionsRepositoryProvider;
    private final javax.inject.Provider<ProfileRequirementsRepository> profileRequirementsProvider;
    private final javax.inject.Provider<ErrorMapper> errorMapperProvider;

    /**
     * Only stores the providers; none is queried until injectMembers runs.
     */
    public PromoCodeEnterPresenterInjector(javax.inject.Provider<Scheduler> subscribeSchedulerProvider, javax.inject.Provider<Scheduler> observeSchedulerProvider, javax.inject.Provider<ConsultationView> routerProvider, javax.inject.Provider<TrackerDispatcher> eventBusProvider, javax.inject.Provider<Repository> authManagerProvider, javax.inject.Provider<PromotionsApi2> promotionsRepositoryProvider, javax.inject.Provider<ProfileRequirementsRepository> profileRequirementsProvider, javax.inject.Provider<ErrorMapper> errorMapperProvider) {
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.routerProvider = routerProvider;
        this.eventBusProvider = eventBusProvider;
        this.authManagerProvider = authManagerProvider;
        this.promotionsRepositoryProvider = promotionsRepositoryProvider;
        this.profileRequirementsProvider = profileRequirementsProvider;
        this.errorMapperProvider = errorMapperProvider;
    }

    /**
     * Factory that gives the same result as the constructor, typed as the MembersInjector
     * interface.
     */
    public static dagger.MembersInjector<PromoCodeEnterPresenter> create(javax.inject.Provider<Scheduler> subscribeSchedulerProvider, javax.inject.Provider<Scheduler> observeSchedulerProvider, javax.inject.Provider<ConsultationView> routerProvider, javax.inject.Provider<TrackerDispatcher> eventBusProvider, javax.inject.Provider<Repository> authManagerProvider, javax.inject.Provider<PromotionsApi2> promotionsRepositoryProvider, javax.inject.Provider<ProfileRequirementsRepository> profileRequirementsProvider, javax.inject.Provider<ErrorMapper> errorMapperProvider) {
      return new PromoCodeEnterPresenterInjector(subscribeSchedulerProvider, observeSchedulerProvider, routerProvider, eventBusProvider, authManagerProvider, promotionsRepositoryProvider, profileRequirementsProvider, errorMapperProvider);
    }

    @Override
    public void injectMembers(PromoCodeEnterPresenter instance) {
        injectSubscribeScheduler(instance, subscribeSchedulerProvider.get());
        injectObserveScheduler(instance, observeSchedulerProvider.get());
        injectRouter(instance, routerProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectAuthManager(instance, authManagerProvider.get());
        injectPromotionsRepository(instance, promotionsRepositoryProvider.get());
        injectProfileRequirements(instance, profileRequirementsProvider.get());
        injectErrorMapper(instance, errorMapperProvider.get());
    }

  /**
   * A direct field write, which works because the presenter's fields are public.
   */
  public static void injectSubscribeScheduler(PromoCodeEnterPresenter instance,
      Scheduler subscribeScheduler) {
    instance.subscribeScheduler = subscribeScheduler;
  }

  public static void injectObserveScheduler(PromoCodeEnterPresenter instance,
      Scheduler observeScheduler) {
    instance.observeScheduler = observeScheduler;
  }

  /**
   * Router the presenter uses for navigation, closing, messages and progress.
   */
  public static void injectRouter(PromoCodeEnterPresenter instance, ConsultationView router) {
    instance.router = router;
  }

  public static void injectEventBus(PromoCodeEnterPresenter instance, TrackerDispatcher eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Its isAvailable result decides, in applyPromoCode, whether the code goes straight to the
   * router.
   */
  public static void injectAuthManager(PromoCodeEnterPresenter instance,
      Repository authManager) {
    instance.authManager = authManager;
  }

  public static void injectPromotionsRepository(PromoCodeEnterPresenter instance,
      PromotionsApi2 promotionsRepository) {
    instance.promotionsRepository = promotionsRepository;
  }

  public static void injectProfileRequirements(PromoCodeEnterPresenter instance,
      ProfileRequirementsRepository profileRequirements) {
    // Source of the required-operation lookup in loadRequiredOperation.
    instance.profileRequirements = profileRequirements;
  }

  public static void injectErrorMapper(PromoCodeEnterPresenter instance,
      ErrorMapper errorMapper) {
    instance.errorMapper = errorMapper;
  }
}
