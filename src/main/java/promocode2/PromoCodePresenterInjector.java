/*
 * Dagger members injector that fills PromoCodePresenter's six dependency fields: the profile
 * repository, the promotions API, the interactor, analytics, and the io and ui schedulers.
 * injectMembers calls each provider once and writes each value through a static setter, which
 * generated component code can also call one field at a time. It must run before the presenter's
 * first view attach, because connectStateMachine passes the repositories and schedulers on to the
 * state machine.
 */
package promocode2;

import io.reactivex.Scheduler;

import app.consultation.ConsultationView;
import app.tracking2.TrackerDispatcher;

import domain.Repository;

import dagger.MembersInjector;

import garvavo.api.PromotionsApi2;

public final class PromoCodePresenterInjector implements MembersInjector<PromoCodePresenter> {
    /**
     * The two Scheduler providers have the same type, so only their position in the constructor
     * tells io from ui.
     */
    private final javax.inject.Provider<Repository> profileSourceProvider;
    private final javax.inject.Provider<Scheduler> ioSchedulerProvider;
    private final javax.inject.Provider<PromotionsApi2> promotionsRepositoryProvider;
    private final javax.inject.Provider<ConsultationView> interactorProvider;
    private final javax.inject.Provider<TrackerDispatcher> analyticsProvider;
    private final javax.inject.Provider<Scheduler> uiSchedulerProvider;

    public PromoCodePresenterInjector(javax.inject.Provider<Repository> profileSourceProvider, javax.inject.Provider<Scheduler> ioSchedulerProvider, javax.inject.Provider<PromotionsApi2> promotionsRepositoryProvider, javax.inject.Provider<ConsultationView> interactorProvider, javax.inject.Provider<TrackerDispatcher> analyticsProvider, javax.inject.Provider<Scheduler> uiSchedulerProvider) {
        this.profileSourceProvider = profileSourceProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.promotionsRepositoryProvider = promotionsRepositoryProvider;
        this.interactorProvider = interactorProvider;
        this.analyticsProvider = analyticsProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
    }

    @Override
    public void injectMembers(PromoCodePresenter instance) {
        // The order of these calls does not change the result, because each one writes its own
        // field and none reads another.
        injectProfileSource(instance, profileSourceProvider.get());
        injectIoScheduler(instance, ioSchedulerProvider.get());
        injectPromotionsRepository(instance, promotionsRepositoryProvider.get());
        injectInteractor(instance, interactorProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectUiScheduler(instance, uiSchedulerProvider.get());
    }

  /**
   * profileSource lands in the field named profileProvider.
   */
  public static void injectProfileSource(PromoCodePresenter instance, Repository profileSource) {
    instance.profileProvider = profileSource;
  }

  public static void injectIoScheduler(PromoCodePresenter instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  public static void injectPromotionsRepository(PromoCodePresenter instance, PromotionsApi2 promotionsRepository) {
    instance.promotionsRepository = promotionsRepository;
  }

  public static void injectInteractor(PromoCodePresenter instance, ConsultationView interactor) {
    instance.interactor = interactor;
  }

  public static void injectAnalytics(PromoCodePresenter instance, TrackerDispatcher analytics) {
    instance.analytics = analytics;
  }

  public static void injectUiScheduler(PromoCodePresenter instance, Scheduler uiScheduler) {
    instance.uiScheduler = uiScheduler;
  }
}
