/*
 * Supplies UnRequestedForwardManager instances to dependency injection: one shared factory object,
 * kept in a nested holder class, builds a new manager on each get() call, since the manager takes
 * no dependencies.
 */
package org.matrix.android.sdk.internal.crypto.algorithms.megolm;

import dagger.internal.Factory;

public final class UnRequestedForwardManager_Factory implements Factory<UnRequestedForwardManager> {
  public static UnRequestedForwardManager_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static UnRequestedForwardManager newInstance() {
    return new UnRequestedForwardManager();
  }

  @Override
  public UnRequestedForwardManager get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    /**
     * This instance is created when create() first touches InstanceHolder, so there is one factory
     * per class loader.
     */
    private static final UnRequestedForwardManager_Factory INSTANCE = new UnRequestedForwardManager_Factory();

    private InstanceHolder() {}

    public static UnRequestedForwardManager_Factory getInstance() {
      return INSTANCE;
    }
  }
}
