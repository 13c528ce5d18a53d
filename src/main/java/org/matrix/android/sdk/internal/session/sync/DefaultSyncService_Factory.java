/*
 * Supplies DefaultSyncService instances through Dagger's Factory interface. The constructor and
 * create() only store seven providers, and nothing is resolved until get(). get() pulls a value
 * from six of the providers and passes them, together with the SyncThread provider itself, to
 * newInstance, which runs the service constructor. The factory caches nothing, so every get() call
 * builds a fresh service and resolves the six providers again. newInstance can also be called
 * directly with ready-made values, skipping the providers.
 */
package org.matrix.android.sdk.internal.session.sync;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.di.WorkManagerProvider;
import org.matrix.android.sdk.internal.session.SessionState;
import org.matrix.android.sdk.internal.session.sync.job.SyncThread;
import org.matrix.android.sdk.internal.session.workmanager.WorkManagerConfig;

public final class DefaultSyncService_Factory implements Factory<DefaultSyncService> {
  private final Provider<String> sessionIdProvider;

  private final Provider<WorkManagerProvider> workManagerProvider;

  /**
   * Kept and forwarded as a Provider rather than as a resolved SyncThread, so get() never creates
   * a SyncThread itself; DefaultSyncService decides when, or whether, to call its get().
   */
  private final Provider<SyncThread> syncThreadProvider;

  private final Provider<SyncTokenStore> syncTokenStoreProvider;

  private final Provider<SyncRequestStateTracker> syncRequestStateTrackerProvider;

  private final Provider<SessionState> sessionStateProvider;

  private final Provider<WorkManagerConfig> workManagerConfigProvider;

  /**
   * Only assigns fields; no provider is called here, so building the factory constructs no
   * dependency and cannot fail because of one.
   */
  public DefaultSyncService_Factory(Provider<String> sessionIdProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<SyncThread> syncThreadProvider, Provider<SyncTokenStore> syncTokenStoreProvider,
      Provider<SyncRequestStateTracker> syncRequestStateTrackerProvider,
      Provider<SessionState> sessionStateProvider,
      Provider<WorkManagerConfig> workManagerConfigProvider) {
    this.sessionIdProvider = sessionIdProvider;
    this.workManagerProvider = workManagerProvider;
    this.syncThreadProvider = syncThreadProvider;
    this.syncTokenStoreProvider = syncTokenStoreProvider;
    this.syncRequestStateTrackerProvider = syncRequestStateTrackerProvider;
    this.sessionStateProvider = sessionStateProvider;
    this.workManagerConfigProvider = workManagerConfigProvider;
  }

  @Override
  public DefaultSyncService get() {
    // Java evaluates the arguments left to right, so the providers are resolved in constructor
    // order. If any of them throws, no service is built and the exception leaves get().
    return newInstance(sessionIdProvider.get(), workManagerProvider.get(), syncThreadProvider, syncTokenStoreProvider.get(), syncRequestStateTrackerProvider.get(), sessionStateProvider.get(), workManagerConfigProvider.get());
  }

  public static DefaultSyncService_Factory create(Provider<String> sessionIdProvider,
      Provider<WorkManagerProvider> workManagerProvider,
      Provider<SyncThread> syncThreadProvider, Provider<SyncTokenStore> syncTokenStoreProvider,
      Provider<SyncRequestStateTracker> syncRequestStateTrackerProvider,
      Provider<SessionState> sessionStateProvider,
      Provider<WorkManagerConfig> workManagerConfigProvider) {
    return new DefaultSyncService_Factory(sessionIdProvider, workManagerProvider, syncThreadProvider, syncTokenStoreProvider, syncRequestStateTrackerProvider, sessionStateProvider, workManagerConfigProvider);
  }

  /**
   * A plain constructor call with no null checks. Positions must match DefaultSyncService's
   * constructor exactly, including the unresolved Provider in third place.
   */
  public static DefaultSyncService newInstance(String sessionId,
      WorkManagerProvider workManagerProvider, Provider<SyncThread> syncThreadProvider,
      SyncTokenStore syncTokenStore, SyncRequestStateTracker syncRequestStateTracker,
      SessionState sessionState, WorkManagerConfig workManagerConfig) {
    return new DefaultSyncService(sessionId, workManagerProvider, syncThreadProvider, syncTokenStore, syncRequestStateTracker, sessionState, workManagerConfig);
  }
}
