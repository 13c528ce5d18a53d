/*
 * Factory that supplies a SubscriptionRouter from the one app.di6 AppComponent it holds.
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.subscription2.SubscriptionRouter;

public final class StorageFactory3 implements Factory<SubscriptionRouter> {
  public final AppComponent component;

  public StorageFactory3(AppComponent component) {
    this.component = component;
  }

  public static StorageFactory3 create(AppComponent component) {
      return new StorageFactory3(component);
  }

  public static SubscriptionRouter provideSubscriptionRouter(AppComponent component) {
    // createSubscriptionRouter builds a new FinishRouter per call, so each get() returns a
    // distinct router for the same activity.
    return Preconditions.checkNotNullFromProvides(component.createSubscriptionRouter());
  }

  @Override
  public SubscriptionRouter get() {
    return provideSubscriptionRouter(component);
  }
}
