/*
 * Fills CancelSessionPresenter's six public fields from six providers. injectMembers calls get on
 * each provider at that moment and assigns the result through the static inject helpers, which
 * other code can also call to set one field. Nothing is cached here, so two injectMembers calls
 * fetch from the providers twice. No fetched value is null-checked, so a null from a provider
 * lands in the presenter as is.
 */
package app.session.cancel;

import javax.inject.Provider;

import error.ErrorConsumerFactory;

import app.cancel.CancelNavigator;
import app.chat.MessageProcessor;
import app.chat.NotificationCenter;
import app.chat.usecase2.PresenceEventsUseCase;
import ru.yandex.telemed.core.interactor.EndSessionInteractor;

import dagger.MembersInjector;

public final class CancelSessionPresenterInjector implements MembersInjector<CancelSessionPresenter> {
  private final Provider<PresenceEventsUseCase> reporterProvider;
  private final Provider<EndSessionInteractor> sessionInteractorProvider;
  private final Provider<ErrorConsumerFactory> notifierProvider;
  private final Provider<NotificationCenter> resourcesProvider;
  private final Provider<CancelNavigator> routerProvider;
  private final Provider<MessageProcessor> eventBusProvider;

  /**
   * The argument order is reporter, sessionInteractor, notifier, resources, router, eventBus. All
   * six types differ, so passing two of them in swapped positions fails to compile.
   */
  public CancelSessionPresenterInjector(Provider<PresenceEventsUseCase> reporterProvider, Provider<EndSessionInteractor> sessionInteractorProvider, Provider<ErrorConsumerFactory> notifierProvider, Provider<NotificationCenter> resourcesProvider, Provider<CancelNavigator> routerProvider, Provider<MessageProcessor> eventBusProvider) {
    this.reporterProvider = reporterProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
    this.notifierProvider = notifierProvider;
    this.resourcesProvider = resourcesProvider;
    this.routerProvider = routerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(CancelSessionPresenter instance) {
    injectReporter(instance, reporterProvider.get());
    injectSessionInteractor(instance, sessionInteractorProvider.get());
    injectNotifier(instance, notifierProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectRouter(instance, routerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectReporter(CancelSessionPresenter instance, PresenceEventsUseCase reporter) {
    instance.reporter = reporter;
  }

  public static void injectSessionInteractor(CancelSessionPresenter instance, EndSessionInteractor sessionInteractor) {
    instance.sessionInteractor = sessionInteractor;
  }

  public static void injectNotifier(CancelSessionPresenter instance, ErrorConsumerFactory notifier) {
    instance.notifier = notifier;
  }

  public static void injectResources(CancelSessionPresenter instance, NotificationCenter resources) {
    instance.resources = resources;
  }

  public static void injectRouter(CancelSessionPresenter instance, CancelNavigator router) {
    instance.router = router;
  }

  public static void injectEventBus(CancelSessionPresenter instance, MessageProcessor eventBus) {
    instance.eventBus = eventBus;
  }
}
