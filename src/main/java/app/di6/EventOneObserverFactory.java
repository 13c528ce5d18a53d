package app.di6;

import ci.EventOne;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import di.EventObserver;

// Never instantiated; only the static provide method is used.
public abstract class EventOneObserverFactory implements Factory<EventObserver<EventOne>> {
  /**
   * Called directly with a ScreenModule, which returns a new observer on each call.
   */
  public static EventObserver<EventOne> provide(ScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createEventOneObserver());
  }
}
