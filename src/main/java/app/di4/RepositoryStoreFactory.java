/*
 * Dagger factory that binds MemberMessageFilter to whatever SignalingModule.provideStreamer
 * returns. Its only dependency is the module instance it was built with, and that same instance
 * serves every get().
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import chat.visibility.MemberMessageFilter;

/**
 * Supplies MemberMessageFilter from SignalingModule.provideStreamer. Nothing is cached, and a null
 * result throws NullPointerException in provide.
 */
public final class RepositoryStoreFactory implements Factory<MemberMessageFilter> {
  public final SignalingModule module;

  public RepositoryStoreFactory(SignalingModule module) {
    this.module = module;
  }

  @Override
  public MemberMessageFilter get() {
    return provide(module);
  }

  public static RepositoryStoreFactory create(SignalingModule module) {
    return new RepositoryStoreFactory(module);

  }

  public static MemberMessageFilter provide(SignalingModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideStreamer());
  }
}
