/*
 * Supplies the TestInterceptor binding by forwarding to NoOpTestModule.providesTestInterceptor.
 * Unlike the other factories here, it applies no non-null precondition, so the null that method
 * returns reaches the injection site unchanged.
 */
package org.matrix.android.sdk.internal.di;

import dagger.internal.Factory;

import org.matrix.android.sdk.internal.session.TestInterceptor;

public final class NoOpTestModule_ProvidesTestInterceptorFactory implements Factory<TestInterceptor> {
  @Override
  public TestInterceptor get() {
    return providesTestInterceptor();
  }

  public static NoOpTestModule_ProvidesTestInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Proxies {@link NoOpTestModule#providesTestInterceptor()}.
   */
  public static TestInterceptor providesTestInterceptor() {
    return NoOpTestModule.providesTestInterceptor();
  }

  /**
   * The holder is initialized lazily, so create() always returns the same stateless factory.
   */
  public static final class InstanceHolder {
    private static final NoOpTestModule_ProvidesTestInterceptorFactory INSTANCE = new NoOpTestModule_ProvidesTestInterceptorFactory();

    private InstanceHolder() {}
  }
}
