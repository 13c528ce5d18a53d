/*
 * Dagger members injector that fills the six public fields of a ServicesPresenter from providers.
 * injectMembers asks each provider for one value per call and writes it through the matching
 * static inject method. Each static method can also set its single field on its own. Nothing is
 * cached here, so each injection gets whatever the providers return at that moment.
 */
package app.presenter2;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import app.debug.ui.DebugFeatureActions;

import app.resources2.StringResolver;

import error.ErrorConsumerFactory;

import dagger.MembersInjector;

import garvavo.api.LocalFilesApi;

public final class ServicesPresenterInjector
    implements MembersInjector<ServicesPresenter> {

  private final Provider<ErrorConsumerFactory> errorHandlerProvider;
  private final Provider<LocalFilesApi> repositoryProvider;
  private final Provider<Scheduler> subscribeSchedulerProvider;
  private final Provider<DebugFeatureActions> viewProvider;
  private final Provider<StringResolver> resourceManagerProvider;
  private final Provider<Scheduler> observeSchedulerProvider;

  /**
   * Both scheduler providers have the same type, so only their position tells them apart. Swapping
   * the third and sixth arguments here or in create would swap the threads used for loading and
   * for delivering results.
   */
  public ServicesPresenterInjector(Provider<ErrorConsumerFactory> errorHandlerProvider, Provider<LocalFilesApi> repositoryProvider, Provider<Scheduler> subscribeSchedulerProvider, Provider<DebugFeatureActions> viewProvider, Provider<StringResolver> resourceManagerProvider, Provider<Scheduler> observeSchedulerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.viewProvider = viewProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  /**
   * Static factory with exactly the constructor's argument order.
   */
  public static dagger.MembersInjector<ServicesPresenter> create(Provider<ErrorConsumerFactory> errorHandlerProvider, Provider<LocalFilesApi> repositoryProvider, Provider<Scheduler> subscribeSchedulerProvider, Provider<DebugFeatureActions> viewProvider, Provider<StringResolver> resourceManagerProvider, Provider<Scheduler> observeSchedulerProvider) {
    return new ServicesPresenterInjector(errorHandlerProvider, repositoryProvider, subscribeSchedulerProvider, viewProvider, resourceManagerProvider, observeSchedulerProvider);
  }

  /**
   * The order of these calls does not change the result, because each writes a separate field and
   * none reads another.
   */
  @Override
  public void injectMembers(ServicesPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectSubscribeScheduler(instance, subscribeSchedulerProvider.get());
    injectView(instance, viewProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
    injectObserveScheduler(instance, observeSchedulerProvider.get());
  }


  /**
   * Each static injector is a plain field write with no null check, so a null value is stored as
   * given.
   */
  public static void injectErrorHandler(ServicesPresenter instance,
      ErrorConsumerFactory errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectRepository(ServicesPresenter instance,
      LocalFilesApi repository) {
    instance.repository = repository;
  }

  public static void injectSubscribeScheduler(ServicesPresenter instance,
      Scheduler subscribeScheduler) {
    instance.subscribeScheduler = subscribeScheduler;
  }

  public static void injectView(ServicesPresenter instance,
      DebugFeatureActions view) {
    instance.view = view;
  }

  public static void injectResourceManager(ServicesPresenter instance,
      StringResolver resourceManager) {
    instance.resourceManager = resourceManager;
  }

  public static void injectObserveScheduler(ServicesPresenter instance,
      Scheduler observeScheduler) {
    instance.observeScheduler = observeScheduler;
  }
}
