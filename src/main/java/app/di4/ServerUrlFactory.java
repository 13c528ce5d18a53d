/*
 * Dagger factory that supplies a SessionDetailsRouter by passing a String, resolved from its
 * provider at get time, to CallSessionModule.createCallNotifier. Nothing is cached; each get
 * fetches the string and calls the module again.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import garvavo.session.ui2.SessionDetailsRouter;

public final class ServerUrlFactory implements Factory<SessionDetailsRouter> {
  public final CallSessionModule module;

  public final Provider<String> urlProvider;

  public ServerUrlFactory(CallSessionModule module, Provider<String> urlProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
  }

  public static ServerUrlFactory create(CallSessionModule module,
      Provider<String> urlProvider) {
    return new ServerUrlFactory(module, urlProvider);
  }

  public static SessionDetailsRouter provideApiEndpoint(CallSessionModule instance,
      String baseUrl) {
    // A null router from the module raises NullPointerException; baseUrl itself is not checked
    // here and goes straight to the module.
    return Preconditions.checkNotNullFromProvides(instance.createCallNotifier(baseUrl));
  }

  @Override
  public SessionDetailsRouter get() {
    return provideApiEndpoint(module, urlProvider.get());
  }
}
