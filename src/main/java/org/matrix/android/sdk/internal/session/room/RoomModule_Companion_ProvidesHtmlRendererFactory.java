/*
 * Supplies the HtmlRenderer from RoomModule's companion to Dagger. get() delegates to
 * providesHtmlRenderer(), which null-checks the companion's result. The class holds no fields, so
 * create() returns one shared factory from InstanceHolder.
 */
package org.matrix.android.sdk.internal.session.room;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import renderer.HtmlRenderer;

public final class RoomModule_Companion_ProvidesHtmlRendererFactory implements Factory<HtmlRenderer> {
  @Override
  public HtmlRenderer get() {
    return providesHtmlRenderer();
  }

  public static RoomModule_Companion_ProvidesHtmlRendererFactory create() {
    return InstanceHolder.getInstance();
  }

  public static HtmlRenderer providesHtmlRenderer() {
    // A null renderer from the companion method causes a NullPointerException here rather than
    // later at the point of use.
    return Preconditions.checkNotNullFromProvides(RoomModule.Companion.providesHtmlRenderer());
  }

  /**
   * INSTANCE is built when this nested class is first initialised, and the JVM does that once even
   * under concurrent calls.
   */
  public static final class InstanceHolder {
    private static final RoomModule_Companion_ProvidesHtmlRendererFactory INSTANCE = new RoomModule_Companion_ProvidesHtmlRendererFactory();

    private InstanceHolder() {}

    public static RoomModule_Companion_ProvidesHtmlRendererFactory getInstance() {
      return INSTANCE;
    }
  }
}
