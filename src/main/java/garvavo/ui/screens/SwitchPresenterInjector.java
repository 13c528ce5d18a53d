/*
 * Dagger members injector that fills the five public dependency fields of a SwitchPresenter.
 * injectMembers asks each provider for one value, in a fixed order, and writes it through the
 * matching static setter. Those setters are public and can also set a single field alone.
 */
package garvavo.ui.screens;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import app.tracking2.TrackerDispatcher;

import error.ErrorConsumerFactory;

import garvavo.api.ArticleSettingsApi;

import dagger.MembersInjector;

public final class SwitchPresenterInjector implements MembersInjector<SwitchPresenter> {
  private final Provider<ArticleSettingsApi> settingsInteractorProvider;
  private final Provider<ErrorConsumerFactory> errorHandlerProvider;
  /**
   * Scheduler for the subscribeOn side of the observation and each write.
   */
  private final Provider<Scheduler> subscribeSchedulerProvider;
  private final Provider<TrackerDispatcher> commandDispatcherProvider;
  /**
   * Scheduler on which values and errors reach the presenter. It has the same type as
   * subscribeSchedulerProvider, so only position tells them apart.
   */
  private final Provider<Scheduler> observeSchedulerProvider;

  /**
   * The third and fifth arguments are both Provider<Scheduler>. Swapping them still compiles but
   * exchanges the work and delivery schedulers.
   */
  public SwitchPresenterInjector(Provider<ArticleSettingsApi> settingsInteractorProvider, Provider<ErrorConsumerFactory> errorHandlerProvider, Provider<Scheduler> subscribeSchedulerProvider, Provider<TrackerDispatcher> commandDispatcherProvider, Provider<Scheduler> observeSchedulerProvider) {
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.commandDispatcherProvider = commandDispatcherProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public void injectMembers(SwitchPresenter instance) {
    // Each provider's get runs once per injection. A shared or a fresh object results depending on
    // the provider's binding.
    injectSettingsInteractor(instance, settingsInteractorProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectSubscribeScheduler(instance, subscribeSchedulerProvider.get());
    injectCommandDispatcher(instance, commandDispatcherProvider.get());
    injectObserveScheduler(instance, observeSchedulerProvider.get());
  }

  /**
   * The setters assign directly, with no null check, so a null from a provider is stored as is.
   */
  public static void injectSettingsInteractor(SwitchPresenter instance,
      ArticleSettingsApi settingsInteractor) {
    instance.settingsInteractor = settingsInteractor;
  }

  public static void injectErrorHandler(SwitchPresenter instance, ErrorConsumerFactory errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectSubscribeScheduler(SwitchPresenter instance, Scheduler subscribeScheduler) {
    instance.subscribeScheduler = subscribeScheduler;
  }

  public static void injectCommandDispatcher(SwitchPresenter instance,
      TrackerDispatcher commandDispatcher) {
    instance.commandDispatcher = commandDispatcher;
  }

  public static void injectObserveScheduler(SwitchPresenter instance, Scheduler observeScheduler) {
    instance.observeScheduler = observeScheduler;
  }
}
