/*
 * Builds an UpdateTrustWorkerDataRepository from a parent directory obtained through a Provider.
 * The directory is fetched again on every get() call, so each call returns a new repository bound
 * to whatever File the provider yields at that moment.
 */
package org.matrix.android.sdk.internal.crypto.crosssigning;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

public final class UpdateTrustWorkerDataRepository_Factory implements Factory<UpdateTrustWorkerDataRepository> {
  private final Provider<File> parentDirProvider;

  public UpdateTrustWorkerDataRepository_Factory(Provider<File> parentDirProvider) {
    this.parentDirProvider = parentDirProvider;
  }

  public static UpdateTrustWorkerDataRepository_Factory create(Provider<File> parentDirProvider) {
    return new UpdateTrustWorkerDataRepository_Factory(parentDirProvider);
  }

  public static UpdateTrustWorkerDataRepository newInstance(File parentDir) {
    return new UpdateTrustWorkerDataRepository(parentDir);
  }

  @Override
  public UpdateTrustWorkerDataRepository get() {
    return newInstance(parentDirProvider.get());
  }
}
