/*
 * Dagger factory that supplies a SubscriptionApi2 from NetworkModule.createRouter(), which takes
 * no inputs. The method is called again on every get(), and a null result throws
 * NullPointerException.
 */
package app.di6;

import app.promotions3.SubscriptionApi2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushClientFactory implements Factory<SubscriptionApi2> {
  public final NetworkModule module;

  public PushClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public SubscriptionApi2 get() {
    return providePushClient(module);
  }

  public static PushClientFactory create(NetworkModule module) {
    return new PushClientFactory(module);
  }

  public static SubscriptionApi2 providePushClient(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createRouter());
  }
}
