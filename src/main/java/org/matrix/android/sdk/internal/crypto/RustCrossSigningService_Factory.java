/*
 * Builds RustCrossSigningService for Dagger from providers of the Olm machine, the outgoing
 * request processor and the group shield computation. Providers are only stored at construction.
 * Each get() resolves all three at once and hands them to newInstance, so every call yields a
 * separate service object.
 */
package org.matrix.android.sdk.internal.crypto;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.crypto.network.OutgoingRequestsProcessor;

public final class RustCrossSigningService_Factory implements Factory<RustCrossSigningService> {
  private final Provider<OlmMachine> olmMachineProvider;

  private final Provider<OutgoingRequestsProcessor> outgoingRequestsProcessorProvider;

  private final Provider<ComputeShieldForGroupUseCase> computeShieldForGroupProvider;

  public RustCrossSigningService_Factory(Provider<OlmMachine> olmMachineProvider,
      Provider<OutgoingRequestsProcessor> outgoingRequestsProcessorProvider,
      Provider<ComputeShieldForGroupUseCase> computeShieldForGroupProvider) {
    this.olmMachineProvider = olmMachineProvider;
    this.outgoingRequestsProcessorProvider = outgoingRequestsProcessorProvider;
    this.computeShieldForGroupProvider = computeShieldForGroupProvider;
  }

  @Override
  public RustCrossSigningService get() {
    return newInstance(olmMachineProvider.get(), outgoingRequestsProcessorProvider.get(), computeShieldForGroupProvider.get());
  }

  /**
   * Wraps the providers only; nothing is resolved until get().
   */
  public static RustCrossSigningService_Factory create(Provider<OlmMachine> olmMachineProvider,
      Provider<OutgoingRequestsProcessor> outgoingRequestsProcessorProvider,
      Provider<ComputeShieldForGroupUseCase> computeShieldForGroupProvider) {
    return new RustCrossSigningService_Factory(olmMachineProvider, outgoingRequestsProcessorProvider, computeShieldForGroupProvider);
  }

  /**
   * Direct constructor path for callers that already hold the three dependencies; the argument
   * order mirrors the service constructor.
   */
  public static RustCrossSigningService newInstance(OlmMachine olmMachine,
      OutgoingRequestsProcessor outgoingRequestsProcessor,
      ComputeShieldForGroupUseCase computeShieldForGroup) {
    return new RustCrossSigningService(olmMachine, outgoingRequestsProcessor, computeShieldForGroup);
  }
}
