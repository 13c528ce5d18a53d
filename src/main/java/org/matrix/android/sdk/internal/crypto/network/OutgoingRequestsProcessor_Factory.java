/*
 * Builds OutgoingRequestsProcessor instances for Dagger from six dependencies, each held as a
 * Provider. The constructor and create() only store the providers, and nothing is resolved until
 * get() runs. get() then resolves every provider and funnels into newInstance(), which calls the
 * processor constructor directly. As a result, this factory keeps no instance and each get() call
 * constructs a new processor.
 */
package org.matrix.android.sdk.internal.crypto.network;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

import org.matrix.android.sdk.api.MatrixConfiguration;
import org.matrix.android.sdk.api.MatrixCoroutineDispatchers;
import org.matrix.android.sdk.internal.crypto.CryptoSessionInfoProvider;
import org.matrix.android.sdk.internal.session.sync.handler.ShieldSummaryUpdater;

public final class OutgoingRequestsProcessor_Factory implements Factory<OutgoingRequestsProcessor> {
   /**
    * Providers stay unresolved here. Their declaration order differs from the constructor
    * parameter order, so the constructor's order is the one to follow when calls are wired.
    */
   private final Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider;
   private final Provider<CoroutineScope> coroutineScopeProvider;
   private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;
   private final Provider<MatrixConfiguration> matrixConfigurationProvider;
   private final Provider<RequestSender> requestSenderProvider;
   private final Provider<ShieldSummaryUpdater> shieldSummaryUpdaterProvider;

   /**
    * Parameters follow the processor's constructor order and are only assigned, and no provider is
    * called at construction time.
    */
   public OutgoingRequestsProcessor_Factory(Provider<RequestSender> requestSenderProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider, Provider<ShieldSummaryUpdater> shieldSummaryUpdaterProvider, Provider<MatrixConfiguration> matrixConfigurationProvider, Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
      this.requestSenderProvider = requestSenderProvider;
      this.coroutineScopeProvider = coroutineScopeProvider;
      this.cryptoSessionInfoProvider = cryptoSessionInfoProvider;
      this.shieldSummaryUpdaterProvider = shieldSummaryUpdaterProvider;
      this.matrixConfigurationProvider = matrixConfigurationProvider;
      this.coroutineDispatchersProvider = coroutineDispatchersProvider;
   }

   /**
    * Static entry point that is equivalent to the constructor and keeps the same parameter order.
    */
   public static OutgoingRequestsProcessor_Factory create(Provider<RequestSender> requestSenderProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider, Provider<ShieldSummaryUpdater> shieldSummaryUpdaterProvider, Provider<MatrixConfiguration> matrixConfigurationProvider, Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
      return new OutgoingRequestsProcessor_Factory(requestSenderProvider, coroutineScopeProvider, cryptoSessionInfoProvider, shieldSummaryUpdaterProvider, matrixConfigurationProvider, coroutineDispatchersProvider);
   }

   /**
    * Lets callers that already hold resolved dependencies build a processor without providers. The
    * arguments go straight to the constructor in the same order.
    */
   public static OutgoingRequestsProcessor newInstance(RequestSender requestSender, CoroutineScope coroutineScope, CryptoSessionInfoProvider cryptoSessionInfoProvider, ShieldSummaryUpdater shieldSummaryUpdater, MatrixConfiguration matrixConfiguration, MatrixCoroutineDispatchers coroutineDispatchers) {
      return new OutgoingRequestsProcessor(requestSender, coroutineScope, cryptoSessionInfoProvider, shieldSummaryUpdater, matrixConfiguration, coroutineDispatchers);
   }

   @Override
   public OutgoingRequestsProcessor get() {
      // Resolves each provider at call time, in constructor order. Whether a dependency is shared
      // across calls depends on that provider's scope, not on this factory.
      return newInstance(this.requestSenderProvider.get(), this.coroutineScopeProvider.get(), this.cryptoSessionInfoProvider.get(), this.shieldSummaryUpdaterProvider.get(), this.matrixConfigurationProvider.get(), this.coroutineDispatchersProvider.get());
   }
}
