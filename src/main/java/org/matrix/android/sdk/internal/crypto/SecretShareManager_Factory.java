/*
 * Supplies SecretShareManager instances for Dagger. get() resolves the OutgoingRequestsProcessor
 * at once but passes the OlmMachine provider itself through. The SecretShareManager therefore
 * receives a handle it can query later, not a machine fetched when the manager is built. The
 * constructor and create() only store providers, and nothing is resolved until get() runs.
 */
package org.matrix.android.sdk.internal.crypto;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.crypto.network.OutgoingRequestsProcessor;

public final class SecretShareManager_Factory implements Factory<SecretShareManager> {
  private final Provider<OlmMachine> olmMachineProvider;

  private final Provider<OutgoingRequestsProcessor> outgoingRequestsProcessorProvider;

  public SecretShareManager_Factory(Provider<OlmMachine> olmMachineProvider,
      Provider<OutgoingRequestsProcessor> outgoingRequestsProcessorProvider) {
    this.olmMachineProvider = olmMachineProvider;
    this.outgoingRequestsProcessorProvider = outgoingRequestsProcessorProvider;
  }

  @Override
  public SecretShareManager get() {
    // olmMachineProvider is passed without calling get(), because newInstance and the
    // SecretShareManager constructor take the Provider itself.
    return newInstance(olmMachineProvider, outgoingRequestsProcessorProvider.get());
  }

  public static SecretShareManager_Factory create(Provider<OlmMachine> olmMachineProvider,
      Provider<OutgoingRequestsProcessor> outgoingRequestsProcessorProvider) {
    return new SecretShareManager_Factory(olmMachineProvider, outgoingRequestsProcessorProvider);
  }

  public static SecretShareManager newInstance(Provider<OlmMachine> olmMachine,
      OutgoingRequestsProcessor outgoingRequestsProcessor) {
    return new SecretShareManager(olmMachine, outgoingRequestsProcessor);
  }
}
