/*
 * Each get() obtains the refresh EventSource from the held ScreenModule's
 * createRefreshEventSource. The factory holds only the module, so repeated calls reach the module
 * every time, and a null source throws a NullPointerException.
 */
package app.di6;

import events.RefreshEvent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import source.EventSource;

public final class RefreshEventSourceFactory implements Factory<EventSource<RefreshEvent>> {
  public final ScreenModule module;

  public RefreshEventSourceFactory(ScreenModule module) {
    this.module = module;
  }

  @Override
  public EventSource<RefreshEvent> get() {
    return provideRefreshEventSource(module);
  }

  public static RefreshEventSourceFactory create(ScreenModule module) {
    return new RefreshEventSourceFactory(module);
  }

  public static EventSource<RefreshEvent> provideRefreshEventSource(ScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createRefreshEventSource());
  }
}
