/*
 * Dagger factory that builds a RustCryptoStore from six providers. Five of them are resolved
 * eagerly on each get. The OlmMachine provider is instead wrapped with DoubleCheck.lazy, so the
 * store receives a Lazy that calls the provider only on first access and then reuses that
 * instance. The store itself is never cached here, and create just wraps the providers in a new
 * factory.
 */
package org.matrix.android.sdk.internal.crypto.store;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import io.realm.RealmConfiguration;

import dagger.Lazy;

import org.matrix.android.sdk.api.MatrixCoroutineDispatchers;
import org.matrix.android.sdk.internal.crypto.OlmMachine;
import org.matrix.android.sdk.internal.crypto.store.db.mapper.MyDeviceLastSeenInfoEntityMapper;

public final class RustCryptoStore_Factory implements Factory<RustCryptoStore> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<String> userIdProvider;

  private final Provider<String> deviceIdProvider;

  private final Provider<MyDeviceLastSeenInfoEntityMapper> myDeviceLastSeenInfoEntityMapperProvider;

  /**
   * Kept as a raw provider rather than resolved in get, and reached only through the Lazy handed
   * to the store.
   */
  private final Provider<OlmMachine> olmMachineProvider;

  private final Provider<MatrixCoroutineDispatchers> matrixCoroutineDispatchersProvider;

  public RustCryptoStore_Factory(Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<String> userIdProvider, Provider<String> deviceIdProvider,
      Provider<MyDeviceLastSeenInfoEntityMapper> myDeviceLastSeenInfoEntityMapperProvider,
      Provider<OlmMachine> olmMachineProvider,
      Provider<MatrixCoroutineDispatchers> matrixCoroutineDispatchersProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.userIdProvider = userIdProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.myDeviceLastSeenInfoEntityMapperProvider = myDeviceLastSeenInfoEntityMapperProvider;
    this.olmMachineProvider = olmMachineProvider;
    this.matrixCoroutineDispatchersProvider = matrixCoroutineDispatchersProvider;
  }

  @Override
  public RustCryptoStore get() {
    // Each get creates a fresh DoubleCheck wrapper, so two stores from this factory hold separate
    // Lazy handles, and each triggers its own provider call on first use. Deferring the OlmMachine
    // means building the store never constructs one. Any exception from that provider surfaces at
    // first access, not here.
    return newInstance(realmConfigurationProvider.get(), userIdProvider.get(), deviceIdProvider.get(), myDeviceLastSeenInfoEntityMapperProvider.get(), DoubleCheck.lazy(olmMachineProvider), matrixCoroutineDispatchersProvider.get());
  }

  public static RustCryptoStore_Factory create(
      Provider<RealmConfiguration> realmConfigurationProvider, Provider<String> userIdProvider,
      Provider<String> deviceIdProvider,
      Provider<MyDeviceLastSeenInfoEntityMapper> myDeviceLastSeenInfoEntityMapperProvider,
      Provider<OlmMachine> olmMachineProvider,
      Provider<MatrixCoroutineDispatchers> matrixCoroutineDispatchersProvider) {
    return new RustCryptoStore_Factory(realmConfigurationProvider, userIdProvider, deviceIdProvider, myDeviceLastSeenInfoEntityMapperProvider, olmMachineProvider, matrixCoroutineDispatchersProvider);
  }

  /**
   * Takes the OlmMachine already wrapped in a Lazy, so direct callers must supply their own Lazy
   * rather than a plain instance.
   */
  public static RustCryptoStore newInstance(RealmConfiguration realmConfiguration, String userId,
      String deviceId, MyDeviceLastSeenInfoEntityMapper myDeviceLastSeenInfoEntityMapper,
      Lazy<OlmMachine> olmMachine, MatrixCoroutineDispatchers matrixCoroutineDispatchers) {
    return new RustCryptoStore(realmConfiguration, userId, deviceId, myDeviceLastSeenInfoEntityMapper, olmMachine, matrixCoroutineDispatchers);
  }
}
