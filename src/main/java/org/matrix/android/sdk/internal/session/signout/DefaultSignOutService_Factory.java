/*
 * Builds DefaultSignOutService instances for Dagger from providers of the sign-out task, the
 * sign-in-again task and the session parameter store. Construction only stores the providers; each
 * dependency is pulled when get() runs, and each get() produces a new service.
 */
package org.matrix.android.sdk.internal.session.signout;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.auth.SessionParamsStore;

public final class DefaultSignOutService_Factory implements Factory<DefaultSignOutService> {
  private final Provider<SignOutTask> signOutTaskProvider;

  private final Provider<SignInAgainTask> signInAgainTaskProvider;

  private final Provider<SessionParamsStore> sessionParamsStoreProvider;

  public DefaultSignOutService_Factory(Provider<SignOutTask> signOutTaskProvider,
      Provider<SignInAgainTask> signInAgainTaskProvider,
      Provider<SessionParamsStore> sessionParamsStoreProvider) {
    this.signOutTaskProvider = signOutTaskProvider;
    this.signInAgainTaskProvider = signInAgainTaskProvider;
    this.sessionParamsStoreProvider = sessionParamsStoreProvider;
  }

  @Override
  public DefaultSignOutService get() {
    // Providers are read in constructor-argument order: sign-out task, sign-in-again task, then
    // session params store.
    return newInstance(signOutTaskProvider.get(), signInAgainTaskProvider.get(), sessionParamsStoreProvider.get());
  }

  public static DefaultSignOutService_Factory create(Provider<SignOutTask> signOutTaskProvider,
      Provider<SignInAgainTask> signInAgainTaskProvider,
      Provider<SessionParamsStore> sessionParamsStoreProvider) {
    return new DefaultSignOutService_Factory(signOutTaskProvider, signInAgainTaskProvider, sessionParamsStoreProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the service without any providers.
   */
  public static DefaultSignOutService newInstance(SignOutTask signOutTask,
      SignInAgainTask signInAgainTask, SessionParamsStore sessionParamsStore) {
    return new DefaultSignOutService(signOutTask, signInAgainTask, sessionParamsStore);
  }
}
