/*
 * Exposes RequestModule's RequestExecutor binding to Dagger. get() and the static
 * providesRequestExecutor both return what RequestModule.INSTANCE yields, after a null check, and
 * create hands back one shared factory.
 */
package org.matrix.android.sdk.internal.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestModule_ProvidesRequestExecutorFactory implements Factory<RequestExecutor> {
  @Override
  public RequestExecutor get() {
    return providesRequestExecutor();
  }

  public static RequestModule_ProvidesRequestExecutorFactory create() {
    return InstanceHolder.instance();
  }

  public static RequestExecutor providesRequestExecutor() {
    // Because the module returns DefaultRequestExecutor.INSTANCE, every call yields that same
    // executor. checkNotNullFromProvides throws if it is null.
    return Preconditions.checkNotNullFromProvides(RequestModule.INSTANCE.providesRequestExecutor());
  }

  public static final class InstanceHolder {
    private static final RequestModule_ProvidesRequestExecutorFactory INSTANCE = new RequestModule_ProvidesRequestExecutorFactory();

    private InstanceHolder() {
    }

    public static RequestModule_ProvidesRequestExecutorFactory instance() {
      return INSTANCE;
    }
  }
}
