/*
 * Dagger factory supplying a NotificationCenter by calling AppModule.provideNotifier with a
 * Context fetched from its provider. Each get resolves the Context and calls the module once more,
 * keeping nothing between calls.
 */
package app.di4;

import android.content.Context;

import app.chat.NotificationCenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationFactory2 implements Factory<NotificationCenter> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public NotificationFactory2(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static NotificationFactory2 create(AppModule module,
      Provider<Context> contextProvider) {
    return new NotificationFactory2(module, contextProvider);
  }

  public static NotificationCenter provideNotificationCenter(AppModule instance,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotifier(context));
  }

  @Override
  public NotificationCenter get() {
    return provideNotificationCenter(module, contextProvider.get());
  }
}
