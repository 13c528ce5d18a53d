/*
 * Supplies a Parser by calling the static RoomModule.providesAdvancedParser, and throws a
 * NullPointerException if it returns null. Since the factory has no state, create returns one
 * shared instance held in InstanceHolder.
 */
package org.matrix.android.sdk.internal.session.room;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import parser.Parser;

public final class RoomModule_ProvidesAdvancedParserFactory implements Factory<Parser> {
  @Override
  public Parser get() {
    // Runs the module method anew on each call, and nothing is cached here.
    return providesAdvancedParser();
  }

  public static RoomModule_ProvidesAdvancedParserFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Parser providesAdvancedParser() {
    return Preconditions.checkNotNullFromProvides(RoomModule.providesAdvancedParser());
  }

  public static final class InstanceHolder {
    /**
     * Initialised once, on first use of InstanceHolder, under the JVM's class-initialisation lock.
     */
    private static final RoomModule_ProvidesAdvancedParserFactory INSTANCE = new RoomModule_ProvidesAdvancedParserFactory();

    private InstanceHolder() {}

    public static RoomModule_ProvidesAdvancedParserFactory getInstance() {
      return INSTANCE;
    }
  }
}
