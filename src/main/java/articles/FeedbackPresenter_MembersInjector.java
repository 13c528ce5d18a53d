/*
 * Dagger members injector for FeedbackPresenter: it keeps one provider per dependency and, in
 * injectMembers, gets a value from each and writes it into the presenter's public fields. Each
 * static method sets a single field and can be called on its own.
 */
package articles;

import app.tracking2.TrackerDispatcher;

import error.ErrorConsumerFactory;

import io.reactivex.Scheduler;

import garvavo.api.ArticleSettingsApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedbackPresenter_MembersInjector implements MembersInjector<FeedbackPresenter> {
  private final Provider<ArticleSettingsApi> interactorProvider;
  private final Provider<ErrorConsumerFactory> errorConsumerProvider;
  private final Provider<Scheduler> ioSchedulerProvider;
  private final Provider<ArticleRouter> routerProvider;
  private final Provider<TrackerDispatcher> eventBusProvider;
  /**
   * Two providers have the same Scheduler type; which one fills ioScheduler and which fills
   * mainScheduler depends only on their position in the constructor call, so argument order
   * matters.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  public FeedbackPresenter_MembersInjector(Provider<ArticleSettingsApi> interactorProvider, Provider<ErrorConsumerFactory> errorConsumerProvider, Provider<Scheduler> ioSchedulerProvider, Provider<ArticleRouter> routerProvider, Provider<TrackerDispatcher> eventBusProvider, Provider<Scheduler> mainSchedulerProvider) {
    this.interactorProvider = interactorProvider;
    this.errorConsumerProvider = errorConsumerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.routerProvider = routerProvider;
    this.eventBusProvider = eventBusProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public void injectMembers(FeedbackPresenter instance) {
    // get is called on each provider at every injection, so whether the presenter receives a
    // shared or a new instance is decided by the provider.
    injectInteractor(instance, interactorProvider.get());
    injectErrorConsumer(instance, errorConsumerProvider.get());
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
  }


  public static void injectInteractor(FeedbackPresenter instance, ArticleSettingsApi interactor) {
    instance.interactor = interactor;
  }

  public static void injectErrorConsumer(FeedbackPresenter instance, ErrorConsumerFactory errorConsumer) {
    instance.errorConsumer = errorConsumer;
  }

  public static void injectIoScheduler(FeedbackPresenter instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  public static void injectRouter(FeedbackPresenter instance, ArticleRouter router) {
    instance.router = router;
  }

  public static void injectEventBus(FeedbackPresenter instance, TrackerDispatcher eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectMainScheduler(FeedbackPresenter instance, Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }
}
