/*
 * Supplies an EventSource of AppEvent by calling the held ScreenModule's createAppEventSource on
 * every get(), so the module alone decides whether callers share one source.
 */
package app.di6;

import events.AppEvent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import source.EventSource;

public final class AppEventSourceFactory implements Factory<EventSource<AppEvent>> {
  public final ScreenModule module;

  public AppEventSourceFactory(ScreenModule module) {
    this.module = module;
  }

  @Override
  public EventSource<AppEvent> get() {
    return provideAppEventSource(module);
  }

  public static AppEventSourceFactory create(ScreenModule module) {
    return new AppEventSourceFactory(module);
  }

  public static EventSource<AppEvent> provideAppEventSource(ScreenModule instance) {
    // Dagger's check keeps a null source out of the graph.
    return Preconditions.checkNotNullFromProvides(instance.createAppEventSource());
  }
}
