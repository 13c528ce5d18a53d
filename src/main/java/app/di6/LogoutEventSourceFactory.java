/*
 * Supplies the logout EventSource by calling createLogoutEventSource on the held ScreenModule at
 * every get(). The factory keeps no instance, so whether callers share one source depends on what
 * the module returns. A null result throws a NullPointerException.
 */
package app.di6;

import events.LogoutEvent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import source.EventSource;

public final class LogoutEventSourceFactory implements Factory<EventSource<LogoutEvent>> {
  public final ScreenModule module;

  public LogoutEventSourceFactory(ScreenModule module) {
    this.module = module;
  }

  @Override
  public EventSource<LogoutEvent> get() {
    return provideLogoutEventSource(module);
  }

  public static LogoutEventSourceFactory create(ScreenModule module) {
    return new LogoutEventSourceFactory(module);
  }

  public static EventSource<LogoutEvent> provideLogoutEventSource(ScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createLogoutEventSource());
  }
}
