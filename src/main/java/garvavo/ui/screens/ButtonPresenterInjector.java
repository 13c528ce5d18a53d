/*
 * Dagger members injector that fills the six public dependency fields of a ButtonPresenter.
 * injectMembers asks each provider for one value, in a fixed order, and writes it through the
 * matching static setter. Those setters are public, so a single field can also be set alone.
 */
package garvavo.ui.screens;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import app.tracking2.TrackerDispatcher;

import error.ErrorConsumerFactory;

import garvavo.api.ArticleSettingsApi;

import dagger.MembersInjector;

public final class ButtonPresenterInjector implements MembersInjector<ButtonPresenter> {
  private final Provider<ArticleSettingsApi> settingsInteractorProvider;
  private final Provider<ErrorConsumerFactory> errorHandlerProvider;
  /**
   * Scheduler for the subscribeOn side of each setting call.
   */
  private final Provider<Scheduler> subscribeSchedulerProvider;
  private final Provider<ButtonRouter> routerProvider;
  private final Provider<TrackerDispatcher> commandDispatcherProvider;
  /**
   * Scheduler on which results and errors are delivered. It shares its type with
   * subscribeSchedulerProvider, so only position tells the two apart.
   */
  private final Provider<Scheduler> observeSchedulerProvider;

  /**
   * The third and sixth arguments are both Provider<Scheduler>. Swapping them still compiles, but
   * work and result delivery would then run on each other's schedulers.
   */
  public ButtonPresenterInjector(Provider<ArticleSettingsApi> settingsInteractorProvider, Provider<ErrorConsumerFactory> errorHandlerProvider, Provider<Scheduler> subscribeSchedulerProvider, Provider<ButtonRouter> routerProvider, Provider<TrackerDispatcher> commandDispatcherProvider, Provider<Scheduler> observeSchedulerProvider) {
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.routerProvider = routerProvider;
    this.commandDispatcherProvider = commandDispatcherProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public void injectMembers(ButtonPresenter instance) {
    // Each provider's get runs once per injection. Whether the presenter receives a shared or a
    // fresh object depends on how that provider is bound.
    injectSettingsInteractor(instance, settingsInteractorProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectSubscribeScheduler(instance, subscribeSchedulerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectCommandDispatcher(instance, commandDispatcherProvider.get());
    injectObserveScheduler(instance, observeSchedulerProvider.get());
  }

  /**
   * The static setters assign the field directly with no null check, so a null from a provider is
   * stored as is.
   */
  public static void injectSettingsInteractor(ButtonPresenter instance,
      ArticleSettingsApi settingsInteractor) {
    instance.settingsInteractor = settingsInteractor;
  }

  public static void injectErrorHandler(ButtonPresenter instance,
      ErrorConsumerFactory errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectSubscribeScheduler(ButtonPresenter instance,
      Scheduler subscribeScheduler) {
    instance.subscribeScheduler = subscribeScheduler;
  }

  public static void injectRouter(ButtonPresenter instance, ButtonRouter router) {
    instance.router = router;
  }

  public static void injectCommandDispatcher(ButtonPresenter instance,
      TrackerDispatcher commandDispatcher) {
    instance.commandDispatcher = commandDispatcher;
  }

  public static void injectObserveScheduler(ButtonPresenter instance, Scheduler observeScheduler) {
    instance.observeScheduler = observeScheduler;
  }
}
