/*
 * Supplies NetworkInfoReceiver to Dagger without dependencies. The factory is a single shared
 * object from InstanceHolder, yet every get() or newInstance call constructs a separate
 * NetworkInfoReceiver.
 */
package org.matrix.android.sdk.internal.network;

import dagger.internal.Factory;

public final class NetworkInfoReceiver_Factory implements Factory<NetworkInfoReceiver> {
  @Override
  public NetworkInfoReceiver get() {
    return newInstance();
  }

  public static NetworkInfoReceiver_Factory create() {
    return InstanceHolder.instance();
  }

  public static NetworkInfoReceiver newInstance() {
    return new NetworkInfoReceiver();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, which Java class initialization guarantees
     * happens once.
     */
    private static final NetworkInfoReceiver_Factory INSTANCE = new NetworkInfoReceiver_Factory();

    private InstanceHolder() {
    }

    public static NetworkInfoReceiver_Factory instance() {
      return INSTANCE;
    }
  }
}
