/*
 * Builds DefaultGetThirdPartyUserTask objects for Dagger from a ThirdPartyAPI provider and a
 * GlobalErrorReceiver provider. Each get() call resolves both providers and constructs a new task
 * through newInstance. The create method only wraps the providers, so neither dependency is
 * requested until get() runs.
 */
package org.matrix.android.sdk.internal.session.thirdparty;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.network.GlobalErrorReceiver;

public final class DefaultGetThirdPartyUserTask_Factory implements Factory<DefaultGetThirdPartyUserTask> {
  private final Provider<ThirdPartyAPI> thirdPartyAPIProvider;

  private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public DefaultGetThirdPartyUserTask_Factory(Provider<ThirdPartyAPI> thirdPartyAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    this.thirdPartyAPIProvider = thirdPartyAPIProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
  }

  @Override
  public DefaultGetThirdPartyUserTask get() {
    // Whether the API and error receiver are shared between tasks depends on how the injected
    // providers are scoped, because this call asks them anew each time.
    return newInstance(thirdPartyAPIProvider.get(), globalErrorReceiverProvider.get());
  }

  public static DefaultGetThirdPartyUserTask_Factory create(
      Provider<ThirdPartyAPI> thirdPartyAPIProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
    return new DefaultGetThirdPartyUserTask_Factory(thirdPartyAPIProvider, globalErrorReceiverProvider);
  }

  public static DefaultGetThirdPartyUserTask newInstance(ThirdPartyAPI thirdPartyAPI,
      GlobalErrorReceiver globalErrorReceiver) {
    return new DefaultGetThirdPartyUserTask(thirdPartyAPI, globalErrorReceiver);
  }
}
