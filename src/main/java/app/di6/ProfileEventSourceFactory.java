/*
 * Supplies the profile EventSource by calling createProfileEventSource on the held ScreenModule at
 * each get(). Sharing of the source is left to the module, since this factory stores none, and a
 * null result throws a NullPointerException.
 */
package app.di6;

import events.ProfileEvent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import source.EventSource;

public final class ProfileEventSourceFactory implements Factory<EventSource<ProfileEvent>> {
  public final ScreenModule module;

  public ProfileEventSourceFactory(ScreenModule module) {
    this.module = module;
  }

  @Override
  public EventSource<ProfileEvent> get() {
    return provideProfileEventSource(module);
  }

  public static ProfileEventSourceFactory create(ScreenModule module) {
    return new ProfileEventSourceFactory(module);
  }

  public static EventSource<ProfileEvent> provideProfileEventSource(ScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createProfileEventSource());
  }
}
