/*
 * Dagger factory that supplies an AuthStateStore. Each get() resolves the AppComponent and passes
 * it to ClientModule3.provideAuthStateStore. This AppComponent is the app.di7 type, not the one in
 * this package. A null store throws NullPointerException.
 */
package app.di6;

import app.data.dao.AuthStateStore;
import app.di7.AppComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileRepositoryFactory implements Factory<AuthStateStore> {
  public final ClientModule3 module;

  public final Provider<AppComponent> provider;

  public ProfileRepositoryFactory(ClientModule3 module,
      Provider<AppComponent> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AuthStateStore get() {
    return provideProfileRepository(module, provider.get());
  }

  public static ProfileRepositoryFactory create(ClientModule3 module,
      Provider<AppComponent> provider) {
    return new ProfileRepositoryFactory(module, provider);
  }

  public static AuthStateStore provideProfileRepository(ClientModule3 instance,
      AppComponent provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthStateStore(provider));
  }
}
