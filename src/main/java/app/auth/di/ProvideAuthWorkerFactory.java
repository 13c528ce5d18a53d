/*
 * Returns the AuthValueMapper from AuthModule.authWorker, which needs no inputs and makes a new
 * instance on every get(). A null result throws NullPointerException.
 */
package app.auth.di;

import app.database.AuthValueMapper;

import dagger.internal.Preconditions;

public final class ProvideAuthWorkerFactory implements dagger.internal.Factory<AuthValueMapper> {
  public final AuthModule module;

  public ProvideAuthWorkerFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public AuthValueMapper get() {
    return provideAuthWorker(module);
  }

  public static ProvideAuthWorkerFactory create(AuthModule module) {
    return new ProvideAuthWorkerFactory(module);
  }

  public static AuthValueMapper provideAuthWorker(AuthModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.authWorker());
  }
}
