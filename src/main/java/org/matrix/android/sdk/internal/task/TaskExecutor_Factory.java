/*
 * Dagger factory for TaskExecutor: create() stores the dispatchers provider, and get() resolves it
 * and hands the result to newInstance(), which calls the TaskExecutor constructor.
 */
package org.matrix.android.sdk.internal.task;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.api.MatrixCoroutineDispatchers;

/**
 * Supplies a TaskExecutor built on the given MatrixCoroutineDispatchers.
 */
public final class TaskExecutor_Factory implements Factory<TaskExecutor> {
  /**
   * Held unresolved and read once per get() call.
   */
  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  public TaskExecutor_Factory(Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public TaskExecutor get() {
    // Nothing here caches the result: every get() creates a separate TaskExecutor.
    return newInstance(coroutineDispatchersProvider.get());
  }

  public static TaskExecutor_Factory create(
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
    return new TaskExecutor_Factory(coroutineDispatchersProvider);
  }

  /**
   * Usable directly when a MatrixCoroutineDispatchers is already at hand, skipping the provider.
   */
  public static TaskExecutor newInstance(MatrixCoroutineDispatchers coroutineDispatchers) {
    return new TaskExecutor(coroutineDispatchers);
  }
}
