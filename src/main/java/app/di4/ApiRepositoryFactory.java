/*
 * Dagger factory that supplies a ChatSubscription by passing the Context its provider returns to
 * AppModule.provideChatRepository. Nothing is cached, so every get() reads the Context and asks
 * the module again, and a null from the module throws NullPointerException.
 */
package app.di4;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import garvavo.repository.ChatSubscription;

public final class ApiRepositoryFactory implements Factory<ChatSubscription> {
  public final AppModule module;
  public final javax.inject.Provider<Context> contextProvider;

  public ApiRepositoryFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatSubscription get() {
    return provide(module, contextProvider.get());
  }

  public static ApiRepositoryFactory create(AppModule module, javax.inject.Provider<Context> contextProvider) {
    return new ApiRepositoryFactory(module, contextProvider);

  }

  public static ChatSubscription provide(AppModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideChatRepository(context));
  }
}
