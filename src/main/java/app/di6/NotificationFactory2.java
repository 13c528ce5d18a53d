/*
 * Supplies a NotificationCenter by calling AppModule.provideOrderService2 on each get(). It needs
 * no inputs and caches nothing, and the static provideNotifications throws NullPointerException if
 * the module returns null.
 */
package app.di6;

import app.notification.NotificationCenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationFactory2 implements Factory<NotificationCenter> {
  public final AppModule module;

  public NotificationFactory2(AppModule module) {
    this.module = module;
  }

  public static NotificationFactory2 create(AppModule module) {
    return new NotificationFactory2(module);
  }

  public static NotificationCenter provideNotifications(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderService2());
  }

  @Override
  public NotificationCenter get() {
    return provideNotifications(module);
  }
}
