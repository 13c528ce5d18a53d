/*
 * Returns the AccountTableMapper from AuthModule.authManager, which builds a new one on every
 * get(). A null result would throw NullPointerException in provideAuth.
 */
package app.auth.di;

import app.database.AccountTableMapper;

import dagger.internal.Preconditions;

public final class ProvideAuthFactory implements dagger.internal.Factory<AccountTableMapper> {
  public final AuthModule module;

  public ProvideAuthFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public AccountTableMapper get() {
    return provideAuth(module);
  }

  public static ProvideAuthFactory create(AuthModule module) {
    return new ProvideAuthFactory(module);
  }

  public static AccountTableMapper provideAuth(AuthModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.authManager());
  }
}
