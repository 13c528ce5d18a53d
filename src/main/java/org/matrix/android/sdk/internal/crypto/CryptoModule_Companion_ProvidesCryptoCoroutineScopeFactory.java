/*
 * Dagger Factory for the CoroutineScope binding defined in CryptoModule's companion object. It
 * resolves MatrixCoroutineDispatchers from its Provider and passes them to the module method. The
 * resulting scope is then null-checked. This class caches nothing, so each get call runs the
 * module method again.
 */
package org.matrix.android.sdk.internal.crypto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

import org.matrix.android.sdk.api.MatrixCoroutineDispatchers;

public final class CryptoModule_Companion_ProvidesCryptoCoroutineScopeFactory implements Factory<CoroutineScope> {
    private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

    public CryptoModule_Companion_ProvidesCryptoCoroutineScopeFactory(Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    }

    public static CryptoModule_Companion_ProvidesCryptoCoroutineScopeFactory create(Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
        return new CryptoModule_Companion_ProvidesCryptoCoroutineScopeFactory(coroutineDispatchersProvider);
    }

    public static CoroutineScope providesCryptoCoroutineScope(MatrixCoroutineDispatchers matrixCoroutineDispatchers) {
        // checkNotNullFromProvides turns a null scope from the module into an immediate
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(CryptoModule.Companion.providesCryptoCoroutineScope(matrixCoroutineDispatchers));
    }

    @Override
    public CoroutineScope get() {
        // The dispatchers are resolved on each call, so a newly bound dispatcher set would reach
        // every new scope.
        return providesCryptoCoroutineScope(this.coroutineDispatchersProvider.get());
    }
}
