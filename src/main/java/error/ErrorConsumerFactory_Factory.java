/*
 * Dagger Factory for ErrorConsumerFactory. On each get call it asks the stored provider for a
 * TrackerDispatcher and builds a new ErrorConsumerFactory through newInstance, so nothing is
 * cached here.
 */
package error;

import app.tracking2.TrackerDispatcher;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: get() builds a new ErrorConsumerFactory from what its providers return.
 */
public final class ErrorConsumerFactory_Factory implements Factory<ErrorConsumerFactory> {

  public final Provider<TrackerDispatcher> trackerProvider;

  public ErrorConsumerFactory_Factory(Provider<TrackerDispatcher> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static ErrorConsumerFactory_Factory create(Provider<TrackerDispatcher> trackerProvider) {
    return new ErrorConsumerFactory_Factory(trackerProvider);
  }

  /**
   * Builds from a tracker directly, without a provider; get goes through this method as well.
   */
  public static ErrorConsumerFactory newInstance(TrackerDispatcher tracker) {
    return new ErrorConsumerFactory(tracker);
  }

  @Override
  public ErrorConsumerFactory get() {
    return newInstance(trackerProvider.get());
  }
}
