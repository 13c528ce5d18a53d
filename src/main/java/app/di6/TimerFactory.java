/*
 * Supplies an EventSink from UpdateModule.createUpdateStore, which builds a new EventSinkImpl on
 * each call, so every get() returns a distinct sink. A null result throws NullPointerException.
 */
package app.di6;

import app.config.EventSink;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimerFactory implements Factory<EventSink> {
  public final UpdateModule module;

  public TimerFactory(UpdateModule module) {
    this.module = module;
  }

  public static TimerFactory create(UpdateModule module) {
    return new TimerFactory(module);
  }

  public static EventSink provideTimer(UpdateModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createUpdateStore());
  }

  @Override
  public EventSink get() {
    return provideTimer(module);
  }
}
