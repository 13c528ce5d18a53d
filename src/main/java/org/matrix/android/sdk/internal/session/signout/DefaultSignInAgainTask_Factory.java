/*
 * Supplies DefaultSignInAgainTask instances for injection. The factory holds providers for the
 * sign-out API, the session params, the params store and the global error receiver. get() resolves
 * all four and passes them to newInstance, which calls the task constructor with the arguments in
 * the same order.
 */
package org.matrix.android.sdk.internal.session.signout;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.api.auth.data.SessionParams;
import org.matrix.android.sdk.internal.auth.SessionParamsStore;
import org.matrix.android.sdk.internal.network.GlobalErrorReceiver;

/**
 * Builds DefaultSignInAgainTask from four providers, reading them in constructor order on each
 * get() and caching nothing.
 */
public final class DefaultSignInAgainTask_Factory implements Factory<DefaultSignInAgainTask> {
  private final Provider<SignOutAPI> signOutAPIProvider;

  private final Provider<SessionParams> sessionParamsProvider;

  private final Provider<SessionParamsStore> sessionParamsStoreProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  /**
   * The constructor only stores the providers and calls none of them, so building the factory
   * creates no dependencies.
   */
  public DefaultSignInAgainTask_Factory(Provider<SignOutAPI> signOutAPIProvider,
      Provider<SessionParams> sessionParamsProvider,
      Provider<SessionParamsStore> sessionParamsStoreProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.signOutAPIProvider = signOutAPIProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.sessionParamsStoreProvider = sessionParamsStoreProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultSignInAgainTask get() {
    // SessionParams is taken from its provider when get() runs, so the task holds whatever params
    // were current then.
    return newInstance(signOutAPIProvider.get(), sessionParamsProvider.get(), sessionParamsStoreProvider.get(), globalErrorReceiverProvider.get());
  }

  /**
   * Static counterpart of the constructor; it stores the four providers and resolves none of them.
   */
  public static DefaultSignInAgainTask_Factory create(Provider<SignOutAPI> signOutAPIProvider,
      Provider<SessionParams> sessionParamsProvider,
      Provider<SessionParamsStore> sessionParamsStoreProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultSignInAgainTask_Factory(signOutAPIProvider, sessionParamsProvider, sessionParamsStoreProvider, globalErrorReceiverProvider);
  }

  /**
   * Lets callers pass explicit dependencies without going through providers.
   */
  public static DefaultSignInAgainTask newInstance(SignOutAPI signOutAPI, SessionParams sessionParams,
      SessionParamsStore sessionParamsStore, GlobalErrorReceiver globalErrorReceiver) {
    // The four arguments reach the constructor in the order they arrive, and no null check is made
    // on them here.
    return new DefaultSignInAgainTask(signOutAPI, sessionParams, sessionParamsStore, globalErrorReceiver);
  }
}
