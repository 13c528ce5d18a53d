/*
 * Supplies MentionLinkSpecComparator to Dagger: one shared factory lives in InstanceHolder, while
 * get and newInstance build a new comparator on every call.
 */
package org.matrix.android.sdk.internal.session.room.send.pills;

import dagger.internal.Factory;

public final class MentionLinkSpecComparator_Factory implements Factory<MentionLinkSpecComparator> {
  @Override
  public MentionLinkSpecComparator get() {
    return newInstance();
  }

  public static MentionLinkSpecComparator_Factory create() {
    return InstanceHolder.instance();
  }

  public static MentionLinkSpecComparator newInstance() {
    return new MentionLinkSpecComparator();
  }

  /**
   * The JVM initializes this holder only when instance() first touches it, so INSTANCE is created
   * lazily and just once.
   */
  public static final class InstanceHolder {
    private static final MentionLinkSpecComparator_Factory INSTANCE = new MentionLinkSpecComparator_Factory();

    private InstanceHolder() {}

    public static MentionLinkSpecComparator_Factory instance() {
      return INSTANCE;
    }
  }
}
