/*
 * Exposes a MatrixFacadeImpl as the MatrixFacade interface through MatrixModule.bindMatrixFacade.
 * MatrixFacadeImplFactory builds the implementation from a Context, and MatrixSessionFactory takes
 * the interface type.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.yandex.garvavo.matrix.adapter.api.MatrixFacade;
import ru.yandex.garvavo.matrix.adapter.impl.MatrixFacadeImpl;

public final class MatrixFacadeFactory implements Factory<MatrixFacade> {
    public final MatrixModule module;

    /**
     * Resolved on every get call, so whether the facade is shared depends on this provider.
     */
    public final Provider<MatrixFacadeImpl> implProvider;

    public MatrixFacadeFactory(MatrixModule module, Provider<MatrixFacadeImpl> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    public static MatrixFacadeFactory create(MatrixModule module, Provider<MatrixFacadeImpl> implProvider) {
        return new MatrixFacadeFactory(module, implProvider);
    }

    /**
     * The implementation is passed as is, and the module decides which MatrixFacade to return.
     */
    public static MatrixFacade provideInstance(MatrixModule module, MatrixFacadeImpl param1) {
        /**
         * bindMatrixFacade
         */
        return Preconditions.checkNotNullFromProvides(module.bindMatrixFacade(param1));
    }

    @Override
    public MatrixFacade get() {
        return provideInstance(module, implProvider.get());
    }
}
