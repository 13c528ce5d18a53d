/*
 * Dagger factory that exposes a MatrixMediaFacadeImpl under its MatrixMediaFacade interface
 * through MatrixModule; the implementation's provider has the type that
 * MatrixMediaFacadeImplFactory produces.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.yandex.garvavo.matrix.adapter.api.MatrixMediaFacade;
import ru.yandex.garvavo.matrix.adapter.impl.MatrixMediaFacadeImpl;

public final class MatrixMediaFacadeFactory implements Factory<MatrixMediaFacade> {
  public final MatrixModule module;

  public final javax.inject.Provider<MatrixMediaFacadeImpl> mediaFacadeProvider;

  public MatrixMediaFacadeFactory(MatrixModule module,
      javax.inject.Provider<MatrixMediaFacadeImpl> mediaFacadeProvider) {
    this.module = module;
    this.mediaFacadeProvider = mediaFacadeProvider;
  }

  @Override
  public MatrixMediaFacade get() {
    // The implementation is fetched anew on each get, so whether the facade is shared depends on
    // how that provider is scoped.
    return provideMatrixMediaFacade(module, mediaFacadeProvider.get());
  }

  public static MatrixMediaFacadeFactory create(MatrixModule module,
      javax.inject.Provider<MatrixMediaFacadeImpl> mediaFacadeProvider) {
    return new MatrixMediaFacadeFactory(module, mediaFacadeProvider);
  }

  public static MatrixMediaFacade provideMatrixMediaFacade(MatrixModule instance,
      MatrixMediaFacadeImpl mediaFacade) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMatrixMediaFacade(mediaFacade));
  }
}
