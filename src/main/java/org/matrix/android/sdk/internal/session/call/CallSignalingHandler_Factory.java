/*
 * Builds CallSignalingHandler instances for Dagger from four providers: the active call handler,
 * the call factory, the user id and a Clock. get() resolves all four and passes them to
 * newInstance, the single constructor call site. create() only wraps the providers.
 */
package org.matrix.android.sdk.internal.session.call;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.util.time.Clock;

public final class CallSignalingHandler_Factory implements Factory<CallSignalingHandler> {
  private final Provider<ActiveCallHandler> activeCallHandlerProvider;

  private final Provider<MxCallFactory> mxCallFactoryProvider;

  /**
   * The user id is injected as a plain String and read once per get(), so each handler keeps the
   * id current at its creation.
   */
  private final Provider<String> userIdProvider;

  private final Provider<Clock> clockProvider;

  public CallSignalingHandler_Factory(Provider<ActiveCallHandler> activeCallHandlerProvider,
      Provider<MxCallFactory> mxCallFactoryProvider, Provider<String> userIdProvider,
      Provider<Clock> clockProvider) {
    this.activeCallHandlerProvider = activeCallHandlerProvider;
    this.mxCallFactoryProvider = mxCallFactoryProvider;
    this.userIdProvider = userIdProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public CallSignalingHandler get() {
    // Providers are read in constructor order. Each argument has a different type, so a misordered
    // call here would fail to compile rather than mix up values.
    return newInstance(activeCallHandlerProvider.get(), mxCallFactoryProvider.get(), userIdProvider.get(), clockProvider.get());
  }

  public static CallSignalingHandler_Factory create(
      Provider<ActiveCallHandler> activeCallHandlerProvider,
      Provider<MxCallFactory> mxCallFactoryProvider, Provider<String> userIdProvider,
      Provider<Clock> clockProvider) {
    return new CallSignalingHandler_Factory(activeCallHandlerProvider, mxCallFactoryProvider, userIdProvider, clockProvider);
  }

  public static CallSignalingHandler newInstance(ActiveCallHandler activeCallHandler,
      MxCallFactory mxCallFactory, String userId, Clock clock) {
    // newInstance can be called directly with explicit values, bypassing the providers entirely.
    return new CallSignalingHandler(activeCallHandler, mxCallFactory, userId, clock);
  }
}
