/*
 * Fills the injectable fields of an UpdateUserWorker that was already constructed elsewhere,
 * rather than creating one. injectMembers pulls a Monarchy, a trust-worker data repository and a
 * profile-info task from its providers. It assigns them through the three static inject methods,
 * which write the worker's fields directly. Those fields stay null until injectMembers runs, so it
 * has to be called before the worker uses them.
 */
package org.matrix.android.sdk.internal.session.sync.handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import monarchy.Monarchy;

import org.matrix.android.sdk.internal.crypto.crosssigning.UpdateTrustWorkerDataRepository;
import org.matrix.android.sdk.internal.di.SessionDatabase;
import org.matrix.android.sdk.internal.session.profile.GetProfileInfoTask;

public final class UpdateUserWorker_MembersInjector implements MembersInjector<UpdateUserWorker> {
  private final Provider<Monarchy> monarchyProvider;

  private final Provider<UpdateTrustWorkerDataRepository> updateTrustWorkerDataRepositoryProvider;

  private final Provider<GetProfileInfoTask> getProfileInfoTaskProvider;

  public UpdateUserWorker_MembersInjector(Provider<Monarchy> monarchyProvider,
      Provider<UpdateTrustWorkerDataRepository> updateTrustWorkerDataRepositoryProvider,
      Provider<GetProfileInfoTask> getProfileInfoTaskProvider) {
    this.monarchyProvider = monarchyProvider;
    this.updateTrustWorkerDataRepositoryProvider = updateTrustWorkerDataRepositoryProvider;
    this.getProfileInfoTaskProvider = getProfileInfoTaskProvider;
  }

  public static MembersInjector<UpdateUserWorker> create(Provider<Monarchy> monarchyProvider,
      Provider<UpdateTrustWorkerDataRepository> updateTrustWorkerDataRepositoryProvider,
      Provider<GetProfileInfoTask> getProfileInfoTaskProvider) {
    return new UpdateUserWorker_MembersInjector(monarchyProvider, updateTrustWorkerDataRepositoryProvider, getProfileInfoTaskProvider);
  }

  @Override
  public void injectMembers(UpdateUserWorker instance) {
    // Each call queries all three providers again, so injecting the same worker twice may replace
    // its fields with different objects.
    injectMonarchy(instance, monarchyProvider.get());
    injectUpdateTrustWorkerDataRepository(instance, updateTrustWorkerDataRepositoryProvider.get());
    injectGetProfileInfoTask(instance, getProfileInfoTaskProvider.get());
  }

  @SessionDatabase
  public static void injectMonarchy(UpdateUserWorker instance, Monarchy monarchy) {
    instance.monarchy = monarchy;
  }

  public static void injectUpdateTrustWorkerDataRepository(UpdateUserWorker instance,
      UpdateTrustWorkerDataRepository updateTrustWorkerDataRepository) {
    instance.updateTrustWorkerDataRepository = updateTrustWorkerDataRepository;
  }

  public static void injectGetProfileInfoTask(UpdateUserWorker instance,
      GetProfileInfoTask getProfileInfoTask) {
    instance.getProfileInfoTask = getProfileInfoTask;
  }
}
