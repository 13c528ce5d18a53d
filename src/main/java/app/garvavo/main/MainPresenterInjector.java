/*
 * Dagger members injector that fills the dependency fields of MainPresenter2 from twenty
 * javax.inject Providers. The constructor only stores the providers; injectMembers then calls
 * get() on each one once and hands the result to a static inject method that assigns a single
 * public field. The static methods can also be called one at a time to set one field directly.
 * Injection must finish before the presenter's onFirstViewAttach, which reads the update, config
 * and scheduler fields, and the cached state fields taxonomyList, taxonomyMap, selectedLocation
 * and selectedSession are never set here.
 */
package app.garvavo.main;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import error.ErrorConsumerFactory;

import garvavo.api.SessionStartApi;
import garvavo.api.SubscriptionsConfigApi;
import garvavo.api.GarvavoApi2;
import garvavo.api.TelveLia;
import garvavo.api.GarvavoTaxonomyApi;

import storage.TaxonomyPopupSource;

import app.config.RemoteConfigManager;

import domain.Repository;

import ru.yandex.med.core.update.UpdateCheckService;
import ru.yandex.med.implementation.mappers.ProfileMapper;
import ru.yandex.med.implementation.mappers.platform.ConsultationModelMapper;
import ru.yandex.med.implementation.mappers.platform.SessionMapper;
import ru.yandex.med.schedule.ScheduleRxFacade;

import dagger.MembersInjector;

import app.tracking2.TrackerDispatcher;

import app.garvavo.api2.GarvavoRepository;

public final class MainPresenterInjector implements MembersInjector<MainPresenter2> {
    /**
     * Supplies the SubscriptionsConfigApi stored in the presenter's chatRepository field.
     */
    private final Provider<SubscriptionsConfigApi> vkChatRepositoryProvider;
    private final Provider<TelveLia> telveLiaProvider;
    private final Provider<TrackerDispatcher> trackerDispatcherProvider;
    private final Provider<TaxonomyPopupSource> featureFlagsTogglesProvider;
    /**
     * The two Scheduler providers share a type, so only their position decides the role:
     * schedulerProvider fills ioScheduler and schedulerProvider2 fills mainScheduler. Swapping
     * them in the constructor call would still compile but would deliver view updates on the io
     * scheduler.
     */
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<GarvavoRepository> garvavoRepositoryProvider;
    private final Provider<Scheduler> schedulerProvider2;
    /**
     * Fills taxonomyMapper.
     */
    private final Provider<ProfileMapper> profileMapperProvider;
    private final Provider<ErrorConsumerFactory> errorConsumerFactoryProvider;
    private final Provider<SessionMapper> sessionMapperProvider;
    private final Provider<ConsultationModelMapper> consultationModelMapperProvider;
    /**
     * Fills profileStore, the source of specialties, filtered doctors, specialty options and
     * taxonomy lookups by code.
     */
    private final Provider<GarvavoTaxonomyApi> garvavoTaxonomyApiProvider;
    private final Provider<MainRouter> mainRouterProvider;
    private final Provider<ScheduleRxFacade> scheduleRxFacadeProvider;
    private final Provider<AppointmentsLoadTracker> appointmentsLoadTrackerProvider;
    private final Provider<SessionStartApi> sessionStartApiProvider;
    /**
     * Fills taxonomyStore, which loadSubscriptions observes for section state.
     */
    private final Provider<GarvavoApi2> garvavoApi2Provider;
    private final Provider<UpdateCheckService> updateCheckServiceProvider;
    private final Provider<RemoteConfigManager> remoteConfigManagerProvider;
    /**
     * Fills authManager, whose auth state gates the subscriptions and appointments loads.
     */
    private final Provider<Repository> userManagerProvider;

    /**
     * Only stores the providers. Nothing is resolved until injectMembers, so each presenter gets
     * whatever get() returns at injection time.
     */
    public MainPresenterInjector(Provider<SubscriptionsConfigApi> vkChatRepositoryProvider, Provider<TelveLia> telveLiaProvider, Provider<TrackerDispatcher> trackerDispatcherProvider, Provider<TaxonomyPopupSource> featureFlagsTogglesProvider, Provider<Scheduler> schedulerProvider, Provider<GarvavoRepository> garvavoRepositoryProvider, Provider<Scheduler> schedulerProvider2, Provider<ProfileMapper> profileMapperProvider, Provider<ErrorConsumerFactory> errorConsumerFactoryProvider, Provider<SessionMapper> sessionMapperProvider, Provider<ConsultationModelMapper> consultationModelMapperProvider, Provider<GarvavoTaxonomyApi> garvavoTaxonomyApiProvider, Provider<MainRouter> mainRouterProvider, Provider<ScheduleRxFacade> scheduleRxFacadeProvider, Provider<AppointmentsLoadTracker> appointmentsLoadTrackerProvider, Provider<SessionStartApi> sessionStartApiProvider, Provider<GarvavoApi2> garvavoApi2Provider, Provider<UpdateCheckService> updateCheckServiceProvider, Provider<RemoteConfigManager> remoteConfigManagerProvider, Provider<Repository> userManagerProvider) {
        this.vkChatRepositoryProvider = vkChatRepositoryProvider;
        this.telveLiaProvider = telveLiaProvider;
        this.trackerDispatcherProvider = trackerDispatcherProvider;
        this.featureFlagsTogglesProvider = featureFlagsTogglesProvider;
        this.schedulerProvider = schedulerProvider;
        this.garvavoRepositoryProvider = garvavoRepositoryProvider;
        this.schedulerProvider2 = schedulerProvider2;
        this.profileMapperProvider = profileMapperProvider;
        this.errorConsumerFactoryProvider = errorConsumerFactoryProvider;
        this.sessionMapperProvider = sessionMapperProvider;
        this.consultationModelMapperProvider = consultationModelMapperProvider;
        this.garvavoTaxonomyApiProvider = garvavoTaxonomyApiProvider;
        this.mainRouterProvider = mainRouterProvider;
        this.scheduleRxFacadeProvider = scheduleRxFacadeProvider;
        this.appointmentsLoadTrackerProvider = appointmentsLoadTrackerProvider;
        this.sessionStartApiProvider = sessionStartApiProvider;
        this.garvavoApi2Provider = garvavoApi2Provider;
        this.updateCheckServiceProvider = updateCheckServiceProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
        this.userManagerProvider = userManagerProvider;
    }

    /**
     * Calls get() on every provider once per call and assigns all twenty fields in name order.
     * Each setter touches only its own field, so the order carries no dependency, and a second
     * call replaces every dependency with what the providers return then.
     */
    @Override
    public void injectMembers(MainPresenter2 instance) {
        injectChatRepository(instance, vkChatRepositoryProvider.get());
        injectClinicRepository(instance, telveLiaProvider.get());
        injectEventBus(instance, trackerDispatcherProvider.get());
        injectFeatureFlags(instance, featureFlagsTogglesProvider.get());
        injectIoScheduler(instance, schedulerProvider.get());
        injectLocationProvider(instance, garvavoRepositoryProvider.get());
        injectMainScheduler(instance, schedulerProvider2.get());
        injectMapper(instance, profileMapperProvider.get());
        injectNotifier(instance, errorConsumerFactoryProvider.get());
        injectPlatformInfoMapper(instance, sessionMapperProvider.get());
        injectPlatformMapper(instance, consultationModelMapperProvider.get());
        injectProfileStore(instance, garvavoTaxonomyApiProvider.get());
        injectRouter(instance, mainRouterProvider.get());
        injectScheduleRepository(instance, scheduleRxFacadeProvider.get());
        injectSessionsStore(instance, appointmentsLoadTrackerProvider.get());
        injectSubscriptionRepository(instance, sessionStartApiProvider.get());
        injectTaxonomyStore(instance, garvavoApi2Provider.get());
        injectUpdateChecker(instance, updateCheckServiceProvider.get());
        injectUpdateStore(instance, remoteConfigManagerProvider.get());
        injectUserManager(instance, userManagerProvider.get());
    }

    /**
     * Each static setter assigns one field and nothing else; field names differ from provider
     * names, and this one writes chatRepository.
     */
    public static void injectChatRepository(MainPresenter2 mainPresenter2, SubscriptionsConfigApi vkChatRepository) {
        mainPresenter2.chatRepository = vkChatRepository;
    }

    public static void injectClinicRepository(MainPresenter2 mainPresenter2, TelveLia telveLia) {
        mainPresenter2.clinicRepository = telveLia;
    }

    /**
     * eventBus receives the TrackerDispatcher used for analytics events, not the greenrobot
     * EventBus the presenter posts AuthEvent on.
     */
    public static void injectEventBus(MainPresenter2 mainPresenter2, TrackerDispatcher trackerDispatcher) {
        mainPresenter2.eventBus = trackerDispatcher;
    }

    public static void injectFeatureFlags(MainPresenter2 mainPresenter2, TaxonomyPopupSource featureFlagsToggles) {
        mainPresenter2.featureFlags = featureFlagsToggles;
    }

    /**
     * Receives schedulerProvider's value; see the provider fields for the io and main pairing.
     */
    public static void injectIoScheduler(MainPresenter2 mainPresenter2, Scheduler scheduler) {
        mainPresenter2.ioScheduler = scheduler;
    }

    public static void injectLocationProvider(MainPresenter2 mainPresenter2, GarvavoRepository garvavoRepository) {
        mainPresenter2.locationProvider = garvavoRepository;
    }

    /**
     * Receives schedulerProvider2's value, which every presenter request observes on.
     */
    public static void injectMainScheduler(MainPresenter2 mainPresenter2, Scheduler scheduler) {
        mainPresenter2.mainScheduler = scheduler;
    }

    /**
     * Writes taxonomyMapper, not a field named mapper.
     */
    public static void injectMapper(MainPresenter2 mainPresenter2, ProfileMapper profileMapper) {
        mainPresenter2.taxonomyMapper = profileMapper;
    }

    public static void injectNotifier(MainPresenter2 mainPresenter2, ErrorConsumerFactory errorConsumerFactory) {
        mainPresenter2.notifier = errorConsumerFactory;
    }

    public static void injectPlatformInfoMapper(MainPresenter2 mainPresenter2, SessionMapper sessionMapper) {
        mainPresenter2.platformInfoMapper = sessionMapper;
    }

    public static void injectPlatformMapper(MainPresenter2 mainPresenter2, ConsultationModelMapper consultationModelMapper) {
        mainPresenter2.platformMapper = consultationModelMapper;
    }

    public static void injectProfileStore(MainPresenter2 mainPresenter2, GarvavoTaxonomyApi garvavoTaxonomyApi) {
        mainPresenter2.profileStore = garvavoTaxonomyApi;
    }

    /**
     * Writes router, the MainRouter that all presenter navigation goes through.
     */
    public static void injectRouter(MainPresenter2 mainPresenter2, MainRouter mainRouter) {
        mainPresenter2.router = mainRouter;
    }

    public static void injectScheduleRepository(MainPresenter2 mainPresenter2, ScheduleRxFacade scheduleRxFacade) {
        mainPresenter2.scheduleRepository = scheduleRxFacade;
    }

    /**
     * Writes sessionsStore, the AppointmentsLoadTracker that loadSubscriptions updates and that
     * the unauthorized paths empty.
     */
    public static void injectSessionsStore(MainPresenter2 mainPresenter2, AppointmentsLoadTracker appointmentsLoadTracker) {
        mainPresenter2.sessionsStore = appointmentsLoadTracker;
    }

    public static void injectSubscriptionRepository(MainPresenter2 mainPresenter2, SessionStartApi sessionStartApi) {
        mainPresenter2.subscriptionRepository = sessionStartApi;
    }

    public static void injectTaxonomyStore(MainPresenter2 mainPresenter2, GarvavoApi2 garvavoApi2) {
        mainPresenter2.taxonomyStore = garvavoApi2;
    }

    public static void injectUpdateChecker(MainPresenter2 mainPresenter2, UpdateCheckService updateCheckService) {
        mainPresenter2.updateChecker = updateCheckService;
    }

    public static void injectUpdateStore(MainPresenter2 mainPresenter2, RemoteConfigManager remoteConfigManager) {
        mainPresenter2.updateStore = remoteConfigManager;
    }

    /**
     * Writes authManager from the value of userManagerProvider.
     */
    public static void injectUserManager(MainPresenter2 mainPresenter2, Repository userManager) {
        mainPresenter2.authManager = userManager;
    }
}
