/*
 * Builds CreateRoomBodyBuilder objects from six injected providers. The factory only stores the
 * providers. Each get() call pulls one value from every provider and passes them to newInstance,
 * which calls the constructor in a fixed argument order. create wraps a set of providers into a
 * factory, while newInstance skips providers entirely when the caller already holds the resolved
 * values.
 */
package org.matrix.android.sdk.internal.session.room.create;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.api.session.crypto.CryptoService;
import org.matrix.android.sdk.internal.network.token.AccessTokenProvider;
import org.matrix.android.sdk.internal.session.content.FileUploader;
import org.matrix.android.sdk.internal.session.identity.EnsureIdentityTokenTask;
import org.matrix.android.sdk.internal.session.identity.data.IdentityStore;

public final class CreateRoomBodyBuilder_Factory implements Factory<CreateRoomBodyBuilder> {
  private final Provider<EnsureIdentityTokenTask> ensureIdentityTokenTaskProvider;

  private final Provider<CryptoService> cryptoServiceProvider;

  private final Provider<IdentityStore> identityStoreProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  /**
   * This is the only String dependency and becomes the userId constructor argument, so its place
   * between fileUploader and accessTokenProvider must match the constructor.
   */
  private final Provider<String> userIdProvider;

  private final Provider<AccessTokenProvider> accessTokenProvider;

  public CreateRoomBodyBuilder_Factory(
      Provider<EnsureIdentityTokenTask> ensureIdentityTokenTaskProvider,
      Provider<CryptoService> cryptoServiceProvider, Provider<IdentityStore> identityStoreProvider,
      Provider<FileUploader> fileUploaderProvider, Provider<String> userIdProvider,
      Provider<AccessTokenProvider> accessTokenProvider) {
    this.ensureIdentityTokenTaskProvider = ensureIdentityTokenTaskProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
    this.identityStoreProvider = identityStoreProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.userIdProvider = userIdProvider;
    this.accessTokenProvider = accessTokenProvider;
  }

  @Override
  public CreateRoomBodyBuilder get() {
    // Providers are resolved on every call rather than once. Whether two built builders share a
    // dependency therefore depends only on how each provider scopes its value.
    return newInstance(ensureIdentityTokenTaskProvider.get(), cryptoServiceProvider.get(),
        identityStoreProvider.get(), fileUploaderProvider.get(), userIdProvider.get(), accessTokenProvider.get());
  }

  public static CreateRoomBodyBuilder_Factory create(
      Provider<EnsureIdentityTokenTask> ensureIdentityTokenTaskProvider,
      Provider<CryptoService> cryptoServiceProvider, Provider<IdentityStore> identityStoreProvider,
      Provider<FileUploader> fileUploaderProvider, Provider<String> userIdProvider,
      Provider<AccessTokenProvider> accessTokenProvider) {
    return new CreateRoomBodyBuilder_Factory(ensureIdentityTokenTaskProvider, cryptoServiceProvider,
        identityStoreProvider, fileUploaderProvider, userIdProvider, accessTokenProvider);
  }

  /**
   * Arguments reach the constructor in the order declared here. A change to the constructor's
   * parameter order must be mirrored here and in get().
   */
  public static CreateRoomBodyBuilder newInstance(EnsureIdentityTokenTask ensureIdentityTokenTask,
      CryptoService cryptoService, IdentityStore identityStore, FileUploader fileUploader,
      String userId, AccessTokenProvider accessTokenProvider) {
    return new CreateRoomBodyBuilder(ensureIdentityTokenTask, cryptoService, identityStore,
        fileUploader, userId, accessTokenProvider);
  }
}
