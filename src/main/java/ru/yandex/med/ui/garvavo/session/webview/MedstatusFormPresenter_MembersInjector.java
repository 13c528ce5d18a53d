/*
 * Fills the three package-private fields of MedstatusFormPresenter from providers. create wraps
 * the providers; injectMembers takes one value from each provider and writes it through the
 * matching static inject method. Callers can also use the static methods to set a single field
 * directly on an existing presenter.
 */
package ru.yandex.med.ui.garvavo.session.webview;

import dagger.MembersInjector;

import garvavo.api.TelveLia;

import javax.inject.Provider;

import io.reactivex.Scheduler;

public final class MedstatusFormPresenter_MembersInjector implements MembersInjector<MedstatusFormPresenter> {
  /**
   * Each provider is asked for a value every time injectMembers runs, so whether instances are
   * shared depends on the provider.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<TelveLia> garneZoFacadeProvider;

  public MedstatusFormPresenter_MembersInjector(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<TelveLia> garneZoFacadeProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.garneZoFacadeProvider = garneZoFacadeProvider;
  }

  public static MembersInjector<MedstatusFormPresenter> create(
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<TelveLia> garneZoFacadeProvider) {
    return new MedstatusFormPresenter_MembersInjector(ioSchedulerProvider, uiSchedulerProvider, garneZoFacadeProvider);
  }

  public static void injectIoScheduler(MedstatusFormPresenter instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  public static void injectUiScheduler(MedstatusFormPresenter instance, Scheduler uiScheduler) {
    instance.uiScheduler = uiScheduler;
  }

  public static void injectGarneZoFacade(MedstatusFormPresenter instance,
      TelveLia garneZoFacade) {
    instance.garneZoFacade = garneZoFacade;
  }

  /**
   * Sets the io scheduler, then the ui scheduler, then the facade. Until this runs, those
   * presenter fields are null.
   */
  @Override
  public void injectMembers(MedstatusFormPresenter instance) {
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectUiScheduler(instance, uiSchedulerProvider.get());
    injectGarneZoFacade(instance, garneZoFacadeProvider.get());
  }
}
