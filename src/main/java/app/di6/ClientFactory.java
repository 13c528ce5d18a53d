/*
 * Supplies a TrackerDispatcher assembled by MetricsModule.provideHttpSession from a Scheduler and
 * three reporters. The factory holds the module plus four providers. get() resolves them and calls
 * the static provide, which wraps the module call in Dagger's null check, so a null dispatcher
 * raises NullPointerException. The static create takes the same arguments as the constructor and
 * returns a new factory.
 */
package app.di6;

import io.reactivex.Scheduler;
import app.analytics3.AppMetricaReporter;
import app.analytics3.AppsFlyerReporter;
import app.analytics3.FatalErrorReporter;
import app.tracking2.TrackerDispatcher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClientFactory implements Factory<TrackerDispatcher> {
  public final MetricsModule module;

  /**
   * Supplies the io.reactivex Scheduler handed to provideHttpSession as its first argument.
   */
  public final Provider<Scheduler> clockProvider;

  public final Provider<AppMetricaReporter> appMetricaReporterProvider;

  public final Provider<AppsFlyerReporter> appsFlyerReporterProvider;

  public final Provider<FatalErrorReporter> fatalErrorReporterProvider;

  public ClientFactory(MetricsModule module, Provider<Scheduler> clockProvider,
      Provider<AppMetricaReporter> appMetricaReporterProvider, Provider<AppsFlyerReporter> appsFlyerReporterProvider,
      Provider<FatalErrorReporter> fatalErrorReporterProvider) {
    this.module = module;
    this.clockProvider = clockProvider;
    this.appMetricaReporterProvider = appMetricaReporterProvider;
    this.appsFlyerReporterProvider = appsFlyerReporterProvider;
    this.fatalErrorReporterProvider = fatalErrorReporterProvider;
  }

  @Override
  public TrackerDispatcher get() {
    // Each of the four providers is queried on every call. Nothing is cached in this factory, so
    // reuse of the Scheduler or the reporters depends on the providers' own scoping.
    return provide(module, clockProvider.get(), appMetricaReporterProvider.get(), appsFlyerReporterProvider.get(), fatalErrorReporterProvider.get());
  }

  public static ClientFactory create(MetricsModule module,
      Provider<Scheduler> clockProvider, Provider<AppMetricaReporter> appMetricaReporterProvider,
      Provider<AppsFlyerReporter> appsFlyerReporterProvider, Provider<FatalErrorReporter> fatalErrorReporterProvider) {
    return new ClientFactory(module, clockProvider, appMetricaReporterProvider, appsFlyerReporterProvider, fatalErrorReporterProvider);
  }

  public static TrackerDispatcher provide(MetricsModule instance, Scheduler clock,
      AppMetricaReporter appMetricaReporter, AppsFlyerReporter appsFlyerReporter, FatalErrorReporter fatalErrorReporter) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpSession(clock, appMetricaReporter, appsFlyerReporter, fatalErrorReporter));
  }
}
