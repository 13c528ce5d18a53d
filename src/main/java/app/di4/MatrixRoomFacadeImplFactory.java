package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.yandex.garvavo.matrix.adapter.impl.MatrixFacadeImpl;
import ru.yandex.garvavo.matrix.adapter.impl.MatrixRoomFacadeImpl;

/**
 * Supplies the concrete MatrixRoomFacadeImpl built from a MatrixFacadeImpl.
 * MatrixRoomFacadeFactory takes this impl type and exposes it as the interface.
 */
public final class MatrixRoomFacadeImplFactory implements Factory<MatrixRoomFacadeImpl> {
  public final MatrixModule module;

  public final lc.a_2<MatrixFacadeImpl> provider;

  public MatrixRoomFacadeImplFactory(MatrixModule module, lc.a_2<MatrixFacadeImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public MatrixRoomFacadeImpl get() {
    return provide(module, provider.get());
  }

  public static MatrixRoomFacadeImplFactory create(MatrixModule module,
      lc.a_2<MatrixFacadeImpl> provider) {
    return new MatrixRoomFacadeImplFactory(module, provider);
  }

  public static MatrixRoomFacadeImpl provide(MatrixModule module, MatrixFacadeImpl provider) {
    // A null from provideRoomFacadeImpl becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideRoomFacadeImpl(provider));
  }
}
