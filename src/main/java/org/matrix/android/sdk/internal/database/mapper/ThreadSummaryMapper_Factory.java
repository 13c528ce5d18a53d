/*
 * Supplies ThreadSummaryMapper, which needs no dependencies. Each get() or newInstance() call
 * makes a new mapper, while create() always returns the single factory held by InstanceHolder.
 */
package org.matrix.android.sdk.internal.database.mapper;

import dagger.internal.Factory;

public final class ThreadSummaryMapper_Factory implements Factory<ThreadSummaryMapper> {
  @Override
  public ThreadSummaryMapper get() {
    return newInstance();
  }

  public static ThreadSummaryMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static ThreadSummaryMapper newInstance() {
    return new ThreadSummaryMapper();
  }

  /**
   * This holder delays creating the shared factory until create() first asks for it.
   */
  public static final class InstanceHolder {
    private static final ThreadSummaryMapper_Factory INSTANCE = new ThreadSummaryMapper_Factory();

    private InstanceHolder() {}

    public static ThreadSummaryMapper_Factory instance() {
      return INSTANCE;
    }
  }
}
