/*
 * Holds provider methods for two bindings. Each call to providesBackgroundDetectionObserver builds
 * a new DefaultBackgroundDetectionObserver, while providesTestInterceptor supplies the
 * @MockHttpInterceptor binding.
 */
package org.matrix.android.sdk.internal.di;

import org.matrix.android.sdk.internal.session.MockHttpInterceptor;
import org.matrix.android.sdk.internal.session.TestInterceptor;
import org.matrix.android.sdk.internal.util.BackgroundDetectionObserver;
import org.matrix.android.sdk.internal.util.DefaultBackgroundDetectionObserver;

public final class NoOpTestModule {
   public static final NoOpTestModule INSTANCE = new NoOpTestModule();

   private NoOpTestModule() {
   }

   @MatrixScope
   public static final BackgroundDetectionObserver providesBackgroundDetectionObserver() {
      return new DefaultBackgroundDetectionObserver();
   }

   @MockHttpInterceptor
   public static final TestInterceptor providesTestInterceptor() {
      // Null is returned as is, and the companion factory passes it on without a null check.
      return null;
   }
}
