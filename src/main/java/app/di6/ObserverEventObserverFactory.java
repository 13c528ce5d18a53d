package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import source.EventSource;
import source.PayloadEvent;

// Never instantiated; only the static provide method is used.
public abstract class ObserverEventObserverFactory implements Factory<EventSource<PayloadEvent>> {
  /**
   * Called directly with a ScreenModule, which builds a new observer each time.
   */
  public static EventSource<PayloadEvent> provide(ScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createObserverEventObserver());
  }
}
