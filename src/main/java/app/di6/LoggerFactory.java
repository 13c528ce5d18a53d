/*
 * Dagger factory that hands out the CancelSubscriptionView created by the same-package
 * AppComponent. That component is its only input and is held in the field named module.
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ui.subscriptions.cancel.CancelSubscriptionView;

/**
 * Supplies the CancelSubscriptionView from AppComponent. Nothing is cached, so each get() calls
 * createCancelSubscriptionView again.
 */
public final class LoggerFactory implements Factory<CancelSubscriptionView> {
  public final AppComponent module;

  public LoggerFactory(AppComponent module) {
    this.module = module;
  }

  public static LoggerFactory create(AppComponent module) {
    return new LoggerFactory(module);
  }

  /**
   * A null view from createCancelSubscriptionView makes checkNotNullFromProvides throw.
   */
  public static CancelSubscriptionView provide(AppComponent instance) {
    return Preconditions.checkNotNullFromProvides(instance.createCancelSubscriptionView());
  }

  @Override
  public CancelSubscriptionView get() {
    return provide(module);
  }
}
