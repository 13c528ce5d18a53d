/*
 * Dagger factory that supplies a SelfMentionFilter from SignalingModule.provideSender. Its only
 * dependency is the module, which it calls again on every get() without caching; it throws
 * NullPointerException if the module returns null.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import chatfilter.SelfMentionFilter;

public final class HistoryStoreFactory implements Factory<SelfMentionFilter> {
  public final SignalingModule module;

  public HistoryStoreFactory(SignalingModule module) {
    this.module = module;
  }

  @Override
  public SelfMentionFilter get() {
    return provide(module);
  }

  public static HistoryStoreFactory create(SignalingModule module) {
    return new HistoryStoreFactory(module);

  }

  public static SelfMentionFilter provide(SignalingModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSender());
  }
}
