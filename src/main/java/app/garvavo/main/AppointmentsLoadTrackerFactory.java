/*
 * Dagger factory for AppointmentsLoadTracker: create wraps a TrackerDispatcher provider, and each
 * get call fetches a dispatcher from it and passes it to newInstance, which builds a new tracker.
 */
package app.garvavo.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.tracking2.TrackerDispatcher;

public final class AppointmentsLoadTrackerFactory implements Factory<AppointmentsLoadTracker> {
  public final Provider<TrackerDispatcher> eventBusProvider;

  public AppointmentsLoadTrackerFactory(Provider<TrackerDispatcher> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public AppointmentsLoadTracker get() {
    return newInstance(eventBusProvider.get());
  }

  public static AppointmentsLoadTrackerFactory create(
      Provider<TrackerDispatcher> eventBusProvider) {
    return new AppointmentsLoadTrackerFactory(eventBusProvider);
  }

  /**
   * Also callable directly when a dispatcher is already at hand.
   */
  public static AppointmentsLoadTracker newInstance(TrackerDispatcher eventBus) {
    return new AppointmentsLoadTracker(eventBus);
  }
}
