/*
 * Makes DefaultCallSignalingService available for injection. The constructor only keeps four
 * providers, get() resolves them and passes the results to newInstance, and the static create()
 * and newInstance() let callers build the factory or the service without an existing factory.
 */
package org.matrix.android.sdk.internal.session.call;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds DefaultCallSignalingService from the signaling handler, the call factory, the active-call
 * handler and the TURN server source.
 */
public final class DefaultCallSignalingService_Factory implements Factory<DefaultCallSignalingService> {
  private final Provider<CallSignalingHandler> callSignalingHandlerProvider;

  private final Provider<MxCallFactory> mxCallFactoryProvider;

  /**
   * The CallSignalingHandler factory also takes this type, so the same active-call handler type is
   * a dependency of two objects in the graph.
   */
  private final Provider<ActiveCallHandler> activeCallHandlerProvider;

  private final Provider<TurnServerDataSource> turnServerDataSourceProvider;

  /**
   * Only stores the providers. Nothing is resolved until get(), so building the factory builds
   * none of its dependencies.
   */
  public DefaultCallSignalingService_Factory(
      Provider<CallSignalingHandler> callSignalingHandlerProvider,
      Provider<MxCallFactory> mxCallFactoryProvider,
      Provider<ActiveCallHandler> activeCallHandlerProvider,
      Provider<TurnServerDataSource> turnServerDataSourceProvider) {
    this.callSignalingHandlerProvider = callSignalingHandlerProvider;
    this.mxCallFactoryProvider = mxCallFactoryProvider;
    this.activeCallHandlerProvider = activeCallHandlerProvider;
    this.turnServerDataSourceProvider = turnServerDataSourceProvider;
  }

  @Override
  public DefaultCallSignalingService get() {
    // Each provider is queried on every get(). This service shares a CallSignalingHandler or an
    // ActiveCallHandler with others only if those providers return the same instance.
    return newInstance(callSignalingHandlerProvider.get(), mxCallFactoryProvider.get(), activeCallHandlerProvider.get(), turnServerDataSourceProvider.get());
  }

  /**
   * Just wraps the constructor. The four parameters have distinct types, so putting them in the
   * wrong order would not compile.
   */
  public static DefaultCallSignalingService_Factory create(
      Provider<CallSignalingHandler> callSignalingHandlerProvider,
      Provider<MxCallFactory> mxCallFactoryProvider,
      Provider<ActiveCallHandler> activeCallHandlerProvider,
      Provider<TurnServerDataSource> turnServerDataSourceProvider) {
    return new DefaultCallSignalingService_Factory(callSignalingHandlerProvider, mxCallFactoryProvider, activeCallHandlerProvider, turnServerDataSourceProvider);
  }

  /**
   * Builds the service straight from ready instances, bypassing the providers. Each call returns a
   * new object.
   */
  public static DefaultCallSignalingService newInstance(CallSignalingHandler callSignalingHandler,
      MxCallFactory mxCallFactory, ActiveCallHandler activeCallHandler,
      TurnServerDataSource turnServerDataSource) {
    return new DefaultCallSignalingService(callSignalingHandler, mxCallFactory, activeCallHandler, turnServerDataSource);
  }
}
