/*
 * Supplies the Repository by resolving seven dependencies and passing them to
 * CoreModule.provideRepository, which constructs an AuthSessionManager. The static
 * provideRepository takes them in the module method's order, and the module then reorders them for
 * the AuthSessionManager constructor. The factory caches nothing, so every get() resolves all
 * seven providers and receives a new Repository.
 */
package app.auth.di;

import app.auth.api.AccountSession;
import app.auth.api.AuthStateHolder;
import qf.ContactSource;
import qf.ContactStore;
import app.deeplink.DeepLinkHandler;
import javax.inject.Provider;
import domain.Repository;
import ui.base2.ToggleItem;
import app.tracking2.TrackerDispatcher;

import dagger.internal.Preconditions;

public final class ProvideRepositoryFactory implements dagger.internal.Factory<Repository> {
  public final CoreModule module;

  /**
   * The ToggleItem type is also an input to CoreModule's AccountStreams and StringResolver
   * methods.
   */
  public final Provider<ToggleItem> toggleItemProvider;

  public final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  /**
   * When this binding is backed by ProvideCacheStoreFactory, resolving it also resolves an
   * AccountStreams and wraps it in a new AuthDataCache.
   */
  public final Provider<AccountSession> accountSessionProvider;

  /**
   * Its value is passed on as the gateway argument of CoreModule.provideRepository.
   */
  public final Provider<ContactSource> contactSourceProvider;

  public final Provider<ContactStore> contactStoreProvider;

  public final Provider<TrackerDispatcher> trackerDispatcherProvider;

  public final Provider<AuthStateHolder> authStateHolderProvider;

  public ProvideRepositoryFactory(CoreModule module,
      Provider<ToggleItem> toggleItemProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<AccountSession> accountSessionProvider,
      Provider<ContactSource> contactSourceProvider, Provider<ContactStore> contactStoreProvider,
      Provider<TrackerDispatcher> trackerDispatcherProvider,
      Provider<AuthStateHolder> authStateHolderProvider) {
    this.module = module;
    this.toggleItemProvider = toggleItemProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.accountSessionProvider = accountSessionProvider;
    this.contactSourceProvider = contactSourceProvider;
    this.contactStoreProvider = contactStoreProvider;
    this.trackerDispatcherProvider = trackerDispatcherProvider;
    this.authStateHolderProvider = authStateHolderProvider;
  }

  @Override
  public Repository get() {
    // The providers are asked in this order: toggle item, deep-link handler, account session,
    // contact source, contact store, tracker, auth state. If one throws, the later ones are not
    // asked.
    return provideRepository(module, toggleItemProvider.get(), deepLinkHandlerProvider.get(), accountSessionProvider.get(), contactSourceProvider.get(), contactStoreProvider.get(), trackerDispatcherProvider.get(), authStateHolderProvider.get());
  }

  public static ProvideRepositoryFactory create(CoreModule module,
      Provider<ToggleItem> toggleItemProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<AccountSession> accountSessionProvider,
      Provider<ContactSource> contactSourceProvider, Provider<ContactStore> contactStoreProvider,
      Provider<TrackerDispatcher> trackerDispatcherProvider,
      Provider<AuthStateHolder> authStateHolderProvider) {
    return new ProvideRepositoryFactory(module, toggleItemProvider, deepLinkHandlerProvider, accountSessionProvider, contactSourceProvider, contactStoreProvider, trackerDispatcherProvider, authStateHolderProvider);
  }

  public static Repository provideRepository(CoreModule instance, ToggleItem toggleItem,
      DeepLinkHandler deepLinkHandler, AccountSession accountSession, ContactSource gateway, ContactStore contactStore,
      TrackerDispatcher trackerDispatcher, AuthStateHolder authStateHolder) {
    // Throws NullPointerException if provideRepository returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(toggleItem, deepLinkHandler, accountSession, gateway, contactStore, trackerDispatcher, authStateHolder));
  }
}
