/*
 * Fills a GarvavoWizardPresenter's fields through Dagger's MembersInjector contract. The
 * constructor stores thirteen providers; injectMembers takes one value from each and hands it to a
 * static helper that assigns one field. Each helper can also be called alone to set a single
 * field. Several parameter names differ from the fields they fill, so the field each helper writes
 * is the one that counts.
 */
package garvavo.price;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import app.preferences.SettingsStore;
import app.job.JobListener;
import app.tracking2.TrackerDispatcher;

import error.ErrorConsumerFactory;

import garvavo.api.SubscriptionApi2;
import garvavo.api.GarvavoTaxonomyApi;

import domain.ProfileRequirementsRepository;
import domain.AuthRepository;
import domain.Repository;

import ru.yandex.med.implementation.mappers.SessionMediaTypeMapper;
import ru.yandex.med.ui.garvavo.wizard.GarvavoWizardPresenter;

import dagger.MembersInjector;

public final class GarvavoWizardPresenterMembersInjector implements MembersInjector<GarvavoWizardPresenter> {
    /**
     * Providers are held rather than values, so each get runs at injection time, and the binding's
     * scope decides whether an instance is shared.
     */
    private final Provider<GarvavoWizardRouter> garvavoWizardRouterProvider;
    private final Provider<AuthRepository> profileRepositoryProvider;
    private final Provider<SettingsStore> settingsStoreProvider;
    private final Provider<Scheduler> mainSchedulerProvider;
    private final Provider<SubscriptionApi2> subscriptionRepositoryProvider;
    private final Provider<TrackerDispatcher> eventBusProvider;
    private final Provider<Repository> repositoryProvider;
    private final Provider<GarvavoTaxonomyApi> taxonomyRepositoryProvider;
    private final Provider<SessionMediaTypeMapper> sessionTypeMapperProvider;
    private final Provider<ProfileRequirementsRepository> checkoutRepositoryProvider;
    private final Provider<ErrorConsumerFactory> walletManagerProvider;
    private final Provider<JobListener> jobSchedulerProvider;
    private final Provider<Scheduler> ioSchedulerProvider;

    /**
     * The main and io schedulers are both Provider<Scheduler>, so only their positions, fourth and
     * last, tell them apart.
     */
    public GarvavoWizardPresenterMembersInjector(Provider<GarvavoWizardRouter> garvavoWizardRouterProvider, Provider<AuthRepository> profileRepositoryProvider, Provider<SettingsStore> settingsStoreProvider, Provider<Scheduler> mainSchedulerProvider, Provider<SubscriptionApi2> subscriptionRepositoryProvider, Provider<TrackerDispatcher> eventBusProvider, Provider<Repository> repositoryProvider, Provider<GarvavoTaxonomyApi> taxonomyRepositoryProvider, Provider<SessionMediaTypeMapper> sessionTypeMapperProvider, Provider<ProfileRequirementsRepository> checkoutRepositoryProvider, Provider<ErrorConsumerFactory> walletManagerProvider, Provider<JobListener> jobSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
        this.garvavoWizardRouterProvider = garvavoWizardRouterProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.settingsStoreProvider = settingsStoreProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.repositoryProvider = repositoryProvider;
        this.taxonomyRepositoryProvider = taxonomyRepositoryProvider;
        this.sessionTypeMapperProvider = sessionTypeMapperProvider;
        this.checkoutRepositoryProvider = checkoutRepositoryProvider;
        this.walletManagerProvider = walletManagerProvider;
        this.jobSchedulerProvider = jobSchedulerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
    }

    @Override
    public void injectMembers(GarvavoWizardPresenter instance) {
        // Each provider's get is called once per injectMembers, in this fixed order; no assignment
        // reads another field.
        injectRouter(instance, garvavoWizardRouterProvider.get());
        injectProfileRepository(instance, profileRepositoryProvider.get());
        // The SettingsStore value lands in featureToggles.
        injectFeatureToggles(instance, settingsStoreProvider.get());
        injectMainScheduler(instance, mainSchedulerProvider.get());
        injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        // The Repository value lands in authManager.
        injectAuthManager(instance, repositoryProvider.get());
        injectTaxonomyRepository(instance, taxonomyRepositoryProvider.get());
        injectSessionTypeMapper(instance, sessionTypeMapperProvider.get());
        injectCheckoutRepository(instance, checkoutRepositoryProvider.get());
        // The ErrorConsumerFactory lands in errorConsumerFactory, despite the helper's
        // walletManager name.
        injectWalletManager(instance, walletManagerProvider.get());
        injectJobScheduler(instance, jobSchedulerProvider.get());
        injectIoScheduler(instance, ioSchedulerProvider.get());
    }

   /**
    * Each helper writes the field directly, and the presenter lives in another package, so these
    * fields must be public for the helpers to compile.
    */
   public static void injectRouter(GarvavoWizardPresenter instance, GarvavoWizardRouter garvavoWizardRouter) {
      instance.router = garvavoWizardRouter;
   }

   /**
    * The AuthRepository is stored as profileRepository.
    */
   public static void injectProfileRepository(GarvavoWizardPresenter instance, AuthRepository profileRepository) {
      instance.profileRepository = profileRepository;
   }

   public static void injectFeatureToggles(GarvavoWizardPresenter instance, SettingsStore settingsStore) {
      instance.featureToggles = settingsStore;
   }

   /**
    * mainScheduler and ioScheduler share the type Scheduler, so swapping the two arguments would still
    * compile.
    */
   public static void injectMainScheduler(GarvavoWizardPresenter instance, Scheduler mainScheduler) {
      instance.mainScheduler = mainScheduler;
   }

   public static void injectSubscriptionRepository(GarvavoWizardPresenter instance, SubscriptionApi2 subscriptionRepository) {
      instance.subscriptionRepository = subscriptionRepository;
   }

   public static void injectEventBus(GarvavoWizardPresenter instance, TrackerDispatcher eventBus) {
      instance.eventBus = eventBus;
   }

   public static void injectAuthManager(GarvavoWizardPresenter instance, Repository repository) {
      instance.authManager = repository;
   }

   public static void injectTaxonomyRepository(GarvavoWizardPresenter instance, GarvavoTaxonomyApi taxonomyRepository) {
      instance.taxonomyRepository = taxonomyRepository;
   }

   public static void injectSessionTypeMapper(GarvavoWizardPresenter instance, SessionMediaTypeMapper sessionTypeMapper) {
      instance.sessionTypeMapper = sessionTypeMapper;
   }

   /**
    * The ProfileRequirementsRepository is stored as checkoutRepository.
    */
   public static void injectCheckoutRepository(GarvavoWizardPresenter instance, ProfileRequirementsRepository checkoutRepository) {
      instance.checkoutRepository = checkoutRepository;
   }

   public static void injectWalletManager(GarvavoWizardPresenter instance, ErrorConsumerFactory walletManager) {
      instance.errorConsumerFactory = walletManager;
   }

   /**
    * The JobListener is stored as jobScheduler.
    */
   public static void injectJobScheduler(GarvavoWizardPresenter instance, JobListener jobScheduler) {
      instance.jobScheduler = jobScheduler;
   }

   /**
    * Assigned last; there is no null check, so a null from the provider is stored as it is.
    */
   public static void injectIoScheduler(GarvavoWizardPresenter instance, Scheduler ioScheduler) {
      instance.ioScheduler = ioScheduler;
   }
}
