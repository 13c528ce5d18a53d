/*
 * Supplies WaveFormSanitizer objects to Dagger: each get() call builds a new sanitizer through
 * newInstance, while create() returns the one shared factory held by InstanceHolder.
 */
package org.matrix.android.sdk.internal.session.room.send;

import dagger.internal.Factory;

public final class WaveFormSanitizer_Factory implements Factory<WaveFormSanitizer> {
  @Override
  public WaveFormSanitizer get() {
    return newInstance();
  }

  public static WaveFormSanitizer_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static WaveFormSanitizer newInstance() {
    return new WaveFormSanitizer();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first used, so the shared factory exists only once create()
     * is called.
     */
    private static final WaveFormSanitizer_Factory INSTANCE = new WaveFormSanitizer_Factory();

    private InstanceHolder() {}

    public static WaveFormSanitizer_Factory getInstance() {
      return INSTANCE;
    }
  }
}
