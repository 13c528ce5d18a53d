package app.subscription;

import domain.Repository;
import domain.ProfileRequirementsRepository;

import app.tracking2.TrackerDispatcher;

import garvavo.api.SubscriptionApi2;

/**
 * Each static method writes one field of SubscriptionPresenter directly, so those fields must stay
 * non-private and non-final for these setters to compile.
 */
public final class SubscriptionPresenterMembersInjector implements dagger.MembersInjector<SubscriptionPresenter> {

    private final javax.inject.Provider<Repository> profileRepositoryProvider;
    private final javax.inject.Provider<io.reactivex.Scheduler> ioSchedulerProvider;
    private final javax.inject.Provider<ProfileRequirementsRepository> userRepositoryProvider;
    private final javax.inject.Provider<DoctorProfileView> routerProvider;
    private final javax.inject.Provider<SubscriptionApi2> subscriptionRepositoryProvider;
    private final javax.inject.Provider<TrackerDispatcher> analyticsProvider;
    private final javax.inject.Provider<io.reactivex.Scheduler> uiSchedulerProvider;

    public SubscriptionPresenterMembersInjector(javax.inject.Provider<Repository> profileRepositoryProvider, javax.inject.Provider<io.reactivex.Scheduler> ioSchedulerProvider, javax.inject.Provider<ProfileRequirementsRepository> userRepositoryProvider, javax.inject.Provider<DoctorProfileView> routerProvider, javax.inject.Provider<SubscriptionApi2> subscriptionRepositoryProvider, javax.inject.Provider<TrackerDispatcher> analyticsProvider, javax.inject.Provider<io.reactivex.Scheduler> uiSchedulerProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.routerProvider = routerProvider;
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
    }

    public static SubscriptionPresenterMembersInjector create(javax.inject.Provider<Repository> profileRepositoryProvider, javax.inject.Provider<io.reactivex.Scheduler> ioSchedulerProvider, javax.inject.Provider<ProfileRequirementsRepository> userRepositoryProvider, javax.inject.Provider<DoctorProfileView> routerProvider, javax.inject.Provider<SubscriptionApi2> subscriptionRepositoryProvider, javax.inject.Provider<TrackerDispatcher> analyticsProvider, javax.inject.Provider<io.reactivex.Scheduler> uiSchedulerProvider) {
        return new SubscriptionPresenterMembersInjector(profileRepositoryProvider, ioSchedulerProvider, userRepositoryProvider, routerProvider, subscriptionRepositoryProvider, analyticsProvider, uiSchedulerProvider);
    }

    @Override
    public void injectMembers(SubscriptionPresenter instance) {
        injectRouter(instance, profileRepositoryProvider.get());
        injectInteractor(instance, ioSchedulerProvider.get());
        injectDataSource(instance, userRepositoryProvider.get());
        injectView(instance, routerProvider.get());
        injectNavigator(instance, subscriptionRepositoryProvider.get());
        injectDispatcher(instance, analyticsProvider.get());
        injectScheduler(instance, uiSchedulerProvider.get());
    }

    public static void injectRouter(SubscriptionPresenter instance, Repository profileRepository) {
        instance.profileRepository = profileRepository;
    }

    /**
     * This and injectScheduler take the same type, so swapping ioScheduler and uiScheduler still
     * compiles.
     */
    public static void injectInteractor(SubscriptionPresenter instance, io.reactivex.Scheduler ioScheduler) {
        instance.ioScheduler = ioScheduler;
    }

    public static void injectDataSource(SubscriptionPresenter instance, ProfileRequirementsRepository userRepository) {
        instance.userRepository = userRepository;
    }

    public static void injectView(SubscriptionPresenter instance, DoctorProfileView router) {
        instance.router = router;
    }

    public static void injectNavigator(SubscriptionPresenter instance, SubscriptionApi2 subscriptionRepository) {
        instance.subscriptionRepository = subscriptionRepository;
    }

    public static void injectDispatcher(SubscriptionPresenter instance, TrackerDispatcher analytics) {
        instance.analytics = analytics;
    }

    public static void injectScheduler(SubscriptionPresenter instance, io.reactivex.Scheduler uiScheduler) {
        instance.uiScheduler = uiScheduler;
    }
}
