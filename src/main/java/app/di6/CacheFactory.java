package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import push.PushHandler;

/**
 * Supplies the PushHandler that ClientModule reads from getStorage() on GarvavoSdk. Nothing is
 * cached here.
 */
public final class CacheFactory implements Factory<PushHandler> {
  public final ClientModule module;

  public CacheFactory(ClientModule module) {
    this.module = module;
  }

  public static CacheFactory create(ClientModule module) {
    return new CacheFactory(module);
  }

  public static PushHandler provide(ClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCache());
  }

  @Override
  public PushHandler get() {
    return provide(module);
  }
}
