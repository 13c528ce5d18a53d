/*
 * Supplies a Repository produced by AuthModule.provideAccountManager from an AuthComponent. get()
 * resolves the component from its provider and forwards both to the static provide, whose Dagger
 * null check turns a null Repository into a NullPointerException.
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import domain.Repository;
import component.AuthComponent;

public final class SessionFactory implements Factory<Repository> {
  public final AuthModule module;

  public final Provider<AuthComponent> componentProvider;

  public SessionFactory(AuthModule module, Provider<AuthComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public Repository get() {
    // The AuthComponent is requested on every call and is not kept in the factory.
    return provide(module, componentProvider.get());
  }

  public static SessionFactory create(AuthModule module,
      Provider<AuthComponent> componentProvider) {
    return new SessionFactory(module, componentProvider);
  }

  public static Repository provide(AuthModule instance, AuthComponent component) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountManager(component));
  }
}
