package app.di6;

import javax.inject.Provider;
import component.AuthComponent;
import app.text.StringResolver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the StringResolver through AuthModule.provideProfileStore. Each get() reads a
 * AuthComponent from storeProvider and calls the module again; no result is cached here.
 */
public final class PreferencesFactory2 implements Factory<StringResolver> {
  public final AuthModule module;

  public final Provider<AuthComponent> storeProvider;

  public PreferencesFactory2(AuthModule module, Provider<AuthComponent> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  public static PreferencesFactory2 create(AuthModule module,
      Provider<AuthComponent> storeProvider) {
    return new PreferencesFactory2(module, storeProvider);
  }

  public static StringResolver providePreferences(AuthModule instance,
      AuthComponent holder) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileStore(holder));
  }

  @Override
  public StringResolver get() {
    return providePreferences(module, storeProvider.get());
  }
}
