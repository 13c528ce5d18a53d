/*
 * Wires RustCryptoService for dependency injection in three steps: create() or the constructor
 * captures the providers, get() turns them into concrete values, and newInstance() forwards those
 * values to the RustCryptoService constructor. Data moves one way through these steps. The
 * factory's only state is its final provider fields, set once at construction and only read
 * afterwards, so one factory can serve repeated get() calls. The positional parameter lists of all
 * four methods must line up slot for slot. Exactly one dependency, the stream events manager, is
 * deferred rather than resolved.
 */
package org.matrix.android.sdk.internal.crypto;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

import dagger.Lazy;

import org.matrix.android.sdk.api.MatrixConfiguration;
import org.matrix.android.sdk.api.MatrixCoroutineDispatchers;
import org.matrix.android.sdk.api.crypto.MXCryptoConfig;
import org.matrix.android.sdk.api.session.crypto.crosssigning.CrossSigningService;
import org.matrix.android.sdk.internal.crypto.keysbackup.RustKeyBackupService;
import org.matrix.android.sdk.internal.crypto.network.OutgoingRequestsProcessor;
import org.matrix.android.sdk.internal.crypto.repository.WarnOnUnknownDeviceRepository;
import org.matrix.android.sdk.internal.crypto.store.IMXCommonCryptoStore;
import org.matrix.android.sdk.internal.crypto.tasks.DeleteDeviceTask;
import org.matrix.android.sdk.internal.crypto.tasks.GetDeviceInfoTask;
import org.matrix.android.sdk.internal.crypto.tasks.GetDevicesTask;
import org.matrix.android.sdk.internal.crypto.tasks.SetDeviceNameTask;
import org.matrix.android.sdk.internal.crypto.verification.RustVerificationService;
import org.matrix.android.sdk.internal.session.StreamEventsManager;

/**
 * Builds RustCryptoService from 24 providers. Each get() call resolves the dependencies again and
 * returns a new service. Any sharing of one instance must come from the scope of the binding that
 * uses this factory, not from here.
 */
public final class RustCryptoService_Factory implements Factory<RustCryptoService> {
  /**
   * The user id and device id are both plain String providers, so the compiler cannot catch them
   * being swapped. Keep their order the same in the constructor, create(), get() and
   * newInstance().
   */
  private final Provider<String> myUserIdProvider;

  /**
   * Resolved second in get(), right after the user id, and passed as the service's deviceId
   * argument.
   */
  private final Provider<String> deviceIdProvider;

  /**
   * Resolved anew on every get(), so whether two services share one store depends on how the store
   * itself is bound.
   */
  private final Provider<IMXCommonCryptoStore> cryptoStoreProvider;

  private final Provider<MXCryptoConfig> mxCryptoConfigProvider;

  private final Provider<WarnOnUnknownDeviceRepository> warnOnUnknownDevicesRepositoryProvider;

  private final Provider<DeleteDeviceTask> deleteDeviceTaskProvider;

  private final Provider<GetDevicesTask> getDevicesTaskProvider;

  private final Provider<GetDeviceInfoTask> getDeviceInfoTaskProvider;

  private final Provider<SetDeviceNameTask> setDeviceNameTaskProvider;

  /**
   * The type is named CryptoSessionInfoProvider, so this field is a provider of that type. Its
   * get() yields the instance passed as the tenth constructor argument.
   */
  private final Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider;

  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * Like the two String slots, a bare CoroutineScope is matched only by type. The binding behind
   * this provider decides which scope the service runs its work in.
   */
  private final Provider<CoroutineScope> cryptoCoroutineScopeProvider;

  /**
   * Resolved eagerly in get(), so building the service also obtains an OlmMachine.
   * SecretShareManager_Factory instead hands its OlmMachine provider through unresolved.
   */
  private final Provider<OlmMachine> olmMachineProvider;

  private final Provider<CrossSigningService> crossSigningServiceProvider;

  private final Provider<RustVerificationService> verificationServiceProvider;

  private final Provider<RustKeyBackupService> keysBackupServiceProvider;

  private final Provider<MegolmSessionImportManager> megolmSessionImportManagerProvider;

  /**
   * The only provider whose get() this factory never calls. DoubleCheck.lazy wraps it, so the
   * StreamEventsManager is first obtained when the service calls get() on its Lazy. After that,
   * the same Lazy returns that cached instance.
   */
  private final Provider<StreamEventsManager> liveEventManagerProvider;

  private final Provider<PrepareToEncryptUseCase> prepareToEncryptProvider;

  private final Provider<EncryptEventContentUseCase> encryptEventContentProvider;

  private final Provider<GetRoomUserIdsUseCase> getRoomUserIdsProvider;

  private final Provider<OutgoingRequestsProcessor> outgoingRequestsProcessorProvider;

  private final Provider<MatrixConfiguration> matrixConfigurationProvider;

  /**
   * Last slot in every parameter list. A dependency added after it must be appended in the same
   * position across all four methods.
   */
  private final Provider<PerSessionBackupQueryRateLimiter> perSessionBackupQueryRateLimiterProvider;

  /**
   * Only stores the providers; no dependency is built until get() runs. The parameter order is the
   * one create() passes and must stay aligned with the field assignments below.
   */
  public RustCryptoService_Factory(Provider<String> myUserIdProvider,
      Provider<String> deviceIdProvider, Provider<IMXCommonCryptoStore> cryptoStoreProvider,
      Provider<MXCryptoConfig> mxCryptoConfigProvider,
      Provider<WarnOnUnknownDeviceRepository> warnOnUnknownDevicesRepositoryProvider,
      Provider<DeleteDeviceTask> deleteDeviceTaskProvider,
      Provider<GetDevicesTask> getDevicesTaskProvider,
      Provider<GetDeviceInfoTask> getDeviceInfoTaskProvider,
      Provider<SetDeviceNameTask> setDeviceNameTaskProvider,
      Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> cryptoCoroutineScopeProvider, Provider<OlmMachine> olmMachineProvider,
      Provider<CrossSigningService> crossSigningServiceProvider,
      Provider<RustVerificationService> verificationServiceProvider,
      Provider<RustKeyBackupService> keysBackupServiceProvider,
      Provider<MegolmSessionImportManager> megolmSessionImportManagerProvider,
      Provider<StreamEventsManager> liveEventManagerProvider,
      Provider<PrepareToEncryptUseCase> prepareToEncryptProvider,
      Provider<EncryptEventContentUseCase> encryptEventContentProvider,
      Provider<GetRoomUserIdsUseCase> getRoomUserIdsProvider,
      Provider<OutgoingRequestsProcessor> outgoingRequestsProcessorProvider,
      Provider<MatrixConfiguration> matrixConfigurationProvider,
      Provider<PerSessionBackupQueryRateLimiter> perSessionBackupQueryRateLimiterProvider) {
    // Stores references only and runs no checks. A null provider is accepted here and only
    // surfaces as a NullPointerException when get() calls it, or, for the stream events manager,
    // when DoubleCheck.lazy receives it.
    this.myUserIdProvider = myUserIdProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.mxCryptoConfigProvider = mxCryptoConfigProvider;
    this.warnOnUnknownDevicesRepositoryProvider = warnOnUnknownDevicesRepositoryProvider;
    this.deleteDeviceTaskProvider = deleteDeviceTaskProvider;
    this.getDevicesTaskProvider = getDevicesTaskProvider;
    this.getDeviceInfoTaskProvider = getDeviceInfoTaskProvider;
    this.setDeviceNameTaskProvider = setDeviceNameTaskProvider;
    this.cryptoSessionInfoProvider = cryptoSessionInfoProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.cryptoCoroutineScopeProvider = cryptoCoroutineScopeProvider;
    this.olmMachineProvider = olmMachineProvider;
    this.crossSigningServiceProvider = crossSigningServiceProvider;
    this.verificationServiceProvider = verificationServiceProvider;
    this.keysBackupServiceProvider = keysBackupServiceProvider;
    this.megolmSessionImportManagerProvider = megolmSessionImportManagerProvider;
    // Kept as a Provider, not a value. get() needs the provider itself to build the Lazy, so
    // calling get() on it here would defeat the deferral.
    this.liveEventManagerProvider = liveEventManagerProvider;
    this.prepareToEncryptProvider = prepareToEncryptProvider;
    this.encryptEventContentProvider = encryptEventContentProvider;
    this.getRoomUserIdsProvider = getRoomUserIdsProvider;
    this.outgoingRequestsProcessorProvider = outgoingRequestsProcessorProvider;
    this.matrixConfigurationProvider = matrixConfigurationProvider;
    this.perSessionBackupQueryRateLimiterProvider = perSessionBackupQueryRateLimiterProvider;
  }

  /**
   * Java evaluates the arguments below left to right, so providers run in declaration order. If
   * one throws, the exception propagates and no service is built. For example, if the twelfth
   * provider (the coroutine scope) fails, the first eleven have already been resolved and the
   * remaining twelve are never called.
   */
  @Override
  public RustCryptoService get() {
    // Every provider except the StreamEventsManager one is resolved on each call, in argument
    // order. The StreamEventsManager provider's get() is not called here. Instead the service
    // receives a Lazy<StreamEventsManager> in place of a resolved instance.
    return newInstance(myUserIdProvider.get(), deviceIdProvider.get(), cryptoStoreProvider.get(), mxCryptoConfigProvider.get(), warnOnUnknownDevicesRepositoryProvider.get(), deleteDeviceTaskProvider.get(), getDevicesTaskProvider.get(), getDeviceInfoTaskProvider.get(), setDeviceNameTaskProvider.get(), cryptoSessionInfoProvider.get(), coroutineDispatchersProvider.get(), cryptoCoroutineScopeProvider.get(), olmMachineProvider.get(), crossSigningServiceProvider.get(), verificationServiceProvider.get(), keysBackupServiceProvider.get(), megolmSessionImportManagerProvider.get(), DoubleCheck.lazy(liveEventManagerProvider), prepareToEncryptProvider.get(), encryptEventContentProvider.get(), getRoomUserIdsProvider.get(), outgoingRequestsProcessorProvider.get(), matrixConfigurationProvider.get(), perSessionBackupQueryRateLimiterProvider.get());
  }

  /**
   * Static entry point for wiring the factory. It matches the constructor argument for argument
   * and resolves nothing.
   */
  public static RustCryptoService_Factory create(Provider<String> myUserIdProvider,
      Provider<String> deviceIdProvider, Provider<IMXCommonCryptoStore> cryptoStoreProvider,
      Provider<MXCryptoConfig> mxCryptoConfigProvider,
      Provider<WarnOnUnknownDeviceRepository> warnOnUnknownDevicesRepositoryProvider,
      Provider<DeleteDeviceTask> deleteDeviceTaskProvider,
      Provider<GetDevicesTask> getDevicesTaskProvider,
      Provider<GetDeviceInfoTask> getDeviceInfoTaskProvider,
      Provider<SetDeviceNameTask> setDeviceNameTaskProvider,
      Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> cryptoCoroutineScopeProvider, Provider<OlmMachine> olmMachineProvider,
      Provider<CrossSigningService> crossSigningServiceProvider,
      Provider<RustVerificationService> verificationServiceProvider,
      Provider<RustKeyBackupService> keysBackupServiceProvider,
      Provider<MegolmSessionImportManager> megolmSessionImportManagerProvider,
      Provider<StreamEventsManager> liveEventManagerProvider,
      Provider<PrepareToEncryptUseCase> prepareToEncryptProvider,
      Provider<EncryptEventContentUseCase> encryptEventContentProvider,
      Provider<GetRoomUserIdsUseCase> getRoomUserIdsProvider,
      Provider<OutgoingRequestsProcessor> outgoingRequestsProcessorProvider,
      Provider<MatrixConfiguration> matrixConfigurationProvider,
      Provider<PerSessionBackupQueryRateLimiter> perSessionBackupQueryRateLimiterProvider) {
    // Passes each provider straight through in the constructor's order, so a factory from create()
    // behaves the same as one built with new.
    return new RustCryptoService_Factory(myUserIdProvider, deviceIdProvider, cryptoStoreProvider, mxCryptoConfigProvider, warnOnUnknownDevicesRepositoryProvider, deleteDeviceTaskProvider, getDevicesTaskProvider, getDeviceInfoTaskProvider, setDeviceNameTaskProvider, cryptoSessionInfoProvider, coroutineDispatchersProvider, cryptoCoroutineScopeProvider, olmMachineProvider, crossSigningServiceProvider, verificationServiceProvider, keysBackupServiceProvider, megolmSessionImportManagerProvider, liveEventManagerProvider, prepareToEncryptProvider, encryptEventContentProvider, getRoomUserIdsProvider, outgoingRequestsProcessorProvider, matrixConfigurationProvider, perSessionBackupQueryRateLimiterProvider);
  }

  /**
   * Takes already resolved values, so it can be called without any providers. The only deferred
   * dependency is liveEventManager, which arrives as a Lazy.
   */
  public static RustCryptoService newInstance(String myUserId, String deviceId,
      IMXCommonCryptoStore cryptoStore, MXCryptoConfig mxCryptoConfig,
      WarnOnUnknownDeviceRepository warnOnUnknownDevicesRepository, DeleteDeviceTask deleteDeviceTask,
      GetDevicesTask getDevicesTask, GetDeviceInfoTask getDeviceInfoTask,
      SetDeviceNameTask setDeviceNameTask, CryptoSessionInfoProvider cryptoSessionInfoProvider,
      MatrixCoroutineDispatchers coroutineDispatchers, CoroutineScope cryptoCoroutineScope,
      OlmMachine olmMachine, CrossSigningService crossSigningService,
      RustVerificationService verificationService, RustKeyBackupService keysBackupService,
      MegolmSessionImportManager megolmSessionImportManager,
      Lazy<StreamEventsManager> liveEventManager, PrepareToEncryptUseCase prepareToEncryptUseCase,
      EncryptEventContentUseCase encryptEventContentUseCase,
      GetRoomUserIdsUseCase getRoomUserIdsUseCase,
      OutgoingRequestsProcessor outgoingRequestsProcessor, MatrixConfiguration matrixConfiguration,
      PerSessionBackupQueryRateLimiter perSessionBackupQueryRateLimiter) {
    // Argument order mirrors the RustCryptoService constructor one for one. Reordering parameters
    // there needs the same change here and in get().
    return new RustCryptoService(myUserId, deviceId, cryptoStore, mxCryptoConfig, warnOnUnknownDevicesRepository, deleteDeviceTask, getDevicesTask, getDeviceInfoTask, setDeviceNameTask, cryptoSessionInfoProvider, coroutineDispatchers, cryptoCoroutineScope, olmMachine, crossSigningService, verificationService, keysBackupService, megolmSessionImportManager, liveEventManager, prepareToEncryptUseCase, encryptEventContentUseCase, getRoomUserIdsUseCase, outgoingRequestsProcessor, matrixConfiguration, perSessionBackupQueryRateLimiter);
  }
}
