/*
 * Dagger Factory that produces a CoroutineScope by calling providesCryptoCoroutineScope directly
 * on CryptoModule, not through its companion object. Like the companion-based factory, it takes
 * MatrixCoroutineDispatchers from a Provider and null-checks the result, and it builds a scope
 * again on every get call.
 */
package org.matrix.android.sdk.internal.crypto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

import org.matrix.android.sdk.api.MatrixCoroutineDispatchers;

public final class CryptoModule_ProvidesCryptoCoroutineScopeFactory implements Factory<CoroutineScope> {
    private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

    public CryptoModule_ProvidesCryptoCoroutineScopeFactory(Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    }

    public static CryptoModule_ProvidesCryptoCoroutineScopeFactory create(Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
        return new CryptoModule_ProvidesCryptoCoroutineScopeFactory(coroutineDispatchersProvider);
    }

    public static CoroutineScope providesCryptoCoroutineScope(MatrixCoroutineDispatchers matrixCoroutineDispatchers) {
        // This calls the static method on CryptoModule itself, and a null return triggers a
        // NullPointerException from checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(CryptoModule.providesCryptoCoroutineScope(matrixCoroutineDispatchers));
    }

    @Override
    public CoroutineScope get() {
        // The dispatchers are fetched from the Provider on each call and never cached by this
        // factory.
        return providesCryptoCoroutineScope(this.coroutineDispatchersProvider.get());
    }
}
