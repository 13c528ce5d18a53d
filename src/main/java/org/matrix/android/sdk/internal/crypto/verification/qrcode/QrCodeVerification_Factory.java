/*
 * Builds QrCodeVerification objects for a QrCode supplied at call time, combined with four
 * injected dependencies: the OlmMachine, a request sender, coroutine dispatchers and the listeners
 * holder. It follows the SAS factory but also passes the OlmMachine. Because get needs the QrCode
 * argument, the class is not a plain provider; QrCodeVerification_Factory_Impl wraps it to expose
 * QrCodeVerification.Factory.
 */
package org.matrix.android.sdk.internal.crypto.verification.qrcode;

import javax.inject.Provider;

import org.matrix.android.sdk.api.MatrixCoroutineDispatchers;
import org.matrix.android.sdk.internal.crypto.OlmMachine;
import org.matrix.android.sdk.internal.crypto.network.RequestSender;
import org.matrix.android.sdk.internal.crypto.verification.VerificationListenersHolder;
import org.matrix.rustcomponents.sdk.crypto.QrCode;

public final class QrCodeVerification_Factory {
  private final Provider<OlmMachine> olmMachineProvider;

  private final Provider<RequestSender> senderProvider;

  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<VerificationListenersHolder> verificationListenersHolderProvider;

  public QrCodeVerification_Factory(Provider<OlmMachine> olmMachineProvider,
      Provider<RequestSender> senderProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<VerificationListenersHolder> verificationListenersHolderProvider) {
    this.olmMachineProvider = olmMachineProvider;
    this.senderProvider = senderProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.verificationListenersHolderProvider = verificationListenersHolderProvider;
  }

  /**
   * Resolves all four providers on each call and passes them in constructor order after the
   * QrCode. Two verifications share an instance only if the binding behind a provider returns the
   * same one.
   */
  public QrCodeVerification get(QrCode inner) {
    return newInstance(inner, olmMachineProvider.get(), senderProvider.get(), coroutineDispatchersProvider.get(), verificationListenersHolderProvider.get());
  }

  public static QrCodeVerification_Factory create(Provider<OlmMachine> olmMachineProvider,
      Provider<RequestSender> senderProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<VerificationListenersHolder> verificationListenersHolderProvider) {
    return new QrCodeVerification_Factory(olmMachineProvider, senderProvider, coroutineDispatchersProvider, verificationListenersHolderProvider);
  }

  /**
   * Static entry point that skips the providers, and the only place in this class that calls
   * QrCodeVerification's constructor.
   */
  public static QrCodeVerification newInstance(QrCode inner, OlmMachine olmMachine,
      RequestSender sender, MatrixCoroutineDispatchers coroutineDispatchers,
      VerificationListenersHolder verificationListenersHolder) {
    return new QrCodeVerification(inner, olmMachine, sender, coroutineDispatchers, verificationListenersHolder);
  }
}
