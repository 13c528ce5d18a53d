/*
 * Builds SasVerification objects that need one argument known only at call time, the Sas value,
 * along with three injected dependencies. Because its get needs that argument, the class does not
 * implement a provider interface; SasVerification_Factory_Impl wraps it to expose
 * SasVerification.Factory. Each get resolves the sender, dispatchers and listeners holder
 * providers and passes them to newInstance after the Sas, in constructor order.
 */
package org.matrix.android.sdk.internal.crypto.verification;

import javax.inject.Provider;

import org.matrix.android.sdk.api.MatrixCoroutineDispatchers;
import org.matrix.android.sdk.internal.crypto.network.RequestSender;
import org.matrix.rustcomponents.sdk.crypto.Sas;

public final class SasVerification_Factory {
  private final Provider<RequestSender> senderProvider;

  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<VerificationListenersHolder> verificationListenersHolderProvider;

  public SasVerification_Factory(Provider<RequestSender> senderProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<VerificationListenersHolder> verificationListenersHolderProvider) {
    this.senderProvider = senderProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.verificationListenersHolderProvider = verificationListenersHolderProvider;
  }

  /**
   * The Sas is passed through unchanged as the first constructor argument, and nothing here checks
   * it for null before the constructor sees it.
   */
  public SasVerification get(Sas inner) {
    return newInstance(inner, senderProvider.get(), coroutineDispatchersProvider.get(), verificationListenersHolderProvider.get());
  }

  public static SasVerification_Factory create(Provider<RequestSender> senderProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<VerificationListenersHolder> verificationListenersHolderProvider) {
    return new SasVerification_Factory(senderProvider, coroutineDispatchersProvider, verificationListenersHolderProvider);
  }

  /**
   * Static, so code that already holds the dependencies can build a SasVerification without going
   * through any provider.
   */
  public static SasVerification newInstance(Sas inner, RequestSender sender,
      MatrixCoroutineDispatchers coroutineDispatchers,
      VerificationListenersHolder verificationListenersHolder) {
    return new SasVerification(inner, sender, coroutineDispatchers, verificationListenersHolder);
  }
}
