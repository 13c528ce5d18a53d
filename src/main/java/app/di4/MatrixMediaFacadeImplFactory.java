/*
 * Dagger factory for MatrixMediaFacadeImpl, built by MatrixModule from a core MatrixFacadeImpl and
 * a MatrixRoomFacadeImpl. Its output is exactly the input MatrixMediaFacadeFactory needs, and that
 * factory narrows it to the MatrixMediaFacade interface.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.yandex.garvavo.matrix.adapter.impl.MatrixFacadeImpl;
import ru.yandex.garvavo.matrix.adapter.impl.MatrixMediaFacadeImpl;
import ru.yandex.garvavo.matrix.adapter.impl.MatrixRoomFacadeImpl;

public final class MatrixMediaFacadeImplFactory implements Factory<MatrixMediaFacadeImpl> {
  public final MatrixModule module;

  public final javax.inject.Provider<MatrixFacadeImpl> matrixFacadeProvider;

  public final javax.inject.Provider<MatrixRoomFacadeImpl> matrixRoomFacadeProvider;

  public MatrixMediaFacadeImplFactory(MatrixModule module,
      javax.inject.Provider<MatrixFacadeImpl> matrixFacadeProvider,
      javax.inject.Provider<MatrixRoomFacadeImpl> matrixRoomFacadeProvider) {
    this.module = module;
    this.matrixFacadeProvider = matrixFacadeProvider;
    this.matrixRoomFacadeProvider = matrixRoomFacadeProvider;
  }

  @Override
  public MatrixMediaFacadeImpl get() {
    // Resolves the core facade provider before the room facade provider on every call; neither
    // value is kept between calls.
    return provideMatrixMediaFacadeImpl(module, matrixFacadeProvider.get(), matrixRoomFacadeProvider.get());
  }

  public static MatrixMediaFacadeImplFactory create(MatrixModule module,
      javax.inject.Provider<MatrixFacadeImpl> matrixFacadeProvider,
      javax.inject.Provider<MatrixRoomFacadeImpl> matrixRoomFacadeProvider) {
    return new MatrixMediaFacadeImplFactory(module, matrixFacadeProvider, matrixRoomFacadeProvider);
  }

  public static MatrixMediaFacadeImpl provideMatrixMediaFacadeImpl(MatrixModule instance,
      MatrixFacadeImpl matrixFacade, MatrixRoomFacadeImpl matrixRoomFacade) {
    // A null result throws here instead of being handed to MatrixMediaFacadeFactory or any other
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideMatrixMediaFacadeImpl(matrixFacade, matrixRoomFacade));
  }
}
