/*
 * Supplies OlmMachine instances to a Dagger graph by holding one Provider per constructor
 * dependency and resolving them only when an instance is requested. Callers either obtain the
 * factory through create or call newInstance directly with ready-made values. get() is the bridge
 * between the two: it pulls a value from each stored provider and hands the values to newInstance,
 * which calls the OlmMachine constructor. The only state is the thirteen final provider references
 * set once in the constructor, so one factory can serve repeated get() calls.
 */
package org.matrix.android.sdk.internal.crypto;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

import org.matrix.android.sdk.api.MatrixConfiguration;
import org.matrix.android.sdk.api.MatrixCoroutineDispatchers;
import org.matrix.android.sdk.internal.crypto.network.RequestSender;
import org.matrix.android.sdk.internal.crypto.verification.VerificationsProvider;

/**
 * Builds an OlmMachine from thirteen providers. Nothing is cached here, so every get() yields a
 * new machine; any single-instance guarantee must come from the scope this factory is bound in.
 */
public final class OlmMachine_Factory implements Factory<OlmMachine> {
  /**
   * userId and deviceId share the type Provider<String>, so swapping them in any argument list
   * still compiles. Keep their order identical in the constructor, create and newInstance.
   */
  private final Provider<String> userIdProvider;

  private final Provider<String> deviceIdProvider;

  /**
   * Resolved to a File and passed to OlmMachine as its path argument; this factory neither checks
   * nor creates it.
   */
  private final Provider<File> pathProvider;

  private final Provider<RequestSender> requestSenderProvider;

  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<Moshi> baseMoshiProvider;

  /**
   * The field holds a Provider of VerificationsProvider, while the newInstance parameter with the
   * same name receives the resolved VerificationsProvider itself.
   */
  private final Provider<VerificationsProvider> verificationsProvider;

  /**
   * Yields a Device.Factory object, not devices, and that single factory is what OlmMachine
   * receives.
   */
  private final Provider<Device.Factory> deviceFactoryProvider;

  /**
   * The field name drops the UseCase suffix that the matching newInstance parameter keeps; both
   * refer to the same dependency.
   */
  private final Provider<GetUserIdentityUseCase> getUserIdentityProvider;

  private final Provider<EnsureUsersKeysUseCase> ensureUsersKeysProvider;

  private final Provider<MatrixConfiguration> matrixConfigurationProvider;

  private final Provider<MegolmSessionImportManager> megolmSessionImportManagerProvider;

  private final Provider<RustEncryptionConfiguration> rustEncryptionConfigurationProvider;

  /**
   * No argument is checked for null here, so a null provider surfaces only as a
   * NullPointerException when get() reaches it.
   */
  public OlmMachine_Factory(Provider<String> userIdProvider,
      Provider<String> deviceIdProvider, Provider<File> pathProvider,
      Provider<RequestSender> requestSenderProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<Moshi> baseMoshiProvider,
      Provider<VerificationsProvider> verificationsProvider,
      Provider<Device.Factory> deviceFactoryProvider,
      Provider<GetUserIdentityUseCase> getUserIdentityProvider,
      Provider<EnsureUsersKeysUseCase> ensureUsersKeysProvider,
      Provider<MatrixConfiguration> matrixConfigurationProvider,
      Provider<MegolmSessionImportManager> megolmSessionImportManagerProvider,
      Provider<RustEncryptionConfiguration> rustEncryptionConfigurationProvider) {
    // Each assignment only stores the reference; no provider's get() runs during construction.
    this.userIdProvider = userIdProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.pathProvider = pathProvider;
    this.requestSenderProvider = requestSenderProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.baseMoshiProvider = baseMoshiProvider;
    this.verificationsProvider = verificationsProvider;
    this.deviceFactoryProvider = deviceFactoryProvider;
    this.getUserIdentityProvider = getUserIdentityProvider;
    this.ensureUsersKeysProvider = ensureUsersKeysProvider;
    this.matrixConfigurationProvider = matrixConfigurationProvider;
    this.megolmSessionImportManagerProvider = megolmSessionImportManagerProvider;
    this.rustEncryptionConfigurationProvider = rustEncryptionConfigurationProvider;
  }

  /**
   * Java evaluates the arguments left to right, so if one provider throws, the providers after it
   * are never resolved and no machine is built. The values already resolved before it have still
   * been created by their providers.
   */
  @Override
  public OlmMachine get() {
    // Every provider is resolved on each call, in field order, and the results are passed by
    // position. The order must match the OlmMachine constructor exactly.
    return newInstance(userIdProvider.get(), deviceIdProvider.get(), pathProvider.get(), requestSenderProvider.get(), coroutineDispatchersProvider.get(), baseMoshiProvider.get(), verificationsProvider.get(), deviceFactoryProvider.get(), getUserIdentityProvider.get(), ensureUsersKeysProvider.get(), matrixConfigurationProvider.get(), megolmSessionImportManagerProvider.get(), rustEncryptionConfigurationProvider.get());
  }

  /**
   * Only stores the providers and resolves none of them, so no dependency is built until get()
   * runs.
   */
  public static OlmMachine_Factory create(Provider<String> userIdProvider,
      Provider<String> deviceIdProvider, Provider<File> pathProvider,
      Provider<RequestSender> requestSenderProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<Moshi> baseMoshiProvider,
      Provider<VerificationsProvider> verificationsProvider,
      Provider<Device.Factory> deviceFactoryProvider,
      Provider<GetUserIdentityUseCase> getUserIdentityProvider,
      Provider<EnsureUsersKeysUseCase> ensureUsersKeysProvider,
      Provider<MatrixConfiguration> matrixConfigurationProvider,
      Provider<MegolmSessionImportManager> megolmSessionImportManagerProvider,
      Provider<RustEncryptionConfiguration> rustEncryptionConfigurationProvider) {
    // Forwards the providers unchanged and in the same positions as the constructor, including the
    // two String providers whose order the compiler cannot check.
    return new OlmMachine_Factory(userIdProvider, deviceIdProvider, pathProvider, requestSenderProvider, coroutineDispatchersProvider, baseMoshiProvider, verificationsProvider, deviceFactoryProvider, getUserIdentityProvider, ensureUsersKeysProvider, matrixConfigurationProvider, megolmSessionImportManagerProvider, rustEncryptionConfigurationProvider);
  }

  /**
   * Builds a machine from dependencies the caller already holds, bypassing the providers.
   */
  public static OlmMachine newInstance(String userId, String deviceId, File path,
      RequestSender requestSender, MatrixCoroutineDispatchers coroutineDispatchers,
      Moshi baseMoshi, VerificationsProvider verificationsProvider,
      Device.Factory deviceFactory, GetUserIdentityUseCase getUserIdentityUseCase,
      EnsureUsersKeysUseCase ensureUsersKeysUseCase, MatrixConfiguration matrixConfiguration,
      MegolmSessionImportManager megolmSessionImportManager,
      RustEncryptionConfiguration rustEncryptionConfiguration) {
    // Passes every value straight through without validation, so null or mismatched arguments
    // reach the OlmMachine constructor as given.
    return new OlmMachine(userId, deviceId, path, requestSender, coroutineDispatchers, baseMoshi, verificationsProvider, deviceFactory, getUserIdentityUseCase, ensureUsersKeysUseCase, matrixConfiguration, megolmSessionImportManager, rustEncryptionConfiguration);
  }
}
