/*
 * Fills a LogsPresenter's four dependency fields from Dagger providers: the loader, the two
 * schedulers and the logs source. On each call, injectMembers takes one value from each provider
 * and writes it through the static inject methods. Those methods can also be called alone to set a
 * single field. No value is checked, so a provider that returns null leaves its field null.
 */
package logs;

import javax.inject.Provider;

import garvavo.api.LocalFilesApi;
import dagger.MembersInjector;
import io.reactivex.Scheduler;

public final class LogsPresenterInjector implements MembersInjector<LogsPresenter> {

  private final Provider<LocalFilesApi> loaderProvider;
  private final Provider<Scheduler> subscribeSchedulerProvider;
  private final Provider<LogsSource> sourceProvider;
  private final Provider<Scheduler> observeSchedulerProvider;

  public LogsPresenterInjector(Provider<LocalFilesApi> loaderProvider, Provider<Scheduler> subscribeSchedulerProvider, Provider<LogsSource> sourceProvider, Provider<Scheduler> observeSchedulerProvider) {
    this.loaderProvider = loaderProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.sourceProvider = sourceProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  /**
   * This factory is equivalent to the constructor and keeps the providers in the same order.
   */
  public static dagger.MembersInjector<LogsPresenter> create(Provider<LocalFilesApi> loaderProvider, Provider<Scheduler> subscribeSchedulerProvider, Provider<LogsSource> sourceProvider, Provider<Scheduler> observeSchedulerProvider) {
    return new LogsPresenterInjector(loaderProvider, subscribeSchedulerProvider, sourceProvider, observeSchedulerProvider);
  }

  @Override
  public void injectMembers(LogsPresenter instance) {
    // The order of these calls does not matter, since each writes a different field. Whether a get
    // call yields a new instance depends on the provider.
    injectLoader(instance, loaderProvider.get());
    injectSubscribeScheduler(instance, subscribeSchedulerProvider.get());
    injectSource(instance, sourceProvider.get());
    injectObserveScheduler(instance, observeSchedulerProvider.get());
  }


    /**
     * The value is written straight to the public field, so the presenter needs no setters.
     */
    public static void injectLoader(LogsPresenter instance, LocalFilesApi loader) {
        instance.loader = loader;
    }

    public static void injectSubscribeScheduler(LogsPresenter instance, Scheduler subscribeScheduler) {
        instance.subscribeScheduler = subscribeScheduler;
    }

    public static void injectSource(LogsPresenter instance, LogsSource source) {
        instance.source = source;
    }

    public static void injectObserveScheduler(LogsPresenter instance, Scheduler observeScheduler) {
        instance.observeScheduler = observeScheduler;
    }
}
