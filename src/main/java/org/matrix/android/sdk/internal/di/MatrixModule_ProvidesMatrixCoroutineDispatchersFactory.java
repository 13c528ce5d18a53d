/*
 * Supplies MatrixCoroutineDispatchers by calling the argument-free
 * MatrixModule.providesMatrixCoroutineDispatchers and turning a null result into an exception. The
 * factory holds no state, so create() returns one shared instance every time.
 */
package org.matrix.android.sdk.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.matrix.android.sdk.api.MatrixCoroutineDispatchers;

public final class MatrixModule_ProvidesMatrixCoroutineDispatchersFactory implements Factory<MatrixCoroutineDispatchers> {
  @Override
  public MatrixCoroutineDispatchers get() {
    return providesMatrixCoroutineDispatchers();
  }

  public static MatrixModule_ProvidesMatrixCoroutineDispatchersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MatrixCoroutineDispatchers providesMatrixCoroutineDispatchers() {
    return Preconditions.checkNotNullFromProvides(MatrixModule.providesMatrixCoroutineDispatchers());
  }

  /**
   * Java initializes this holder class only when INSTANCE is first read, so the shared factory is
   * built lazily and only once.
   */
  public static final class InstanceHolder {
    private static final MatrixModule_ProvidesMatrixCoroutineDispatchersFactory INSTANCE = new MatrixModule_ProvidesMatrixCoroutineDispatchersFactory();

    private InstanceHolder() {}
  }
}
