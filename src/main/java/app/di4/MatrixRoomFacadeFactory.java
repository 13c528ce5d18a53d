/*
 * Dagger factory that exposes MatrixRoomFacade by passing a MatrixRoomFacadeImpl from its provider
 * to MatrixModule.provideRoomFacade. MatrixRoomFacadeImplFactory produces the same impl type this
 * factory consumes. Every get() reads the provider and calls the module again, and a null result
 * throws NullPointerException.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.yandex.garvavo.matrix.adapter.api.MatrixRoomFacade;
import ru.yandex.garvavo.matrix.adapter.impl.MatrixRoomFacadeImpl;

public final class MatrixRoomFacadeFactory implements Factory<MatrixRoomFacade> {
  public final MatrixModule module;

  public final javax.inject.Provider<MatrixRoomFacadeImpl> provider;

  public MatrixRoomFacadeFactory(MatrixModule module, javax.inject.Provider<MatrixRoomFacadeImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public MatrixRoomFacade get() {
    return provide(module, provider.get());
  }

  public static MatrixRoomFacadeFactory create(MatrixModule module,
      javax.inject.Provider<MatrixRoomFacadeImpl> provider) {
    return new MatrixRoomFacadeFactory(module, provider);

  }

  public static MatrixRoomFacade provide(MatrixModule module, MatrixRoomFacadeImpl provider) {
    return Preconditions.checkNotNullFromProvides(module.provideRoomFacade(provider));
  }
}
