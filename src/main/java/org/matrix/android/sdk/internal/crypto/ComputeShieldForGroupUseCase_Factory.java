/*
 * Dagger Factory that creates a ComputeShieldForGroupUseCase from the current user's id, a plain
 * String supplied by a Provider each time get is called.
 */
package org.matrix.android.sdk.internal.crypto;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComputeShieldForGroupUseCase_Factory implements Factory<ComputeShieldForGroupUseCase> {
    /**
     * Because the bound type is just String, the component must tell this binding apart from other
     * String bindings, for example with a qualifier.
     */
    private final Provider<String> myUserIdProvider;

    public ComputeShieldForGroupUseCase_Factory(Provider<String> myUserIdProvider) {
        this.myUserIdProvider = myUserIdProvider;
    }

    public static ComputeShieldForGroupUseCase_Factory create(Provider<String> myUserIdProvider) {
        return new ComputeShieldForGroupUseCase_Factory(myUserIdProvider);
    }

    public static ComputeShieldForGroupUseCase newInstance(String myUserId) {
        return new ComputeShieldForGroupUseCase(myUserId);
    }

    @Override
    public ComputeShieldForGroupUseCase get() {
        return newInstance(this.myUserIdProvider.get());
    }
}
