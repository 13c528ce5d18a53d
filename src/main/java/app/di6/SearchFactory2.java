package app.di6;

import app.di2.AppComponent;
import javax.inject.Provider;
import app.garvavo.api.SessionProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides SessionProvider through NetworkModule.provideSession, handing it the whole
 * AppComponent. The component is fetched from chatProvider on each get() and passed straight to
 * the module.
 */
public final class SearchFactory2 implements Factory<SessionProvider> {
  public final NetworkModule module;

  public final Provider<AppComponent> chatProvider;

  public SearchFactory2(NetworkModule module, Provider<AppComponent> chatProvider) {
    this.module = module;
    this.chatProvider = chatProvider;
  }

  public static SearchFactory2 create(NetworkModule module,
      Provider<AppComponent> chatProvider) {
    return new SearchFactory2(module, chatProvider);
  }

  public static SessionProvider provideSearch(NetworkModule instance,
      AppComponent context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSession(context));
  }

  @Override
  public SessionProvider get() {
    return provideSearch(module, chatProvider.get());
  }
}
