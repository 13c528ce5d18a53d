/*
 * Creates GetUserIdentityUseCase instances from five dependencies. get() resolves the
 * RequestSender, dispatchers, Moshi and VerificationRequest.Factory providers immediately, but
 * passes olmMachineProvider through unresolved. The OlmMachine lookup therefore happens whenever
 * the use case itself calls get() on it. create() and the constructor only store providers.
 */
package org.matrix.android.sdk.internal.crypto;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.api.MatrixCoroutineDispatchers;
import org.matrix.android.sdk.internal.crypto.network.RequestSender;
import org.matrix.android.sdk.internal.crypto.verification.VerificationRequest;

/**
 * Builds GetUserIdentityUseCase. Like EnsureUsersKeysUseCase, it takes the OlmMachine provider
 * rather than an instance.
 */
public final class GetUserIdentityUseCase_Factory implements Factory<GetUserIdentityUseCase> {
  /**
   * This is the only field handed to the use case as a Provider; the other four are unwrapped in
   * get().
   */
  private final Provider<OlmMachine> olmMachineProvider;

  private final Provider<RequestSender> requestSenderProvider;

  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<VerificationRequest.Factory> verificationRequestFactoryProvider;

  public GetUserIdentityUseCase_Factory(Provider<OlmMachine> olmMachineProvider,
      Provider<RequestSender> requestSenderProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider, Provider<Moshi> moshiProvider,
      Provider<VerificationRequest.Factory> verificationRequestFactoryProvider) {
    this.olmMachineProvider = olmMachineProvider;
    this.requestSenderProvider = requestSenderProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.moshiProvider = moshiProvider;
    this.verificationRequestFactoryProvider = verificationRequestFactoryProvider;
  }

  @Override
  public GetUserIdentityUseCase get() {
    // Passing olmMachineProvider rather than olmMachineProvider.get() means building the use case
    // never requires an OlmMachine. Each lookup the use case makes goes through the provider
    // again.
    return newInstance(olmMachineProvider, requestSenderProvider.get(), coroutineDispatchersProvider.get(), moshiProvider.get(), verificationRequestFactoryProvider.get());
  }

  public static GetUserIdentityUseCase_Factory create(Provider<OlmMachine> olmMachineProvider,
      Provider<RequestSender> requestSenderProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider, Provider<Moshi> moshiProvider,
      Provider<VerificationRequest.Factory> verificationRequestFactoryProvider) {
    return new GetUserIdentityUseCase_Factory(olmMachineProvider, requestSenderProvider, coroutineDispatchersProvider, moshiProvider, verificationRequestFactoryProvider);
  }

  /**
   * Keep this parameter a Provider to preserve that deferred lookup.
   */
  public static GetUserIdentityUseCase newInstance(Provider<OlmMachine> olmMachineProvider,
      RequestSender requestSender, MatrixCoroutineDispatchers coroutineDispatchers, Moshi moshi,
      VerificationRequest.Factory verificationRequestFactory) {
    // The argument order follows the GetUserIdentityUseCase constructor. All parameters have
    // distinct types, so a mismatched order fails to compile rather than silently swapping values.
    return new GetUserIdentityUseCase(olmMachineProvider, requestSender, coroutineDispatchers, moshi, verificationRequestFactory);
  }
}
