/*
 * Supplies DefaultNetworkConnectivityChecker to Dagger from three dependencies: a
 * HomeServerPinger, a BackgroundDetectionObserver and a NetworkCallbackStrategy. create captures
 * the three providers. get() resolves all of them on each call, in that order, and newInstance
 * passes them positionally to the constructor. newInstance can also be called on its own when the
 * values are already at hand.
 */
package org.matrix.android.sdk.internal.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.session.homeserver.HomeServerPinger;
import org.matrix.android.sdk.internal.util.BackgroundDetectionObserver;

public final class DefaultNetworkConnectivityChecker_Factory implements Factory<DefaultNetworkConnectivityChecker> {
  private final Provider<HomeServerPinger> homeServerPingerProvider;

  private final Provider<BackgroundDetectionObserver> backgroundDetectionObserverProvider;

  /**
   * Typed as the NetworkCallbackStrategy abstraction, so the binding behind this provider decides
   * which strategy the checker receives.
   */
  private final Provider<NetworkCallbackStrategy> networkCallbackStrategyProvider;

  public DefaultNetworkConnectivityChecker_Factory(
      Provider<HomeServerPinger> homeServerPingerProvider,
      Provider<BackgroundDetectionObserver> backgroundDetectionObserverProvider,
      Provider<NetworkCallbackStrategy> networkCallbackStrategyProvider) {
    this.homeServerPingerProvider = homeServerPingerProvider;
    this.backgroundDetectionObserverProvider = backgroundDetectionObserverProvider;
    this.networkCallbackStrategyProvider = networkCallbackStrategyProvider;
  }

  @Override
  public DefaultNetworkConnectivityChecker get() {
    // All three providers are called eagerly and unconditionally, so a failure in any of them
    // aborts construction before the checker exists.
    return newInstance(homeServerPingerProvider.get(), backgroundDetectionObserverProvider.get(), networkCallbackStrategyProvider.get());
  }

  public static DefaultNetworkConnectivityChecker_Factory create(
      Provider<HomeServerPinger> homeServerPingerProvider,
      Provider<BackgroundDetectionObserver> backgroundDetectionObserverProvider,
      Provider<NetworkCallbackStrategy> networkCallbackStrategyProvider) {
    return new DefaultNetworkConnectivityChecker_Factory(homeServerPingerProvider, backgroundDetectionObserverProvider, networkCallbackStrategyProvider);
  }

  public static DefaultNetworkConnectivityChecker newInstance(
      HomeServerPinger homeServerPinger,
      BackgroundDetectionObserver backgroundDetectionObserver,
      NetworkCallbackStrategy networkCallbackStrategy) {
    return new DefaultNetworkConnectivityChecker(homeServerPinger, backgroundDetectionObserver, networkCallbackStrategy);
  }
}
