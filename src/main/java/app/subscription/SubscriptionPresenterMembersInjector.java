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
