package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.yandex.telemed.core.managers.LordaVioManager;

/**
 * Supplies LordaVioManager from AppModule with no other dependencies. The module method is
 * called on every get(), and a null result throws NullPointerException.
 */
public final class LordaVioManagerFactory implements Factory<ru.yandex.telemed.core.managers.LordaVioManager> {
  public final AppModule module;

  public LordaVioManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LordaVioManager get() {
    return provide(module);
  }

  public static LordaVioManagerFactory create(AppModule module) {
    return new LordaVioManagerFactory(module);

  }

  public static LordaVioManager provide(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideLordaVioManager());
  }
}
