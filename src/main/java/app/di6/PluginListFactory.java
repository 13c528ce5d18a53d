/*
 * Supplies the list of PushHandler instances from PluginModule.providePlugins. get() forwards to
 * the static provide, which throws NullPointerException on a null list and otherwise returns the
 * list as built.
 */
package app.di6;

import app.push2.PushHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;

public final class PluginListFactory implements Factory<List<PushHandler>> {
  public final PluginModule module;

  public PluginListFactory(PluginModule module) {
    this.module = module;
  }

  @Override
  public List<PushHandler> get() {
    return provide(module);
  }

  public static PluginListFactory create(PluginModule module) {
    return new PluginListFactory(module);
  }

  public static List<PushHandler> provide(PluginModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePlugins());
  }
}
