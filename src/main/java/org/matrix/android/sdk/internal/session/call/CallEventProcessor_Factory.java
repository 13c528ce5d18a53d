/*
 * Builds CallEventProcessor instances for Dagger. The only dependency is a CallSignalingHandler,
 * which get() reads from its provider and passes to newInstance, the single constructor call site.
 */
package org.matrix.android.sdk.internal.session.call;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallEventProcessor_Factory implements Factory<CallEventProcessor> {
  private final Provider<CallSignalingHandler> callSignalingHandlerProvider;

  public CallEventProcessor_Factory(Provider<CallSignalingHandler> callSignalingHandlerProvider) {
    this.callSignalingHandlerProvider = callSignalingHandlerProvider;
  }

  @Override
  public CallEventProcessor get() {
    // The handler is resolved from its provider at each get() call, not when the factory is built.
    return newInstance(callSignalingHandlerProvider.get());
  }

  public static CallEventProcessor_Factory create(
      Provider<CallSignalingHandler> callSignalingHandlerProvider) {
    return new CallEventProcessor_Factory(callSignalingHandlerProvider);
  }

  public static CallEventProcessor newInstance(CallSignalingHandler callSignalingHandler) {
    return new CallEventProcessor(callSignalingHandler);
  }
}
