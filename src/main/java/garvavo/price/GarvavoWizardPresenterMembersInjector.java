package garvavo.price;

import io.reactivex.Scheduler;

import app.preferences.SettingsStore;
import app.job.JobListener;
import app.tracking2.TrackerDispatcher;

import error.ErrorConsumerFactory;

import garvavo.api.SubscriptionApi2;
import garvavo.api.GarvavoTaxonomyApi;

import repository.CheckoutRepository;
import repository.ProfileRepository;
import repository.Repository;

import ru.yandex.med.implementation.mappers.SessionMediaTypeMapper;
import ru.yandex.med.ui.telemed.wizard.GarvavoWizardPresenter;

import dagger.MembersInjector;

/**
 * Static helpers that assign one dependency each directly to the presenter's fields. Field names
 * differ from the parameter types (settingsStore to featureToggles, repository to authManager).
 */
public final class GarvavoWizardPresenterMembersInjector implements MembersInjector<GarvavoWizardPresenter> {
   public static void injectRouter(GarvavoWizardPresenter instance, GarvavoWizardRouter garvavoWizardRouter) {
      instance.router = garvavoWizardRouter;
   }

   public static void injectProfileRepository(GarvavoWizardPresenter instance, ProfileRepository profileRepository) {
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

   public static void injectCheckoutRepository(GarvavoWizardPresenter instance, CheckoutRepository checkoutRepository) {
      instance.checkoutRepository = checkoutRepository;
   }

   public static void injectWalletManager(GarvavoWizardPresenter instance, ErrorConsumerFactory walletManager) {
      instance.walletManager = walletManager;
   }

   public static void injectJobScheduler(GarvavoWizardPresenter instance, JobListener jobScheduler) {
      instance.jobScheduler = jobScheduler;
   }

   public static void injectIoScheduler(GarvavoWizardPresenter instance, Scheduler ioScheduler) {
      instance.ioScheduler = ioScheduler;
   }
}
