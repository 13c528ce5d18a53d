/*
 * Supplies an HtmlRenderer from the static RoomModule.providesHtmlRenderer and throws a
 * NullPointerException if it returns null. The factory has no fields, so create returns one shared
 * instance held in InstanceHolder.
 */
package org.matrix.android.sdk.internal.session.room;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import renderer.HtmlRenderer;

public final class RoomModule_ProvidesHtmlRendererFactory implements Factory<HtmlRenderer> {
  @Override
  public HtmlRenderer get() {
    // Runs the module method on every call, so whether renderers are shared is up to the module.
    return providesHtmlRenderer();
  }

  public static RoomModule_ProvidesHtmlRendererFactory create() {
    return InstanceHolder.getInstance();
  }

  public static HtmlRenderer providesHtmlRenderer() {
    return Preconditions.checkNotNullFromProvides(RoomModule.providesHtmlRenderer());
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first used, with the JVM guarding concurrent first
     * access.
     */
    private static final RoomModule_ProvidesHtmlRendererFactory INSTANCE = new RoomModule_ProvidesHtmlRendererFactory();

    private InstanceHolder() {}

    public static RoomModule_ProvidesHtmlRendererFactory getInstance() {
      return INSTANCE;
    }
  }
}
