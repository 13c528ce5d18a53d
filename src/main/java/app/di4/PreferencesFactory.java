/*
 * Dagger factory supplying a ChatState from AppModule.provideNetworkClient with no inputs;
 * InterceptorChainFactory consumes this type. Each get reruns the module, and a null return throws
 * NullPointerException.
 */
package app.di4;

import chat2.ChatState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesFactory implements Factory<ChatState> {
  public final AppModule module;

  public PreferencesFactory(AppModule module) {
    this.module = module;
  }

  public static PreferencesFactory create(AppModule module) {
    return new PreferencesFactory(module);
  }

  public static ChatState providePreferences(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkClient());
  }

  @Override
  public ChatState get() {
    return providePreferences(module);
  }
}
