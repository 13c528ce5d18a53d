/*
 * Supplies the StringResolver by resolving a ToggleItem and passing it to
 * CoreModule.provideStorage. That method wraps it in a new LocaleSeparatorFormatter each time.
 */
package app.auth.di;

import javax.inject.Provider;
import ui.base2.ToggleItem;
import app.text.StringResolver;

import dagger.internal.Preconditions;

public final class ProvideStorageFactory implements dagger.internal.Factory<StringResolver> {
  public final CoreModule module;

  public final Provider<ToggleItem> toggleItemProvider;

  public ProvideStorageFactory(CoreModule module, Provider<ToggleItem> toggleItemProvider) {
    this.module = module;
    this.toggleItemProvider = toggleItemProvider;
  }

  @Override
  public StringResolver get() {
    return provideStorage(module, toggleItemProvider.get());
  }

  public static ProvideStorageFactory create(CoreModule module,
      Provider<ToggleItem> toggleItemProvider) {
    return new ProvideStorageFactory(module, toggleItemProvider);
  }

  public static StringResolver provideStorage(CoreModule instance, ToggleItem toggleItem) {
    // Throws NullPointerException if provideStorage returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStorage(toggleItem));
  }
}
