/*
 * Dagger Factory for ErrorObserverFactory. On each get call it asks the stored provider for a
 * TrackerDispatcher and builds a new ErrorObserverFactory through newInstance, so nothing is
 * cached here.
 */
package error;

import app.tracking2.TrackerDispatcher;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: get() builds a new ErrorObserverFactory from what its providers return.
 */
public final class ErrorObserverFactory_Factory implements Factory<ErrorObserverFactory> {

  public final Provider<TrackerDispatcher> trackerProvider;

  public ErrorObserverFactory_Factory(Provider<TrackerDispatcher> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static ErrorObserverFactory_Factory create(Provider<TrackerDispatcher> trackerProvider) {
    return new ErrorObserverFactory_Factory(trackerProvider);
  }

  /**
   * Builds from a tracker directly, without a provider; get goes through this method as well.
   */
  public static ErrorObserverFactory newInstance(TrackerDispatcher tracker) {
    return new ErrorObserverFactory(tracker);
  }

  @Override
  public ErrorObserverFactory get() {
    return newInstance(trackerProvider.get());
  }
}
