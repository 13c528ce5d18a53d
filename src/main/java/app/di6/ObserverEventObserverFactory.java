package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import di.EventObserver;
import di.ObserverEvent;

// Never instantiated; only the static provide method is used.
public abstract class ObserverEventObserverFactory implements Factory<EventObserver<ObserverEvent>> {
  /**
   * Called directly with a ScreenModule, which builds a new observer each time.
   */
  public static EventObserver<ObserverEvent> provide(ScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createObserverEventObserver());
  }
}
