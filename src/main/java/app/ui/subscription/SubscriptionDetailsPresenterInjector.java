/*
 * Dagger members injector that fills the ten dependency fields of SubscriptionDetailsPresenter.
 * The constructor, or the static create factory, keeps one Provider per field. injectMembers calls
 * get on each provider in turn and hands the value to the matching static inject method, which
 * assigns the field. The io and main schedulers come from two separate Provider<Scheduler>
 * arguments, so constructor argument order decides which scheduler lands in which field. Each
 * static inject method can also be called alone to set a single field.
 */
package app.ui.subscription;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import garvavo.api.SubscriptionApi2;
import garvavo.api.GarvavoTaxonomyApi;

import garvavo.repository.GarvavoBasicApi;

import domain.ProfileRequirementsRepository;
import domain.Repository;

import app.subscription.DoctorProfileView;

import app.resources2.StringResolver;

import dagger.MembersInjector;

import app.tracking2.TrackerDispatcher;

public final class SubscriptionDetailsPresenterInjector implements MembersInjector<SubscriptionDetailsPresenter> {

  /**
   * Providers are resolved on every injectMembers call, so a provider that returns new instances
   * gives each injected presenter its own.
   */
  private final Provider<Repository> operationCheckerProvider;
  private final Provider<Scheduler> ioSchedulerProvider;
  private final Provider<ProfileRequirementsRepository> authRouterProvider;
  private final Provider<DoctorProfileView> paymentRouterProvider;
  private final Provider<StringResolver> resourcesProvider;
  private final Provider<SubscriptionApi2> subscriptionRepositoryProvider;
  private final Provider<GarvavoBasicApi> taxonomyRepositoryProvider;
  private final Provider<GarvavoTaxonomyApi> servicesRepositoryProvider;
  private final Provider<TrackerDispatcher> eventBusProvider;
  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * Parameter order matters. ioSchedulerProvider is second and mainSchedulerProvider is last, both
   * of the same type, so swapping them still compiles but exchanges the two schedulers.
   */
  public SubscriptionDetailsPresenterInjector(Provider<Repository> operationCheckerProvider, Provider<Scheduler> ioSchedulerProvider, Provider<ProfileRequirementsRepository> authRouterProvider, Provider<DoctorProfileView> paymentRouterProvider, Provider<StringResolver> resourcesProvider, Provider<SubscriptionApi2> subscriptionRepositoryProvider, Provider<GarvavoBasicApi> taxonomyRepositoryProvider, Provider<GarvavoTaxonomyApi> servicesRepositoryProvider, Provider<TrackerDispatcher> eventBusProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.operationCheckerProvider = operationCheckerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.authRouterProvider = authRouterProvider;
    this.paymentRouterProvider = paymentRouterProvider;
    this.resourcesProvider = resourcesProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.taxonomyRepositoryProvider = taxonomyRepositoryProvider;
    this.servicesRepositoryProvider = servicesRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, returned as the
   * MembersInjector interface.
   */
  public static dagger.MembersInjector<SubscriptionDetailsPresenter> create(Provider<Repository> operationCheckerProvider, Provider<Scheduler> ioSchedulerProvider, Provider<ProfileRequirementsRepository> authRouterProvider, Provider<DoctorProfileView> paymentRouterProvider, Provider<StringResolver> resourcesProvider, Provider<SubscriptionApi2> subscriptionRepositoryProvider, Provider<GarvavoBasicApi> taxonomyRepositoryProvider, Provider<GarvavoTaxonomyApi> servicesRepositoryProvider, Provider<TrackerDispatcher> eventBusProvider, Provider<Scheduler> mainSchedulerProvider) {
    return new SubscriptionDetailsPresenterInjector(operationCheckerProvider, ioSchedulerProvider, authRouterProvider, paymentRouterProvider, resourcesProvider, subscriptionRepositoryProvider, taxonomyRepositoryProvider, servicesRepositoryProvider, eventBusProvider, mainSchedulerProvider);
  }

  /**
   * Calls each provider's get once per call, in the same order as the field declarations, so the
   * main scheduler is set last.
   */
  @Override
  public void injectMembers(SubscriptionDetailsPresenter instance) {
    injectOperationChecker(instance, operationCheckerProvider.get());
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectAuthRouter(instance, authRouterProvider.get());
    injectPaymentRouter(instance, paymentRouterProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
    injectTaxonomyRepository(instance, taxonomyRepositoryProvider.get());
    injectServicesRepository(instance, servicesRepositoryProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
  }

    /**
     * Plain field assignment with no null checks. Each call overwrites the presenter's current
     * value.
     */
    public static void injectOperationChecker(SubscriptionDetailsPresenter instance, Repository operationChecker) {
        instance.operationChecker = operationChecker;
    }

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
