package app.di6;

import events.TruthEvent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import source.EventSource;

// Never instantiated; only the static provide method is used.
public abstract class EventOneObserverFactory implements Factory<EventSource<TruthEvent>> {
  /**
   * Called directly with a ScreenModule, which returns a new observer on each call.
   */
  public static EventSource<TruthEvent> provide(ScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createEventOneObserver());
  }
}
