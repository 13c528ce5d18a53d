/*
 * Builds WorkManagerProvider instances for injection from four inputs: an Android Context, a
 * session id string, the coroutine dispatchers and a session CoroutineScope. get() pulls a value
 * from each provider and hands them to newInstance, which calls the WorkManagerProvider
 * constructor directly with no null check on the arguments or the result. As a result, each get()
 * call constructs a new WorkManagerProvider, and nothing in this factory shares one instance
 * between calls.
 */
package org.matrix.android.sdk.internal.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.matrix.android.sdk.api.MatrixCoroutineDispatchers;

public final class WorkManagerProvider_Factory implements Factory<WorkManagerProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<String> sessionIdProvider;

  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<CoroutineScope> sessionScopeProvider;

  /**
   * The four providers are stored without being resolved, so none of the session inputs is read
   * until get() runs.
   */
  public WorkManagerProvider_Factory(Provider<Context> contextProvider,
      Provider<String> sessionIdProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> sessionScopeProvider) {
    this.contextProvider = contextProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.sessionScopeProvider = sessionScopeProvider;
  }

  @Override
  public WorkManagerProvider get() {
    return newInstance(contextProvider.get(), sessionIdProvider.get(), coroutineDispatchersProvider.get(), sessionScopeProvider.get());
  }

  public static WorkManagerProvider_Factory create(Provider<Context> contextProvider,
      Provider<String> sessionIdProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> sessionScopeProvider) {
    return new WorkManagerProvider_Factory(contextProvider, sessionIdProvider, coroutineDispatchersProvider, sessionScopeProvider);
  }

  /**
   * Static builder for callers that already hold all four values; the argument order matches the
   * WorkManagerProvider constructor exactly.
   */
  public static WorkManagerProvider newInstance(Context context, String sessionId,
      MatrixCoroutineDispatchers coroutineDispatchers, CoroutineScope sessionScope) {
    return new WorkManagerProvider(context, sessionId, coroutineDispatchers, sessionScope);
  }
}
