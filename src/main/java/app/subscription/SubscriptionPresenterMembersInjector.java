/*
 * Dagger members injector that fills seven fields of an already constructed SubscriptionPresenter
 * from seven providers. injectMembers resolves each provider and hands the value to a static
 * setter, which assigns the presenter's field directly, so those fields must be visible within
 * this package. Providers are read at injection time, not at construction, and nothing is cached,
 * so injecting twice asks every provider again.
 */
package app.subscription;

import domain.Repository;
import domain.ProfileRequirementsRepository;

import app.tracking2.TrackerDispatcher;

import garvavo.api.SubscriptionApi2;

public final class SubscriptionPresenterMembersInjector implements dagger.MembersInjector<SubscriptionPresenter> {

    /**
     * Providers are held, not their values, so a provider that fails surfaces only when
     * injectMembers runs.
     */
    private final javax.inject.Provider<Repository> profileRepositoryProvider;
    private final javax.inject.Provider<io.reactivex.Scheduler> ioSchedulerProvider;
    private final javax.inject.Provider<ProfileRequirementsRepository> userRepositoryProvider;
    private final javax.inject.Provider<DoctorProfileView> routerProvider;
    private final javax.inject.Provider<SubscriptionApi2> subscriptionRepositoryProvider;
    private final javax.inject.Provider<TrackerDispatcher> analyticsProvider;
    private final javax.inject.Provider<io.reactivex.Scheduler> uiSchedulerProvider;

    /**
     * Takes providers in the same order create does; the first Scheduler provider is the io one
     * and the last is the ui one.
     */
    public SubscriptionPresenterMembersInjector(javax.inject.Provider<Repository> profileRepositoryProvider, javax.inject.Provider<io.reactivex.Scheduler> ioSchedulerProvider, javax.inject.Provider<ProfileRequirementsRepository> userRepositoryProvider, javax.inject.Provider<DoctorProfileView> routerProvider, javax.inject.Provider<SubscriptionApi2> subscriptionRepositoryProvider, javax.inject.Provider<TrackerDispatcher> analyticsProvider, javax.inject.Provider<io.reactivex.Scheduler> uiSchedulerProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.routerProvider = routerProvider;
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
    }

    /**
     * Static entry point that only calls the constructor and adds no checks of its own.
     */
    public static SubscriptionPresenterMembersInjector create(javax.inject.Provider<Repository> profileRepositoryProvider, javax.inject.Provider<io.reactivex.Scheduler> ioSchedulerProvider, javax.inject.Provider<ProfileRequirementsRepository> userRepositoryProvider, javax.inject.Provider<DoctorProfileView> routerProvider, javax.inject.Provider<SubscriptionApi2> subscriptionRepositoryProvider, javax.inject.Provider<TrackerDispatcher> analyticsProvider, javax.inject.Provider<io.reactivex.Scheduler> uiSchedulerProvider) {
        return new SubscriptionPresenterMembersInjector(profileRepositoryProvider, ioSchedulerProvider, userRepositoryProvider, routerProvider, subscriptionRepositoryProvider, analyticsProvider, uiSchedulerProvider);
    }

    @Override
    public void injectMembers(SubscriptionPresenter instance) {
        // Order: profile repository, io scheduler, user repository, router, subscription
        // repository, analytics, ui scheduler; if a provider throws midway, fields already set
        // stay set and the later ones remain unassigned.
        injectProfileRepository(instance, profileRepositoryProvider.get());
        injectIoScheduler(instance, ioSchedulerProvider.get());
        injectUserRepository(instance, userRepositoryProvider.get());
        injectRouter(instance, routerProvider.get());
        injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectUiScheduler(instance, uiSchedulerProvider.get());
    }

    public static void injectProfileRepository(SubscriptionPresenter instance, Repository profileRepository) {
        // These static setters can also be called on their own, for example in a test, to set one
        // field without any provider.
        instance.profileRepository = profileRepository;
    }

    /**
     * This and injectUiScheduler take the same type, so swapping ioScheduler and uiScheduler still
     * compiles.
     */
    public static void injectIoScheduler(SubscriptionPresenter instance, io.reactivex.Scheduler ioScheduler) {
        instance.ioScheduler = ioScheduler;
    }

    public static void injectUserRepository(SubscriptionPresenter instance, ProfileRequirementsRepository userRepository) {
        instance.userRepository = userRepository;
    }

    public static void injectRouter(SubscriptionPresenter instance, DoctorProfileView router) {
        // router receives the DoctorProfileView whose methods open the subscription flow's
        // screens.
        instance.router = router;
    }

    public static void injectSubscriptionRepository(SubscriptionPresenter instance, SubscriptionApi2 subscriptionRepository) {
        instance.subscriptionRepository = subscriptionRepository;
    }

    public static void injectAnalytics(SubscriptionPresenter instance, TrackerDispatcher analytics) {
        instance.analytics = analytics;
    }

    public static void injectUiScheduler(SubscriptionPresenter instance, io.reactivex.Scheduler uiScheduler) {
        // Sets the field that injectMembers fills last.
        instance.uiScheduler = uiScheduler;
    }
}
