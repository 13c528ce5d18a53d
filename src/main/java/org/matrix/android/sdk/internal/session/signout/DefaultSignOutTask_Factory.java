/*
 * Builds DefaultSignOutTask instances for Dagger from four providers: the sign-out endpoint, the
 * global error receiver, the identity disconnect task and the session cleanup. Each get() pulls
 * one value from every provider and constructs a new task; the factory holds no other state, so it
 * can be reused for any number of calls.
 */
package org.matrix.android.sdk.internal.session.signout;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.network.GlobalErrorReceiver;
import org.matrix.android.sdk.internal.session.cleanup.CleanupSession;
import org.matrix.android.sdk.internal.session.identity.IdentityDisconnectTask;

public final class DefaultSignOutTask_Factory implements Factory<DefaultSignOutTask> {
  /**
   * The four providers are kept final and in the same order as the task's constructor parameters.
   */
  private final Provider<SignOutAPI> signOutAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  private final Provider<IdentityDisconnectTask> identityDisconnectTaskProvider;

  private final Provider<CleanupSession> cleanupSessionProvider;

  public DefaultSignOutTask_Factory(Provider<SignOutAPI> signOutAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<IdentityDisconnectTask> identityDisconnectTaskProvider,
      Provider<CleanupSession> cleanupSessionProvider) {
    this.signOutAPIProvider = signOutAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.identityDisconnectTaskProvider = identityDisconnectTaskProvider;
    this.cleanupSessionProvider = cleanupSessionProvider;
  }

  @Override
  public DefaultSignOutTask get() {
    // The provider calls happen at get() time, so a dependency that cannot be built fails here
    // rather than when the factory is created.
    return newInstance(signOutAPIProvider.get(), globalErrorReceiverProvider.get(), identityDisconnectTaskProvider.get(), cleanupSessionProvider.get());
  }

  public static DefaultSignOutTask_Factory create(Provider<SignOutAPI> signOutAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<IdentityDisconnectTask> identityDisconnectTaskProvider,
      Provider<CleanupSession> cleanupSessionProvider) {
    return new DefaultSignOutTask_Factory(signOutAPIProvider, globalErrorReceiverProvider, identityDisconnectTaskProvider, cleanupSessionProvider);
  }

  /**
   * Static variant for callers that already hold all four dependencies.
   */
  public static DefaultSignOutTask newInstance(SignOutAPI signOutAPI,
      GlobalErrorReceiver globalErrorReceiver, IdentityDisconnectTask identityDisconnectTask,
      CleanupSession cleanupSession) {
    return new DefaultSignOutTask(signOutAPI, globalErrorReceiver, identityDisconnectTask, cleanupSession);
  }
}
