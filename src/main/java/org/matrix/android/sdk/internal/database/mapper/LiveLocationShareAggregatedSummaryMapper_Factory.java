/*
 * Supplies LiveLocationShareAggregatedSummaryMapper, which needs no dependencies, so the factory
 * has no fields. get() and newInstance() both make a new mapper on each call. create() returns one
 * shared factory kept by the nested holder.
 */
package org.matrix.android.sdk.internal.database.mapper;

import dagger.internal.Factory;

public final class LiveLocationShareAggregatedSummaryMapper_Factory implements Factory<LiveLocationShareAggregatedSummaryMapper> {
  @Override
  public LiveLocationShareAggregatedSummaryMapper get() {
    return newInstance();
  }

  public static LiveLocationShareAggregatedSummaryMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static LiveLocationShareAggregatedSummaryMapper newInstance() {
    return new LiveLocationShareAggregatedSummaryMapper();
  }

  /**
   * The JVM initialises this holder class only when instance() is first called, so the shared
   * factory is created lazily and only once without explicit locking.
   */
  public static final class InstanceHolder {
    private static final LiveLocationShareAggregatedSummaryMapper_Factory INSTANCE = new LiveLocationShareAggregatedSummaryMapper_Factory();

    private InstanceHolder() {}

    public static LiveLocationShareAggregatedSummaryMapper_Factory instance() {
      return INSTANCE;
    }
  }
}
