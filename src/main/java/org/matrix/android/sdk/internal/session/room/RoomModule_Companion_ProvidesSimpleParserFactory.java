/*
 * Supplies a Parser from RoomModule.Companion.providesSimpleParser and throws a
 * NullPointerException if that returns null. The factory has no fields, so create returns a single
 * shared instance held in InstanceHolder.
 */
package org.matrix.android.sdk.internal.session.room;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import parser.Parser;

public final class RoomModule_Companion_ProvidesSimpleParserFactory implements Factory<Parser> {
  @Override
  public Parser get() {
    // Runs the module method on each call and keeps no result, so sharing of the Parser is left to
    // the module.
    return providesSimpleParser();
  }

  public static RoomModule_Companion_ProvidesSimpleParserFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Parser providesSimpleParser() {
    return Preconditions.checkNotNullFromProvides(RoomModule.Companion.providesSimpleParser());
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first used. The JVM's class initialisation makes this
     * safe for concurrent callers of create.
     */
    private static final RoomModule_Companion_ProvidesSimpleParserFactory INSTANCE = new RoomModule_Companion_ProvidesSimpleParserFactory();

    private InstanceHolder() {}

    public static RoomModule_Companion_ProvidesSimpleParserFactory getInstance() {
      return INSTANCE;
    }
  }
}
