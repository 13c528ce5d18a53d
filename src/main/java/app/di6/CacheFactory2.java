/*
 * Supplies an InboxNotificationView by calling createInboxNotificationView on the held
 * AppComponent. get() and the static provide share that one path, and a null view fails with
 * NullPointerException.
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.inbox.notification.InboxNotificationView;

public final class CacheFactory2 implements Factory<InboxNotificationView> {
  public final AppComponent module;

  public CacheFactory2(AppComponent module) {
    this.module = module;
  }

  @Override
  public InboxNotificationView get() {
    return provide(module);
  }

  public static CacheFactory2 create(AppComponent module) {
    return new CacheFactory2(module);
  }

  public static InboxNotificationView provide(AppComponent instance) {
    return Preconditions.checkNotNullFromProvides(instance.createInboxNotificationView());
  }
}
