/*
 * Holds a single module object whose provider method always returns the shared
 * DefaultRequestExecutor.INSTANCE as the RequestExecutor.
 */
package org.matrix.android.sdk.internal.network;

public final class RequestModule {
  public static final RequestModule INSTANCE = new RequestModule();

  private RequestModule() {
  }

  public final RequestExecutor providesRequestExecutor() {
    return DefaultRequestExecutor.INSTANCE;
  }
}
