/*
 * Builds a DefaultUploadsService for one room. The caller gives the room ID to get(roomId), and
 * the GetUploadsTask and CryptoService come from providers stored at construction. The room ID
 * goes first, then the task, then the crypto service, matching the service constructor.
 */
package org.matrix.android.sdk.internal.session.room.uploads;

import javax.inject.Provider;

import org.matrix.android.sdk.api.session.crypto.CryptoService;

public final class DefaultUploadsService_Factory {
  private final Provider<GetUploadsTask> getUploadsTaskProvider;

  private final Provider<CryptoService> cryptoServiceProvider;

  public DefaultUploadsService_Factory(Provider<GetUploadsTask> getUploadsTaskProvider,
      Provider<CryptoService> cryptoServiceProvider) {
    this.getUploadsTaskProvider = getUploadsTaskProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
  }

  /**
   * roomId is not checked here; it is passed on unchanged, null included.
   */
  public DefaultUploadsService get(String roomId) {
    return newInstance(roomId, getUploadsTaskProvider.get(), cryptoServiceProvider.get());
  }

  public static DefaultUploadsService_Factory create(Provider<GetUploadsTask> getUploadsTaskProvider,
      Provider<CryptoService> cryptoServiceProvider) {
    return new DefaultUploadsService_Factory(getUploadsTaskProvider, cryptoServiceProvider);
  }

  public static DefaultUploadsService newInstance(String roomId, GetUploadsTask getUploadsTask,
      CryptoService cryptoService) {
    return new DefaultUploadsService(roomId, getUploadsTask, cryptoService);
  }
}
