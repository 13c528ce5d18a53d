/*
 * Builds DefaultSearchTask instances for Dagger from three providers: the search endpoint, the
 * global error receiver and the Realm session provider. The constructor only stores the providers,
 * and nothing is queried from them until get() runs.
 */
package org.matrix.android.sdk.internal.session.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.database.RealmSessionProvider;
import org.matrix.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultSearchTask_Factory implements Factory<DefaultSearchTask> {
  private final Provider<SearchAPI> searchAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  private final Provider<RealmSessionProvider> realmSessionProvider;

  public DefaultSearchTask_Factory(Provider<SearchAPI> searchAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<RealmSessionProvider> realmSessionProvider) {
    this.searchAPIProvider = searchAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.realmSessionProvider = realmSessionProvider;
  }

  @Override
  public DefaultSearchTask get() {
    // Each call asks every provider again and constructs a new task, so the task itself is never
    // cached here.
    return newInstance(searchAPIProvider.get(), globalErrorReceiverProvider.get(), realmSessionProvider.get());
  }

  public static DefaultSearchTask_Factory create(Provider<SearchAPI> searchAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<RealmSessionProvider> realmSessionProvider) {
    return new DefaultSearchTask_Factory(searchAPIProvider, globalErrorReceiverProvider, realmSessionProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold all three dependencies.
   */
  public static DefaultSearchTask newInstance(SearchAPI searchAPI,
      GlobalErrorReceiver globalErrorReceiver, RealmSessionProvider realmSessionProvider) {
    return new DefaultSearchTask(searchAPI, globalErrorReceiver, realmSessionProvider);
  }
}
