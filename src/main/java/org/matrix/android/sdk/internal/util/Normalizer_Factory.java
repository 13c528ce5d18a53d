/*
 * Supplies Normalizer objects, which need no dependencies, so one shared stateless factory
 * instance serves every create() call.
 */
package org.matrix.android.sdk.internal.util;

import dagger.internal.Factory;

public final class Normalizer_Factory implements Factory<Normalizer> {
  @Override
  public Normalizer get() {
    return newInstance();
  }

  public static Normalizer_Factory create() {
    return InstanceHolder.instance();
  }

  public static Normalizer newInstance() {
    return new Normalizer();
  }

  /**
   * The JVM creates INSTANCE only when this holder class is first used, which gives lazy,
   * thread-safe initialization.
   */
  public static final class InstanceHolder {
    private static final Normalizer_Factory INSTANCE = new Normalizer_Factory();

    private InstanceHolder() {}

    public static Normalizer_Factory instance() {
      return INSTANCE;
    }
  }
}
