/*
 * Dagger factory that builds a ProximityWakeLockManager from a Context provider.
 */
package call.media;

import android.content.Context;

import dagger.internal.Factory;

public final class ProximityWakeLockManagerFactory implements Factory<ProximityWakeLockManager> {
  public final javax.inject.Provider<Context> contextProvider;

  public ProximityWakeLockManagerFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProximityWakeLockManager get() {
    // Resolves the Context on each call and creates a new manager, and each manager makes its own
    // wake lock.
    return newInstance(contextProvider.get());
  }

  public static ProximityWakeLockManagerFactory create(javax.inject.Provider<Context> contextProvider) {
    return new ProximityWakeLockManagerFactory(contextProvider);
  }

  /**
   * Builds a manager directly from an already-resolved Context.
   */
  public static ProximityWakeLockManager newInstance(Context context) {
    return new ProximityWakeLockManager(context);
  }
}
