/*
 * Builds a MatrixFacadeImpl from an Android Context through MatrixModule.provideMatrixFacadeImpl.
 * MatrixFacadeFactory then exposes it as a MatrixFacade.
 */
package app.di4;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.yandex.garvavo.matrix.adapter.impl.MatrixFacadeImpl;

public final class MatrixFacadeImplFactory implements Factory<MatrixFacadeImpl> {
    public final MatrixModule module;

    /**
     * Resolved on each get call and passed straight to the module.
     */
    public final Provider<Context> contextProvider;

    public MatrixFacadeImplFactory(MatrixModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static MatrixFacadeImplFactory create(MatrixModule module, Provider<Context> contextProvider) {
        return new MatrixFacadeImplFactory(module, contextProvider);
    }

    /**
     * A null implementation throws NullPointerException here, before anything can bind it as a
     * MatrixFacade.
     */
    public static MatrixFacadeImpl provideInstance(MatrixModule module, Context param1) {
        /**
         * matrix facade impl
         */
        return Preconditions.checkNotNullFromProvides(module.provideMatrixFacadeImpl(param1));
    }

    @Override
    public MatrixFacadeImpl get() {
        return provideInstance(module, contextProvider.get());
    }
}
