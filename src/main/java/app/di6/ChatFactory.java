/*
 * Builds an InboxNotificationsProvider by passing an AppComponent to NetworkModule.provideAccount.
 * Each get() resolves chatProvider first and then calls the module, so whatever component that
 * provider returns at the time reaches the module, and no result is kept. The static provideChat
 * is the path both use, and it turns a null module result into a NullPointerException.
 */
package app.di6;

import app.di2.AppComponent;
import javax.inject.Provider;
import app.garvavo.api.InboxNotificationsProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatFactory implements Factory<InboxNotificationsProvider> {
  public final NetworkModule module;

  public final Provider<AppComponent> chatProvider;

  public ChatFactory(NetworkModule module, Provider<AppComponent> chatProvider) {
    this.module = module;
    this.chatProvider = chatProvider;
  }

  public static ChatFactory create(NetworkModule module, Provider<AppComponent> chatProvider) {
    return new ChatFactory(module, chatProvider);
  }

  public static InboxNotificationsProvider provideChat(NetworkModule instance,
      AppComponent context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccount(context));
  }

  @Override
  public InboxNotificationsProvider get() {
    return provideChat(module, chatProvider.get());
  }
}
