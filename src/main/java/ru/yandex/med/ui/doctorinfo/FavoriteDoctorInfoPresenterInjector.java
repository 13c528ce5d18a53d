/*
 * Dagger members injector that fills the thirteen service fields of FavoriteDoctorInfoPresenter
 * from providers. The providers are passed by position to the constructor or to create and are
 * stored one per field. injectMembers then calls each provider's get once and hands the value to
 * the matching static setter. The static setters can also be called on their own to set a single
 * field.
 */
package ru.yandex.med.ui.doctorinfo;

import javax.inject.Provider;

import garvavo.api.GarvavoApi2;
import garvavo.api.GarvavoTaxonomyApi;

import error.ErrorConsumerFactory;

import dagger.MembersInjector;

import app.job.JobListener;

import ru.yandex.med.implementation.mappers.ProfileMapper;
import ru.yandex.med.implementation.mappers.SessionMediaTypeMapper;

import io.reactivex.Scheduler;

import domain.ProfileRequirementsRepository;
import domain.Repository;

import app.tracking2.TrackerDispatcher;

/**
 * Holds no presenter state itself. Each injectMembers call resolves the providers again, so what a
 * field receives depends on how its provider is scoped.
 */
public final class FavoriteDoctorInfoPresenterInjector implements MembersInjector<FavoriteDoctorInfoPresenter> {

  /**
   * One provider per injected presenter field, named after that field.
   */
  private final Provider<Repository> garvavoServiceStoreProvider;
  private final Provider<ErrorConsumerFactory> routerProvider;
  private final Provider<GarvavoApi2> sessionStoreProvider;
  private final Provider<ProfileMapper> viewDataMapperProvider;
  private final Provider<Repository> configProviderProvider;
  private final Provider<Scheduler> ioSchedulerProvider;
  private final Provider<JobListener> abTestsProvider;
  private final Provider<ProfileRequirementsRepository> serviceProviderProvider;
  private final Provider<DoctorInfoRouter> interactorProvider;
  private final Provider<SessionMediaTypeMapper> sessionMapperProvider;
  private final Provider<GarvavoTaxonomyApi> dataSourceProvider;
  private final Provider<TrackerDispatcher> analyticsProvider;
  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * Arguments are positional. The garvavoServiceStore and configProvider providers are both
   * Repository, and the io and main scheduler providers are both Scheduler, so swapping either
   * pair compiles but wires the wrong instance.
   */
  public FavoriteDoctorInfoPresenterInjector(Provider<Repository> garvavoServiceStoreProvider, Provider<ErrorConsumerFactory> routerProvider, Provider<GarvavoApi2> sessionStoreProvider, Provider<ProfileMapper> viewDataMapperProvider, Provider<Repository> configProviderProvider, Provider<Scheduler> ioSchedulerProvider, Provider<JobListener> abTestsProvider, Provider<ProfileRequirementsRepository> serviceProviderProvider, Provider<DoctorInfoRouter> interactorProvider, Provider<SessionMediaTypeMapper> sessionMapperProvider, Provider<GarvavoTaxonomyApi> dataSourceProvider, Provider<TrackerDispatcher> analyticsProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.garvavoServiceStoreProvider = garvavoServiceStoreProvider;
    this.routerProvider = routerProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.viewDataMapperProvider = viewDataMapperProvider;
    this.configProviderProvider = configProviderProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.abTestsProvider = abTestsProvider;
    this.serviceProviderProvider = serviceProviderProvider;
    this.interactorProvider = interactorProvider;
    this.sessionMapperProvider = sessionMapperProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  /**
   * Static factory taking the same arguments, in the same order, as the constructor.
   */
  public static dagger.MembersInjector<FavoriteDoctorInfoPresenter> create(Provider<Repository> garvavoServiceStoreProvider, Provider<ErrorConsumerFactory> routerProvider, Provider<GarvavoApi2> sessionStoreProvider, Provider<ProfileMapper> viewDataMapperProvider, Provider<Repository> configProviderProvider, Provider<Scheduler> ioSchedulerProvider, Provider<JobListener> abTestsProvider, Provider<ProfileRequirementsRepository> serviceProviderProvider, Provider<DoctorInfoRouter> interactorProvider, Provider<SessionMediaTypeMapper> sessionMapperProvider, Provider<GarvavoTaxonomyApi> dataSourceProvider, Provider<TrackerDispatcher> analyticsProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new FavoriteDoctorInfoPresenterInjector(garvavoServiceStoreProvider, routerProvider, sessionStoreProvider, viewDataMapperProvider, configProviderProvider, ioSchedulerProvider, abTestsProvider, serviceProviderProvider, interactorProvider, sessionMapperProvider, dataSourceProvider, analyticsProvider, mainSchedulerProvider);
  }

  @Override
  public void injectMembers(FavoriteDoctorInfoPresenter instance) {
    injectGarvavoServiceStore(instance, garvavoServiceStoreProvider.get());
    injectRouter(instance, routerProvider.get());
    injectSessionStore(instance, sessionStoreProvider.get());
    injectViewDataMapper(instance, viewDataMapperProvider.get());
    injectConfigProvider(instance, configProviderProvider.get());
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectAbTests(instance, abTestsProvider.get());
    injectServiceProvider(instance, serviceProviderProvider.get());
    injectInteractor(instance, interactorProvider.get());
    injectSessionMapper(instance, sessionMapperProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
  }


    /**
     * Read by trackPushOpened, which observes the account to build the push-open event.
     */
    public static void injectGarvavoServiceStore(FavoriteDoctorInfoPresenter instance,
                                                 Repository garvavoServiceStore) {
        instance.garvavoServiceStore = garvavoServiceStore;
    }

    /**
     * Supplies the error consumers for the profile subscriptions.
     */
    public static void injectRouter(FavoriteDoctorInfoPresenter instance,
                                    ErrorConsumerFactory router) {
        instance.router = router;
    }

    /**
     * Backs the doctor stream, adding and removing favorites, session details, services data and
     * the online-notification request.
     */
    public static void injectSessionStore(FavoriteDoctorInfoPresenter instance,
                                          GarvavoApi2 sessionStore) {
        instance.sessionStore = sessionStore;
    }

    /**
     * Used by updateViewState to map the doctor DTO for display.
     */
    public static void injectViewDataMapper(FavoriteDoctorInfoPresenter instance, ProfileMapper viewDataMapper) {
        instance.viewDataMapper = viewDataMapper;
    }

    public static void injectConfigProvider(FavoriteDoctorInfoPresenter instance, Repository configProvider) {
        instance.configProvider = configProvider;
    }

    /**
     * Scheduler that every presenter chain subscribes on.
     */
    public static void injectIoScheduler(FavoriteDoctorInfoPresenter instance, Scheduler ioScheduler) {
        instance.ioScheduler = ioScheduler;
    }

    public static void injectAbTests(FavoriteDoctorInfoPresenter instance,
                                     JobListener abTests) {
        instance.abTests = abTests;
    }

    /**
     * Source of the profile Optional that is awaited before booking, payment and calls.
     */
    public static void injectServiceProvider(FavoriteDoctorInfoPresenter instance,
                                             ProfileRequirementsRepository serviceProvider) {
        instance.serviceProvider = serviceProvider;
    }

    /**
     * Routes taxonomy opening, service picking, payment, calls, wallet, back navigation and
     * messages.
     */
    public static void injectInteractor(FavoriteDoctorInfoPresenter instance, DoctorInfoRouter interactor) {
        instance.interactor = interactor;
    }

    /**
     * Turns sessionType into the media type passed to startPayment and startCall.
     */
    public static void injectSessionMapper(FavoriteDoctorInfoPresenter instance,
                                           SessionMediaTypeMapper sessionMapper) {
        instance.sessionMapper = sessionMapper;
    }

    /**
     * Used only by onDoctorOnlineClicked, to look up the doctor's taxonomy.
     */
    public static void injectDataSource(FavoriteDoctorInfoPresenter instance,
                                        GarvavoTaxonomyApi dataSource) {
        instance.dataSource = dataSource;
    }

    /**
     * Receives the favorite-doctor analytics events.
     */
    public static void injectAnalytics(FavoriteDoctorInfoPresenter instance,
                                       TrackerDispatcher analytics) {
        instance.analytics = analytics;
    }

    /**
     * Scheduler that every presenter chain delivers its results on.
     */
    public static void injectMainScheduler(FavoriteDoctorInfoPresenter instance, Scheduler mainScheduler) {
        instance.mainScheduler = mainScheduler;
    }
}
