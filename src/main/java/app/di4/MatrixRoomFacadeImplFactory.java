/*
 * Dagger factory that builds MatrixRoomFacadeImpl from a MatrixFacadeImpl via
 * MatrixModule.provideRoomFacadeImpl; its output is the input type MatrixRoomFacadeFactory takes
 * to expose MatrixRoomFacade. Every get() reads the provider and calls the module again without
 * caching, and a null result throws NullPointerException.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.yandex.garvavo.matrix.adapter.impl.MatrixFacadeImpl;
import ru.yandex.garvavo.matrix.adapter.impl.MatrixRoomFacadeImpl;

public final class MatrixRoomFacadeImplFactory implements Factory<MatrixRoomFacadeImpl> {
  public final MatrixModule module;

  public final javax.inject.Provider<MatrixFacadeImpl> provider;

  public MatrixRoomFacadeImplFactory(MatrixModule module, javax.inject.Provider<MatrixFacadeImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public MatrixRoomFacadeImpl get() {
    return provide(module, provider.get());
  }

  public static MatrixRoomFacadeImplFactory create(MatrixModule module,
      javax.inject.Provider<MatrixFacadeImpl> provider) {
    return new MatrixRoomFacadeImplFactory(module, provider);
  }

  public static MatrixRoomFacadeImpl provide(MatrixModule module, MatrixFacadeImpl provider) {
    return Preconditions.checkNotNullFromProvides(module.provideRoomFacadeImpl(provider));
  }
}
