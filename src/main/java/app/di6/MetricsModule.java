package app.di6;

import java.util.Arrays;

import io.reactivex.Scheduler;

import app.analytics3.AppMetricaReporter;
import app.analytics3.AppsFlyerReporter;
import app.analytics3.FatalErrorReporter;
import app.analytics3.TrackerFacade;
import app.tracking2.CompositeTrackerDispatcher;
import app.tracking2.TrackerDispatcher;
import app.ui.lifecycle.LifecycleListener;

/**
 * Builds the analytics pipeline: one dispatcher that hands every event, failure and error to the
 * AppMetrica, AppsFlyer and fatal-error reporters on the given scheduler.
 */
public class MetricsModule {

  public TrackerDispatcher provideHttpSession(Scheduler clock, AppMetricaReporter appMetricaReporter,
      AppsFlyerReporter appsFlyerReporter, FatalErrorReporter fatalErrorReporter) {
    return new CompositeTrackerDispatcher(
        Arrays.asList(appMetricaReporter, appsFlyerReporter, fatalErrorReporter), clock);
  }

  public AppMetricaReporter createTracker() {
    return new AppMetricaReporter();
  }

  public LifecycleListener provideMetricsSink(TrackerDispatcher trackerDispatcher) {
    return new TrackerFacade(trackerDispatcher);
  }

  public FatalErrorReporter createCache() {
    return new FatalErrorReporter();
  }
}
