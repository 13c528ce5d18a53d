/*
 * Supplies the StateUpdate EventSource by calling createStateUpdateSource on the held ScreenModule
 * at each get(). No source is stored in the factory, so sharing depends on the module, and a null
 * result throws a NullPointerException.
 */
package app.di6;

import state.StateUpdate;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import source.EventSource;

public final class StateUpdateSourceFactory implements Factory<EventSource<StateUpdate>> {
  public final ScreenModule module;

  public StateUpdateSourceFactory(ScreenModule module) {
    this.module = module;
  }

  @Override
  public EventSource<StateUpdate> get() {
    return provideStateUpdateSource(module);
  }

  public static StateUpdateSourceFactory create(ScreenModule module) {
    return new StateUpdateSourceFactory(module);
  }

  public static EventSource<StateUpdate> provideStateUpdateSource(ScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createStateUpdateSource());
  }
}
