/*
 * Builds VerificationRequest wrappers around a rust-side VerificationRequest that is passed in at
 * call time. Seven injected dependencies are added: the OlmMachine, a request sender, coroutine
 * dispatchers, the listeners holder, the SAS and QR verification factories, and a clock. Like the
 * SAS factory it needs a runtime argument, so it is not a plain provider.
 * VerificationRequest_Factory_Impl wraps it to expose VerificationRequest.Factory.
 */
package org.matrix.android.sdk.internal.crypto.verification;

import javax.inject.Provider;

import org.matrix.android.sdk.api.MatrixCoroutineDispatchers;
import org.matrix.android.sdk.internal.crypto.OlmMachine;
import org.matrix.android.sdk.internal.crypto.network.RequestSender;
import org.matrix.android.sdk.internal.crypto.verification.qrcode.QrCodeVerification;
import org.matrix.android.sdk.internal.util.time.Clock;

public final class VerificationRequest_Factory {
  private final Provider<OlmMachine> olmMachineProvider;

  private final Provider<RequestSender> requestSenderProvider;

  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<VerificationListenersHolder> verificationListenersHolderProvider;

  /**
   * The SAS and QR dependencies are factory interfaces rather than finished objects because each
   * verification needs its own runtime argument, a Sas or a QrCode, which only the caller has.
   */
  private final Provider<SasVerification.Factory> sasVerificationFactoryProvider;

  private final Provider<QrCodeVerification.Factory> qrCodeVerificationFactoryProvider;

  private final Provider<Clock> clockProvider;

  public VerificationRequest_Factory(Provider<OlmMachine> olmMachineProvider,
      Provider<RequestSender> requestSenderProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<VerificationListenersHolder> verificationListenersHolderProvider,
      Provider<SasVerification.Factory> sasVerificationFactoryProvider,
      Provider<QrCodeVerification.Factory> qrCodeVerificationFactoryProvider,
      Provider<Clock> clockProvider) {
    this.olmMachineProvider = olmMachineProvider;
    this.requestSenderProvider = requestSenderProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.verificationListenersHolderProvider = verificationListenersHolderProvider;
    this.sasVerificationFactoryProvider = sasVerificationFactoryProvider;
    this.qrCodeVerificationFactoryProvider = qrCodeVerificationFactoryProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * The rust type is written fully qualified because it shares the simple name VerificationRequest
   * with the wrapper being returned. All seven providers are resolved in constructor order on
   * every call, so each request receives whatever instances those bindings supply at that moment.
   */
  public VerificationRequest get(org.matrix.rustcomponents.sdk.crypto.VerificationRequest inner) {
    return newInstance(inner, olmMachineProvider.get(), requestSenderProvider.get(), coroutineDispatchersProvider.get(), verificationListenersHolderProvider.get(), sasVerificationFactoryProvider.get(), qrCodeVerificationFactoryProvider.get(), clockProvider.get());
  }

  public static VerificationRequest_Factory create(Provider<OlmMachine> olmMachineProvider,
      Provider<RequestSender> requestSenderProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<VerificationListenersHolder> verificationListenersHolderProvider,
      Provider<SasVerification.Factory> sasVerificationFactoryProvider,
      Provider<QrCodeVerification.Factory> qrCodeVerificationFactoryProvider,
      Provider<Clock> clockProvider) {
    return new VerificationRequest_Factory(olmMachineProvider, requestSenderProvider, coroutineDispatchersProvider, verificationListenersHolderProvider, sasVerificationFactoryProvider, qrCodeVerificationFactoryProvider, clockProvider);
  }

  /**
   * Mirrors the VerificationRequest constructor's parameter order exactly. Adding or removing a
   * dependency means changing the fields, the constructor, get, create and this method in step.
   */
  public static VerificationRequest newInstance(org.matrix.rustcomponents.sdk.crypto.VerificationRequest inner,
      OlmMachine olmMachine, RequestSender requestSender,
      MatrixCoroutineDispatchers coroutineDispatchers,
      VerificationListenersHolder verificationListenersHolder,
      SasVerification.Factory sasVerificationFactory, QrCodeVerification.Factory qrCodeVerificationFactory,
      Clock clock) {
    return new VerificationRequest(inner, olmMachine, requestSender, coroutineDispatchers, verificationListenersHolder, sasVerificationFactory, qrCodeVerificationFactory, clock);
  }
}
