package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import domain.LogoutRepository;
import component.AuthComponent;

public final class RepositoryFactory2 implements Factory<LogoutRepository> {
  public final AuthModule module;

  public final Provider<AuthComponent> componentProvider;

  public RepositoryFactory2(AuthModule module, Provider<AuthComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public LogoutRepository get() {
    // The component is requested on every get(), so the module builds the LogoutRepository again
    // each call.
    return provide(module, componentProvider.get());
  }

  public static RepositoryFactory2 create(AuthModule module,
      Provider<AuthComponent> componentProvider) {
    return new RepositoryFactory2(module, componentProvider);
  }

  public static LogoutRepository provide(AuthModule instance, AuthComponent component) {
    // A null LogoutRepository from provideUserStore throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserStore(component));
  }
}
