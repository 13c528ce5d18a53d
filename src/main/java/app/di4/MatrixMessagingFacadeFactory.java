/*
 * Dagger factory for MatrixMessagingFacadeImpl, built from the same two inputs as
 * MatrixMediaFacadeImplFactory, a core MatrixFacadeImpl and a MatrixRoomFacadeImpl. Here the
 * provided type is the concrete class itself, whereas the media path adds a second factory that
 * narrows its product to an interface.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.yandex.garvavo.matrix.adapter.impl.MatrixFacadeImpl;
import ru.yandex.garvavo.matrix.adapter.impl.MatrixMessagingFacadeImpl;
import ru.yandex.garvavo.matrix.adapter.impl.MatrixRoomFacadeImpl;

public final class MatrixMessagingFacadeFactory implements Factory<MatrixMessagingFacadeImpl> {
  public final MatrixModule module;

  public final javax.inject.Provider<MatrixFacadeImpl> matrixFacadeProvider;

  public final javax.inject.Provider<MatrixRoomFacadeImpl> matrixRoomFacadeProvider;

  public MatrixMessagingFacadeFactory(MatrixModule module,
      javax.inject.Provider<MatrixFacadeImpl> matrixFacadeProvider,
      javax.inject.Provider<MatrixRoomFacadeImpl> matrixRoomFacadeProvider) {
    this.module = module;
    this.matrixFacadeProvider = matrixFacadeProvider;
    this.matrixRoomFacadeProvider = matrixRoomFacadeProvider;
  }

  @Override
  public MatrixMessagingFacadeImpl get() {
    // Both providers are asked again on every call, core facade first, so any sharing depends on
    // how they are scoped.
    return provideMatrixMessagingFacade(module, matrixFacadeProvider.get(), matrixRoomFacadeProvider.get());
  }

  public static MatrixMessagingFacadeFactory create(MatrixModule module,
      javax.inject.Provider<MatrixFacadeImpl> matrixFacadeProvider,
      javax.inject.Provider<MatrixRoomFacadeImpl> matrixRoomFacadeProvider) {
    return new MatrixMessagingFacadeFactory(module, matrixFacadeProvider, matrixRoomFacadeProvider);
  }

  public static MatrixMessagingFacadeImpl provideMatrixMessagingFacade(MatrixModule instance,
      MatrixFacadeImpl matrixFacade, MatrixRoomFacadeImpl matrixRoomFacade) {
    // Throws if provideMatrixMessagingFacadeImpl returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMatrixMessagingFacadeImpl(matrixFacade, matrixRoomFacade));
  }
}
