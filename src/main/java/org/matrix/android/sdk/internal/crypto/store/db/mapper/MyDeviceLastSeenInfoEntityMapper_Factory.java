/*
 * Dagger factory for MyDeviceLastSeenInfoEntityMapper, which has no inputs. create hands out one
 * shared factory from a holder class, and get delegates to newInstance, so each call returns a new
 * mapper.
 */
package org.matrix.android.sdk.internal.crypto.store.db.mapper;

import dagger.internal.Factory;

public final class MyDeviceLastSeenInfoEntityMapper_Factory implements Factory<MyDeviceLastSeenInfoEntityMapper> {
  public static MyDeviceLastSeenInfoEntityMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MyDeviceLastSeenInfoEntityMapper newInstance() {
    return new MyDeviceLastSeenInfoEntityMapper();
  }

  @Override
  public MyDeviceLastSeenInfoEntityMapper get() {
    // Returns an uncached mapper. A caller that wants one shared mapper has to keep the result
    // itself.
    return newInstance();
  }

  public static final class InstanceHolder {
    private static final MyDeviceLastSeenInfoEntityMapper_Factory INSTANCE = new MyDeviceLastSeenInfoEntityMapper_Factory();

    private InstanceHolder() {
    }

    public static MyDeviceLastSeenInfoEntityMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
