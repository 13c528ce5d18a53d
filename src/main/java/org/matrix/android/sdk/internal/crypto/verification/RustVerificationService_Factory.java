/*
 * Builds RustVerificationService instances for dependency injection from two providers, one for
 * the OlmMachine and one for the VerificationListenersHolder. get() resolves both and hands them
 * to newInstance, which holds this class's only constructor call. A change to the constructor's
 * parameters must therefore be matched in the fields, get, create and newInstance together.
 */
package org.matrix.android.sdk.internal.crypto.verification;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.crypto.OlmMachine;

public final class RustVerificationService_Factory implements Factory<RustVerificationService> {
  private final Provider<OlmMachine> olmMachineProvider;

  private final Provider<VerificationListenersHolder> verificationListenersHolderProvider;

  public RustVerificationService_Factory(Provider<OlmMachine> olmMachineProvider,
      Provider<VerificationListenersHolder> verificationListenersHolderProvider) {
    this.olmMachineProvider = olmMachineProvider;
    this.verificationListenersHolderProvider = verificationListenersHolderProvider;
  }

  @Override
  public RustVerificationService get() {
    // Both providers are queried on every call, so whether two services share an OlmMachine
    // depends on how those providers are bound, not on this class.
    return newInstance(olmMachineProvider.get(), verificationListenersHolderProvider.get());
  }

  public static RustVerificationService_Factory create(Provider<OlmMachine> olmMachineProvider,
      Provider<VerificationListenersHolder> verificationListenersHolderProvider) {
    return new RustVerificationService_Factory(olmMachineProvider, verificationListenersHolderProvider);
  }

  public static RustVerificationService newInstance(OlmMachine olmMachine,
      VerificationListenersHolder verificationListenersHolder) {
    return new RustVerificationService(olmMachine, verificationListenersHolder);
  }
}
