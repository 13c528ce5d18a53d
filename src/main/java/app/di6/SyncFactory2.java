/*
 * Supplies a SessionState2 by calling AppModule.provideOrderService with a Repository and a
 * StringResolver. get() resolves clientProvider before settingsProvider, since Java evaluates
 * arguments left to right, so a failure in the first leaves the second unasked. The static
 * provideSync is the path both use; it throws NullPointerException if the module returns null, and
 * nothing is cached.
 */
package app.di6;

import domain.Repository;
import javax.inject.Provider;
import app.session.SessionState2;
import app.text.StringResolver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SyncFactory2 implements Factory<SessionState2> {
  public final AppModule module;

  public final Provider<Repository> clientProvider;

  public final Provider<StringResolver> settingsProvider;

  public SyncFactory2(AppModule module, Provider<Repository> clientProvider,
      Provider<StringResolver> settingsProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.settingsProvider = settingsProvider;
  }

  public static SyncFactory2 create(AppModule module, Provider<Repository> clientProvider,
      Provider<StringResolver> settingsProvider) {
    return new SyncFactory2(module, clientProvider, settingsProvider);
  }

  public static SessionState2 provideSync(AppModule instance, Repository repository,
      StringResolver stringResolver) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderService(repository, stringResolver));
  }

  @Override
  public SessionState2 get() {
    return provideSync(module, clientProvider.get(), settingsProvider.get());
  }
}
