/*
 * Supplies a Parser from the static RoomModule.providesSimpleParser and throws a
 * NullPointerException if it returns null. Because the factory has no state, create returns one
 * shared instance held in InstanceHolder.
 */
package org.matrix.android.sdk.internal.session.room;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import parser.Parser;

public final class RoomModule_ProvidesSimpleParserFactory implements Factory<Parser> {
  @Override
  public Parser get() {
    // Runs the module method anew on each call, with nothing cached here.
    return providesSimpleParser();
  }

  public static RoomModule_ProvidesSimpleParserFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Parser providesSimpleParser() {
    return Preconditions.checkNotNullFromProvides(RoomModule.providesSimpleParser());
  }

  public static final class InstanceHolder {
    /**
     * Initialised once, on first use of InstanceHolder, under the JVM's class-initialisation lock.
     */
    private static final RoomModule_ProvidesSimpleParserFactory INSTANCE = new RoomModule_ProvidesSimpleParserFactory();

    private InstanceHolder() {}

    public static RoomModule_ProvidesSimpleParserFactory getInstance() {
      return INSTANCE;
    }
  }
}
