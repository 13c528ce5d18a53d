package call.media;

import android.content.Context;

import dagger.internal.Factory;

/**
 * Each get builds a new manager from the context supplied at that moment; nothing is cached.
 */
public final class ProximityWakeLockManagerFactory implements Factory<ProximityWakeLockManager> {
  public final lc.a_2<Context> contextProvider;

  public ProximityWakeLockManagerFactory(lc.a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProximityWakeLockManager get() {
    return newInstance(contextProvider.get());
  }

  public static ProximityWakeLockManagerFactory create(lc.a_2<Context> contextProvider) {
    return new ProximityWakeLockManagerFactory(contextProvider);
  }

  public static ProximityWakeLockManager newInstance(Context context) {
    return new ProximityWakeLockManager(context);
  }
}
