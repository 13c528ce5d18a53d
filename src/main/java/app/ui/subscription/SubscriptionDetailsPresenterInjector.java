package app.ui.subscription;

import io.reactivex.Scheduler;

import garvavo.api.SubscriptionApi2;
import garvavo.api.GarvavoTaxonomyApi;

import garvavo.repository.GarvavoBasicApi;

import domain.ProfileRequirementsRepository;
import account.Repository;

import app.subscription.DoctorProfileView;

import app.resources2.StringResolver;

import dagger.MembersInjector;

import app.tracking2.TrackerDispatcher;

/**
 * Injection setters. Each one writes a single public presenter field, so field names and setters
 * must change together.
 */
public final class SubscriptionDetailsPresenterInjector implements MembersInjector<SubscriptionDetailsPresenter> {
    public static void injectOperationChecker(SubscriptionDetailsPresenter instance, Repository operationChecker) {
        instance.operationChecker = operationChecker;
    }

    /**
     * ioScheduler and mainScheduler share the Scheduler type. Swapping the two calls still
     * compiles but would run work on the wrong scheduler.
     */
    public static void injectIoScheduler(SubscriptionDetailsPresenter instance, Scheduler ioScheduler) {
        instance.ioScheduler = ioScheduler;
    }

    public static void injectAuthRouter(SubscriptionDetailsPresenter instance, ProfileRequirementsRepository authRouter) {
        instance.authRouter = authRouter;
    }

    public static void injectPaymentRouter(SubscriptionDetailsPresenter instance, DoctorProfileView paymentRouter) {
        instance.paymentRouter = paymentRouter;
    }

    public static void injectResources(SubscriptionDetailsPresenter instance, StringResolver resources) {
        instance.resources = resources;
    }

    public static void injectSubscriptionRepository(SubscriptionDetailsPresenter instance, SubscriptionApi2 subscriptionRepository) {
        instance.subscriptionRepository = subscriptionRepository;
    }

    public static void injectTaxonomyRepository(SubscriptionDetailsPresenter instance, GarvavoBasicApi taxonomyRepository) {
        instance.taxonomyRepository = taxonomyRepository;
    }

    public static void injectServicesRepository(SubscriptionDetailsPresenter instance, GarvavoTaxonomyApi servicesRepository) {
        instance.servicesRepository = servicesRepository;
    }

    public static void injectEventBus(SubscriptionDetailsPresenter instance, TrackerDispatcher eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectMainScheduler(SubscriptionDetailsPresenter instance, Scheduler mainScheduler) {
        instance.mainScheduler = mainScheduler;
    }
}
