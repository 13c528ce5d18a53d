/*
 * Supplies DefaultSecureStorageService objects for dependency injection: get resolves a
 * SecretStoringUtils from the stored provider and passes it to newInstance, which just calls the
 * service constructor. create is a static way to build the factory around a given provider.
 */
package org.matrix.android.sdk.internal.securestorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.api.securestorage.SecretStoringUtils;

public final class DefaultSecureStorageService_Factory implements Factory<DefaultSecureStorageService> {
  private final Provider<SecretStoringUtils> secretStoringUtilsProvider;

  public DefaultSecureStorageService_Factory(Provider<SecretStoringUtils> secretStoringUtilsProvider) {
    this.secretStoringUtilsProvider = secretStoringUtilsProvider;
  }

  @Override
  public DefaultSecureStorageService get() {
    // The provider is asked again on every call, so whether services share one SecretStoringUtils
    // depends on how that provider is scoped.
    return newInstance(secretStoringUtilsProvider.get());
  }

  public static DefaultSecureStorageService_Factory create(
      Provider<SecretStoringUtils> secretStoringUtilsProvider) {
    return new DefaultSecureStorageService_Factory(secretStoringUtilsProvider);
  }

  public static DefaultSecureStorageService newInstance(SecretStoringUtils secretStoringUtils) {
    return new DefaultSecureStorageService(secretStoringUtils);
  }
}
