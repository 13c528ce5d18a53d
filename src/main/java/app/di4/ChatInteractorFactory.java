/*
 * Dagger factory exposing AppModule.provideChatInteractor; since that method builds a new
 * ErrorConsumerFactory each time, every get returns a fresh instance.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import error.ErrorConsumerFactory;

public final class ChatInteractorFactory implements Factory<ErrorConsumerFactory> {
  public final AppModule module;

  public ChatInteractorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ErrorConsumerFactory get() {
    return provideChatInteractorImpl(module);
  }

  public static ChatInteractorFactory create(AppModule module) {
    return new ChatInteractorFactory(module);
  }

  public static ErrorConsumerFactory provideChatInteractorImpl(AppModule instance) {
    // Throws if the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideChatInteractor());
  }
}
