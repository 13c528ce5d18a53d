package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.chat.ChatStore;
import app.chat.PreferenceStore;

/**
 * Supplies ChatStore via the static GarvavoComponentModule.provideChatStore. It reads the
 * PreferenceStore on each get() and involves no module instance.
 */
public final class ListenerFactory implements Factory<ChatStore> {
  public final javax.inject.Provider<PreferenceStore> provider;

  public ListenerFactory(javax.inject.Provider<PreferenceStore> provider) {
    this.provider = provider;
  }

  @Override
  public ChatStore get() {
    return provide(provider.get());
  }

  public static ListenerFactory create(javax.inject.Provider<PreferenceStore> provider) {
    return new ListenerFactory(provider);
  }

  public static ChatStore provide(PreferenceStore provider) {
    return Preconditions.checkNotNullFromProvides(GarvavoComponentModule.provideChatStore(provider));
  }
}
