/*
 * Dagger member injector that fills three fields of an existing SyncWorker: its sync task, work
 * manager provider and work manager config. Because injectMembers writes the fields directly
 * instead of passing them to a constructor, the worker can be built first and injected afterwards,
 * and those fields must stay visible to this package.
 */
package org.matrix.android.sdk.internal.session.sync.job;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.di.WorkManagerProvider;
import org.matrix.android.sdk.internal.session.sync.SyncTask;
import org.matrix.android.sdk.internal.session.workmanager.WorkManagerConfig;

import dagger.MembersInjector;

public final class SyncWorker_MembersInjector implements MembersInjector<SyncWorker> {
  private final Provider<SyncTask> syncTaskProvider;

  private final Provider<WorkManagerConfig> workManagerConfigProvider;

  private final Provider<WorkManagerProvider> workManagerProvider;

  /**
   * Parameters arrive in a different order from the field declarations, so callers of this
   * constructor and of create must keep that order.
   */
  public SyncWorker_MembersInjector(Provider<SyncTask> syncTaskProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<WorkManagerConfig> workManagerConfigProvider) {
    this.syncTaskProvider = syncTaskProvider;
    this.workManagerProvider = workManagerProvider;
    this.workManagerConfigProvider = workManagerConfigProvider;
  }

  public static MembersInjector<SyncWorker> create(Provider<SyncTask> syncTaskProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<WorkManagerConfig> workManagerConfigProvider) {
    return new SyncWorker_MembersInjector(syncTaskProvider, workManagerProvider, workManagerConfigProvider);
  }

  @Override
  public void injectMembers(SyncWorker instance) {
    // Each call asks every provider anew, so whether two workers share a task or config depends on
    // how each provider is scoped.
    injectSyncTask(instance, syncTaskProvider.get());
    injectWorkManagerProvider(instance, workManagerProvider.get());
    injectWorkManagerConfig(instance, workManagerConfigProvider.get());
  }

  /**
   * These static setters let a single field be injected on its own, without going through the
   * providers.
   */
  public static void injectSyncTask(SyncWorker instance, SyncTask syncTask) {
    instance.syncTask = syncTask;
  }

  public static void injectWorkManagerProvider(SyncWorker instance,
      WorkManagerProvider workManagerProvider) {
    instance.workManagerProvider = workManagerProvider;
  }

  public static void injectWorkManagerConfig(SyncWorker instance,
      WorkManagerConfig workManagerConfig) {
    instance.workManagerConfig = workManagerConfig;
  }
}
