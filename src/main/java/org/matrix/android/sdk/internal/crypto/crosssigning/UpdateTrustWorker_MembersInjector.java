/*
 * Fills in the repository field of an UpdateTrustWorker that has already been constructed.
 * injectMembers takes one repository from the stored provider and passes it to the static setter,
 * which writes the field directly, so that field must stay visible from this package.
 */
package org.matrix.android.sdk.internal.crypto.crosssigning;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UpdateTrustWorker_MembersInjector implements MembersInjector<UpdateTrustWorker> {
  private final Provider<UpdateTrustWorkerDataRepository> updateTrustWorkerDataRepositoryProvider;

  public UpdateTrustWorker_MembersInjector(
      Provider<UpdateTrustWorkerDataRepository> updateTrustWorkerDataRepositoryProvider) {
    this.updateTrustWorkerDataRepositoryProvider = updateTrustWorkerDataRepositoryProvider;
  }

  public static MembersInjector<UpdateTrustWorker> create(
      Provider<UpdateTrustWorkerDataRepository> updateTrustWorkerDataRepositoryProvider) {
    return new UpdateTrustWorker_MembersInjector(updateTrustWorkerDataRepositoryProvider);
  }

  @Override
  public void injectMembers(UpdateTrustWorker instance) {
    injectUpdateTrustWorkerDataRepository(instance, updateTrustWorkerDataRepositoryProvider.get());
  }

  /**
   * Can be called on its own when a repository is already at hand, and it overwrites any value
   * already in the field.
   */
  public static void injectUpdateTrustWorkerDataRepository(UpdateTrustWorker instance,
      UpdateTrustWorkerDataRepository updateTrustWorkerDataRepository) {
    instance.updateTrustWorkerDataRepository = updateTrustWorkerDataRepository;
  }
}
