/*
 * Dagger factory that supplies a PushCallback by passing the current Context to
 * ChatControllerModule.provideChatStorage. Every get() reads the Context from its provider and
 * calls the module again without caching, and a null from the module throws NullPointerException.
 */
package app.di4;

import android.content.Context;

import push.PushCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextServiceFactory implements Factory<PushCallback> {
  public final ChatControllerModule module;
  public final javax.inject.Provider<Context> contextProvider;

  public ContextServiceFactory(ChatControllerModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushCallback get() {
    return provide(module, contextProvider.get());
  }

  public static ContextServiceFactory create(ChatControllerModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new ContextServiceFactory(module, contextProvider);

  }

  public static PushCallback provide(ChatControllerModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideChatStorage(context));
  }
}
