/*
 * Supplies a Parser by calling RoomModule.Companion.providesAdvancedParser.
 * Preconditions.checkNotNullFromProvides throws a NullPointerException if that call returns null.
 * The factory holds no state, so create returns one shared instance kept in InstanceHolder.
 */
package org.matrix.android.sdk.internal.session.room;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import parser.Parser;

public final class RoomModule_Companion_ProvidesAdvancedParserFactory implements Factory<Parser> {
  @Override
  public Parser get() {
    // Runs the module method on every call and keeps nothing, so whether callers share a Parser is
    // decided by the module method.
    return providesAdvancedParser();
  }

  public static RoomModule_Companion_ProvidesAdvancedParserFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Parser providesAdvancedParser() {
    return Preconditions.checkNotNullFromProvides(RoomModule.Companion.providesAdvancedParser());
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this instance when InstanceHolder is first used and does so exactly once,
     * even when several threads call create at the same time.
     */
    private static final RoomModule_Companion_ProvidesAdvancedParserFactory INSTANCE = new RoomModule_Companion_ProvidesAdvancedParserFactory();

    private InstanceHolder() {}

    public static RoomModule_Companion_ProvidesAdvancedParserFactory getInstance() {
      return INSTANCE;
    }
  }
}
