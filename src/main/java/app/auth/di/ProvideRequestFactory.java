/*
 * Supplies AccountStreams by resolving a ContactStore and a ToggleItem and calling
 * CoreModule.provideRequestFactory. That method wraps the two values in a new AuthDataProvider on
 * every call.
 */
package app.auth.di;

import app.auth.api.AccountStreams;
import qf.ContactStore;
import javax.inject.Provider;
import ui.base2.ToggleItem;

import dagger.internal.Preconditions;

public final class ProvideRequestFactory implements dagger.internal.Factory<AccountStreams> {
  public final CoreModule module;

  public final Provider<ContactStore> contactStoreProvider;

  public final Provider<ToggleItem> toggleItemProvider;

  public ProvideRequestFactory(CoreModule module, Provider<ContactStore> contactStoreProvider,
      Provider<ToggleItem> toggleItemProvider) {
    this.module = module;
    this.contactStoreProvider = contactStoreProvider;
    this.toggleItemProvider = toggleItemProvider;
  }

  @Override
  public AccountStreams get() {
    // Both inputs are fetched again on each call, the ContactStore first.
    return provideRequest(module, contactStoreProvider.get(), toggleItemProvider.get());
  }

  public static ProvideRequestFactory create(CoreModule module,
      Provider<ContactStore> contactStoreProvider, Provider<ToggleItem> toggleItemProvider) {
    return new ProvideRequestFactory(module, contactStoreProvider, toggleItemProvider);
  }

  public static AccountStreams provideRequest(CoreModule instance, ContactStore cs, ToggleItem toggleItem) {
    // The static helper is named provideRequest, but it delegates to the module method
    // provideRequestFactory, and a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestFactory(cs, toggleItem));
  }
}
