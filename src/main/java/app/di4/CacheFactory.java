package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import chatfilter.PresenceEventFilter;

/**
 * Supplies PresenceEventFilter from SignalingModule.provideRecorder. The module is called on
 * every get(), and a null result throws.
 */
public final class CacheFactory implements Factory<PresenceEventFilter> {
  public final SignalingModule module;

  public CacheFactory(SignalingModule module) {
    this.module = module;
  }

  @Override
  public PresenceEventFilter get() {
    return provide(module);
  }

  public static CacheFactory create(SignalingModule module) {
    return new CacheFactory(module);

  }

  public static PresenceEventFilter provide(SignalingModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideRecorder());
  }
}
