/*
 * Copies one Provider value into each injectable public field of a GarvavoSessionPresenter.
 * injectMembers calls get() on all 17 providers once per injection, in constructor order, and
 * hands each value to the static setter of the same name. The setters can also be used alone to
 * set a single field. Providers are paired with fields by name rather than by type;
 * chatRepositoryProvider, for example, supplies an ErrorConsumerFactory.
 */
package garvavo.session.ui;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import app.consultation.ConsultationView;
import app.prescription.PhotoStatusSource;
import app.tracking2.TrackerDispatcher;

import error.ErrorConsumerFactory;
import error.ErrorObserverFactory;

import feedbackparams.OutsideClickListener;

import ru.yandex.med.implementation.mappers.DayNameMapper;
import ru.yandex.med.implementation.mappers.DoctorMapper;
import ru.yandex.med.implementation.mappers.MonthNameMapper;

import dagger.MembersInjector;

import garvavo.api.PromotionsApi2;
import garvavo.api.GarvavoFeedbackApi;
import garvavo.api.TelveLia;
import garvavo.repository.GarvavoBasicApi;
import jalviza.GarvavoSessionListener;

/**
 * Field injectors for GarvavoSessionPresenter, each assigning one public field. sessionInfo,
 * doctor, feedbackParams, sessionId, clinic and taxonomy are not injected; they are set by the
 * presenter itself or by applySession.
 */
public final class GarvavoSessionInjector implements MembersInjector<GarvavoSessionPresenter> {
    /**
     * Providers are held instead of values, so each injectMembers call gets results from get() at
     * that moment. Whether these are new objects depends on each provider's scope.
     */
    private final Provider<ErrorConsumerFactory> chatRepositoryProvider;
    private final Provider<DayNameMapper> clinicMapperProvider;
    private final Provider<GarvavoFeedbackApi> sessionRepositoryProvider;
    private final Provider<OutsideClickListener> garvavoRepositoryProvider;
    private final Provider<GarvavoSessionListener> feedbackRepositoryProvider;
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<TelveLia> doctorRepositoryProvider;
    private final Provider<MonthNameMapper> dateMapperProvider;
    private final Provider<ErrorObserverFactory> clinicRepositoryProvider;
    private final Provider<PromotionsApi2> paymentRepositoryProvider;
    private final Provider<ConsultationView> analyticsTrackerProvider;
    private final Provider<PhotoStatusSource> configRepositoryProvider;
    private final Provider<GarvavoRouter> routerProvider;
    private final Provider<DoctorMapper> mapperRepositoryProvider;
    private final Provider<GarvavoBasicApi> profileRepositoryProvider;
    private final Provider<TrackerDispatcher> eventBusProvider;
    private final Provider<Scheduler> mainSchedulerProvider;

    /**
     * Parameter position is the only thing tying each Provider<Scheduler> to its role:
     * ioSchedulerProvider is sixth and mainSchedulerProvider is last. A caller that passes them in
     * reverse still compiles.
     */
    public GarvavoSessionInjector(Provider<ErrorConsumerFactory> chatRepositoryProvider, Provider<DayNameMapper> clinicMapperProvider, Provider<GarvavoFeedbackApi> sessionRepositoryProvider, Provider<OutsideClickListener> garvavoRepositoryProvider, Provider<GarvavoSessionListener> feedbackRepositoryProvider, Provider<Scheduler> ioSchedulerProvider, Provider<TelveLia> doctorRepositoryProvider, Provider<MonthNameMapper> dateMapperProvider, Provider<ErrorObserverFactory> clinicRepositoryProvider, Provider<PromotionsApi2> paymentRepositoryProvider, Provider<ConsultationView> analyticsTrackerProvider, Provider<PhotoStatusSource> configRepositoryProvider, Provider<GarvavoRouter> routerProvider, Provider<DoctorMapper> mapperRepositoryProvider, Provider<GarvavoBasicApi> profileRepositoryProvider, Provider<TrackerDispatcher> eventBusProvider, Provider<Scheduler> mainSchedulerProvider) {
        this.chatRepositoryProvider = chatRepositoryProvider;
        this.clinicMapperProvider = clinicMapperProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.garvavoRepositoryProvider = garvavoRepositoryProvider;
        this.feedbackRepositoryProvider = feedbackRepositoryProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.doctorRepositoryProvider = doctorRepositoryProvider;
        this.dateMapperProvider = dateMapperProvider;
        this.clinicRepositoryProvider = clinicRepositoryProvider;
        this.paymentRepositoryProvider = paymentRepositoryProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.routerProvider = routerProvider;
        this.mapperRepositoryProvider = mapperRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    @Override
    public void injectMembers(GarvavoSessionPresenter instance) {
        // get() is called at injection time. If a provider throws, injectMembers stops, and the
        // fields already assigned stay set while the rest keep their old values.
        injectChatRepository(instance, chatRepositoryProvider.get());
        injectClinicMapper(instance, clinicMapperProvider.get());
        injectSessionRepository(instance, sessionRepositoryProvider.get());
        injectGarvavoRepository(instance, garvavoRepositoryProvider.get());
        injectFeedbackRepository(instance, feedbackRepositoryProvider.get());
        injectIoScheduler(instance, ioSchedulerProvider.get());
        injectDoctorRepository(instance, doctorRepositoryProvider.get());
        injectDateMapper(instance, dateMapperProvider.get());
        injectClinicRepository(instance, clinicRepositoryProvider.get());
        injectPaymentRepository(instance, paymentRepositoryProvider.get());
        injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
        injectConfigRepository(instance, configRepositoryProvider.get());
        injectRouter(instance, routerProvider.get());
        injectMapperRepository(instance, mapperRepositoryProvider.get());
        injectProfileRepository(instance, profileRepositoryProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectMainScheduler(instance, mainSchedulerProvider.get());
    }

    /**
     * Each setter is static and needs no providers, so one field can be set on its own. This
     * value's createErrorConsumer handles errors from onConfirm in the presenter.
     */
    public static void injectChatRepository(GarvavoSessionPresenter instance, ErrorConsumerFactory chatRepository) {
        instance.chatRepository = chatRepository;
    }

    /**
     * This mapper and dateMapper both go to AppUtils.formatDateWithWeekday in buildFeedbackParams,
     * with dateMapper passed first.
     */
    public static void injectClinicMapper(GarvavoSessionPresenter instance, DayNameMapper clinicMapper) {
        instance.clinicMapper = clinicMapper;
    }

    /**
     * Supplies observeFeedbackForm for building feedback params and submitFeedback for
     * onFeedbackResult.
     */
    public static void injectSessionRepository(GarvavoSessionPresenter instance, GarvavoFeedbackApi sessionRepository) {
        instance.sessionRepository = sessionRepository;
    }

    /**
     * Its buildParams produces the presenter's feedbackParams.
     */
    public static void injectGarvavoRepository(GarvavoSessionPresenter instance, OutsideClickListener garvavoRepository) {
        instance.garvavoRepository = garvavoRepository;
    }

    /**
     * Receives onSessionChanged after feedback is submitted.
     */
    public static void injectFeedbackRepository(GarvavoSessionPresenter instance, GarvavoSessionListener feedbackRepository) {
        instance.feedbackRepository = feedbackRepository;
    }

    /**
     * ioScheduler and mainScheduler share the type Scheduler, so nothing but the method name keeps them
     * apart. If swapped, the presenter subscribes on one and delivers view updates on the other.
     */
    public static void injectIoScheduler(GarvavoSessionPresenter instance, Scheduler ioScheduler) {
        instance.ioScheduler = ioScheduler;
    }

    /**
     * Supplies observeSessionInfo for loadSession and isMedstatusVisible for onSessionAction.
     */
    public static void injectDoctorRepository(GarvavoSessionPresenter instance, TelveLia doctorRepository) {
        instance.doctorRepository = doctorRepository;
    }

    public static void injectDateMapper(GarvavoSessionPresenter instance, MonthNameMapper dateMapper) {
        instance.dateMapper = dateMapper;
    }

    /**
     * Its createObserver receives the result of the feedback submission.
     */
    public static void injectClinicRepository(GarvavoSessionPresenter instance, ErrorObserverFactory clinicRepository) {
        instance.clinicRepository = clinicRepository;
    }

    /**
     * Supplies getPromotions, which loadPromotions subscribes to.
     */
    public static void injectPaymentRepository(GarvavoSessionPresenter instance, PromotionsApi2 paymentRepository) {
        instance.paymentRepository = paymentRepository;
    }

    /**
     * The presenter's onBack and onLinkOpened call this object.
     */
    public static void injectAnalyticsTracker(GarvavoSessionPresenter instance, ConsultationView analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    /**
     * Its photoUrlState result is passed to router.showMessage in onConfirm.
     */
    public static void injectConfigRepository(GarvavoSessionPresenter instance, PhotoStatusSource configRepository) {
        instance.configRepository = configRepository;
    }

    /**
     * The presenter calls this router directly for every navigation, so it must be set before any
     * screen action.
     */
    public static void injectRouter(GarvavoSessionPresenter instance, GarvavoRouter router) {
        instance.router = router;
    }

    /**
     * The presenter's assignDoctor uses its toGarvavoDoctor.
     */
    public static void injectMapperRepository(GarvavoSessionPresenter instance, DoctorMapper mapperRepository) {
        instance.mapperRepository = mapperRepository;
    }

    /**
     * Supplies getDoctor for fetchDoctorSession.
     */
    public static void injectProfileRepository(GarvavoSessionPresenter instance, GarvavoBasicApi profileRepository) {
        instance.profileRepository = profileRepository;
    }

    /**
     * Every analytics event in the presenter goes through dispatchEvent on this value, starting in
     * onFirstViewAttach.
     */
    public static void injectEventBus(GarvavoSessionPresenter instance, TrackerDispatcher eventBus) {
        instance.eventBus = eventBus;
    }

    /**
     * Every observeOn in the presenter uses this scheduler; loadSession passes delayError true.
     */
    public static void injectMainScheduler(GarvavoSessionPresenter instance, Scheduler mainScheduler) {
        instance.mainScheduler = mainScheduler;
    }
}
