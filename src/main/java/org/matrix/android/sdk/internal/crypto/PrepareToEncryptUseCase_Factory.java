/*
 * Supplies PrepareToEncryptUseCase instances to Dagger from eight providers. They cover the Olm
 * machine, dispatchers, crypto store, room user id lookup, member loading, request sending, key
 * backup and the invited-member encryption rule. The constructor only keeps the providers. Each
 * get() call resolves all eight and passes them to newInstance, which gives a new use case per
 * call. create offers the same wiring as a static call.
 */
package org.matrix.android.sdk.internal.crypto;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.api.MatrixCoroutineDispatchers;
import org.matrix.android.sdk.internal.crypto.keysbackup.RustKeyBackupService;
import org.matrix.android.sdk.internal.crypto.network.RequestSender;
import org.matrix.android.sdk.internal.crypto.store.IMXCommonCryptoStore;
import org.matrix.android.sdk.internal.session.room.membership.LoadRoomMembersTask;

public final class PrepareToEncryptUseCase_Factory implements Factory<PrepareToEncryptUseCase> {
  private final Provider<OlmMachine> olmMachineProvider;

  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<IMXCommonCryptoStore> cryptoStoreProvider;

  private final Provider<GetRoomUserIdsUseCase> getRoomUserIdsProvider;

  private final Provider<RequestSender> requestSenderProvider;

  private final Provider<LoadRoomMembersTask> loadRoomMembersTaskProvider;

  /**
   * This provider is typed to the concrete RustKeyBackupService class, so the graph must bind that
   * type itself; the rate limiter factory asks for KeysBackupService instead.
   */
  private final Provider<RustKeyBackupService> keysBackupServiceProvider;

  private final Provider<ShouldEncryptForInvitedMembersUseCase> shouldEncryptForInvitedMembersProvider;

  public PrepareToEncryptUseCase_Factory(Provider<OlmMachine> olmMachineProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<IMXCommonCryptoStore> cryptoStoreProvider,
      Provider<GetRoomUserIdsUseCase> getRoomUserIdsProvider,
      Provider<RequestSender> requestSenderProvider,
      Provider<LoadRoomMembersTask> loadRoomMembersTaskProvider,
      Provider<RustKeyBackupService> keysBackupServiceProvider,
      Provider<ShouldEncryptForInvitedMembersUseCase> shouldEncryptForInvitedMembersProvider) {
    // Only stores the providers; no dependency is created until get() is called.
    this.olmMachineProvider = olmMachineProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.getRoomUserIdsProvider = getRoomUserIdsProvider;
    this.requestSenderProvider = requestSenderProvider;
    this.loadRoomMembersTaskProvider = loadRoomMembersTaskProvider;
    this.keysBackupServiceProvider = keysBackupServiceProvider;
    this.shouldEncryptForInvitedMembersProvider = shouldEncryptForInvitedMembersProvider;
  }

  @Override
  public PrepareToEncryptUseCase get() {
    // All eight dependencies are resolved eagerly on each call, and none is wrapped in Lazy, so a
    // provider that throws stops construction before the use case exists.
    return newInstance(olmMachineProvider.get(), coroutineDispatchersProvider.get(), cryptoStoreProvider.get(), getRoomUserIdsProvider.get(), requestSenderProvider.get(), loadRoomMembersTaskProvider.get(), keysBackupServiceProvider.get(), shouldEncryptForInvitedMembersProvider.get());
  }

  /**
   * Static entry point that wraps the eight providers without resolving any of them.
   */
  public static PrepareToEncryptUseCase_Factory create(Provider<OlmMachine> olmMachineProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<IMXCommonCryptoStore> cryptoStoreProvider,
      Provider<GetRoomUserIdsUseCase> getRoomUserIdsProvider,
      Provider<RequestSender> requestSenderProvider,
      Provider<LoadRoomMembersTask> loadRoomMembersTaskProvider,
      Provider<RustKeyBackupService> keysBackupServiceProvider,
      Provider<ShouldEncryptForInvitedMembersUseCase> shouldEncryptForInvitedMembersProvider) {
    return new PrepareToEncryptUseCase_Factory(olmMachineProvider, coroutineDispatchersProvider, cryptoStoreProvider, getRoomUserIdsProvider, requestSenderProvider, loadRoomMembersTaskProvider, keysBackupServiceProvider, shouldEncryptForInvitedMembersProvider);
  }

  /**
   * Takes dependencies that are already built, so callers can construct the use case outside the
   * provider graph. get() routes through here, so both paths share one constructor call.
   */
  public static PrepareToEncryptUseCase newInstance(OlmMachine olmMachine,
      MatrixCoroutineDispatchers coroutineDispatchers, IMXCommonCryptoStore cryptoStore,
      GetRoomUserIdsUseCase getRoomUserIdsUseCase, RequestSender requestSender,
      LoadRoomMembersTask loadRoomMembersTask, RustKeyBackupService keysBackupService,
      ShouldEncryptForInvitedMembersUseCase shouldEncryptForInvitedMembersUseCase) {
    return new PrepareToEncryptUseCase(olmMachine, coroutineDispatchers, cryptoStore, getRoomUserIdsUseCase, requestSender, loadRoomMembersTask, keysBackupService, shouldEncryptForInvitedMembersUseCase);
  }
}
