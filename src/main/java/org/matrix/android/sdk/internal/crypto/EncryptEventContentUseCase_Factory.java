/*
 * Creates EncryptEventContentUseCase instances. get() resolves the OlmMachine, the
 * PrepareToEncryptUseCase and the Clock from their providers and hands them to newInstance, which
 * calls the constructor. The providers are stored at construction and read again on every get()
 * call, so nothing is looked up before then.
 */
package org.matrix.android.sdk.internal.crypto;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.util.time.Clock;

/**
 * Builds EncryptEventContentUseCase from the OlmMachine, the pre-encryption step and a clock.
 */
public final class EncryptEventContentUseCase_Factory implements Factory<EncryptEventContentUseCase> {
  private final Provider<OlmMachine> olmMachineProvider;

  private final Provider<PrepareToEncryptUseCase> prepareToEncryptProvider;

  private final Provider<Clock> clockProvider;

  public EncryptEventContentUseCase_Factory(Provider<OlmMachine> olmMachineProvider,
      Provider<PrepareToEncryptUseCase> prepareToEncryptProvider, Provider<Clock> clockProvider) {
    this.olmMachineProvider = olmMachineProvider;
    this.prepareToEncryptProvider = prepareToEncryptProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public EncryptEventContentUseCase get() {
    // All three dependencies are resolved eagerly here, so the OlmMachine is fixed when the use
    // case is built. The use cases that receive the OlmMachine provider itself work differently.
    return newInstance(olmMachineProvider.get(), prepareToEncryptProvider.get(), clockProvider.get());
  }

  public static EncryptEventContentUseCase_Factory create(Provider<OlmMachine> olmMachineProvider,
      Provider<PrepareToEncryptUseCase> prepareToEncryptProvider, Provider<Clock> clockProvider) {
    return new EncryptEventContentUseCase_Factory(olmMachineProvider, prepareToEncryptProvider, clockProvider);
  }

  public static EncryptEventContentUseCase newInstance(OlmMachine olmMachine,
      PrepareToEncryptUseCase prepareToEncryptUseCase, Clock clock) {
    return new EncryptEventContentUseCase(olmMachine, prepareToEncryptUseCase, clock);
  }
}
