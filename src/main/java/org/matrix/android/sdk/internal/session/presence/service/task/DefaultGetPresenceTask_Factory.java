/*
 * Builds DefaultGetPresenceTask objects on demand from a PresenceAPI provider and a
 * GlobalErrorReceiver provider. get resolves both providers and hands the values to newInstance,
 * which calls the task constructor.
 */
package org.matrix.android.sdk.internal.session.presence.service.task;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.network.GlobalErrorReceiver;
import org.matrix.android.sdk.internal.session.presence.PresenceAPI;

public final class DefaultGetPresenceTask_Factory implements Factory<DefaultGetPresenceTask> {
  private final Provider<PresenceAPI> presenceAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetPresenceTask_Factory(Provider<PresenceAPI> presenceAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.presenceAPIProvider = presenceAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetPresenceTask get() {
    // Each call resolves both providers anew and returns a fresh task, because this factory caches
    // nothing.
    return newInstance(presenceAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  /**
   * Stores the two providers without calling them. No dependency is resolved until get runs.
   */
  public static DefaultGetPresenceTask_Factory create(Provider<PresenceAPI> presenceAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetPresenceTask_Factory(presenceAPIProvider, globalErrorReceiverProvider);
  }

  public static DefaultGetPresenceTask newInstance(PresenceAPI presenceAPI,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetPresenceTask(presenceAPI, globalErrorReceiver);
  }
}
