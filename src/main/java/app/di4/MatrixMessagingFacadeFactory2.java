/*
 * Dagger factory that exposes MatrixMessagingFacade by passing a MatrixMessagingFacadeImpl from
 * its provider to MatrixModule.provideMessagingFacade. Each get() reads the provider before
 * calling the module, so whether the impl is shared depends on how that provider is scoped; a null
 * result throws NullPointerException.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.yandex.garvavo.matrix.adapter.api.MatrixMessagingFacade;
import ru.yandex.garvavo.matrix.adapter.impl.MatrixMessagingFacadeImpl;

public final class MatrixMessagingFacadeFactory2 implements Factory<MatrixMessagingFacade> {
  public final MatrixModule module;

  public final javax.inject.Provider<MatrixMessagingFacadeImpl> provider;

  public MatrixMessagingFacadeFactory2(MatrixModule module,
      javax.inject.Provider<MatrixMessagingFacadeImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public MatrixMessagingFacade get() {
    return provide(module, provider.get());
  }

  public static MatrixMessagingFacadeFactory2 create(MatrixModule module,
      javax.inject.Provider<MatrixMessagingFacadeImpl> provider) {
    return new MatrixMessagingFacadeFactory2(module, provider);
  }

  public static MatrixMessagingFacade provide(MatrixModule module,
      MatrixMessagingFacadeImpl provider) {
    return Preconditions.checkNotNullFromProvides(module.provideMessagingFacade(provider));
  }
}
