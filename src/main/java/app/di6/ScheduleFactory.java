/*
 * Dagger factory that surfaces the MissedConsultationRouter built by the same-package
 * AppComponent. That component is its sole dependency and is held in the field named module.
 */
package app.di6;

import app.ui.missedconsultation.MissedConsultationRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the MissedConsultationRouter from AppComponent. No instance is kept, so each get()
 * calls createMissedConsultationRouter afresh.
 */
public final class ScheduleFactory implements Factory<MissedConsultationRouter> {
  public final AppComponent module;

  public ScheduleFactory(AppComponent module) {
    this.module = module;
  }

  public static ScheduleFactory create(AppComponent module) {
    return new ScheduleFactory(module);
  }

  /**
   * A null router from createMissedConsultationRouter triggers the Dagger null check, which
   * throws.
   */
  public static MissedConsultationRouter provide(AppComponent instance) {
    return Preconditions.checkNotNullFromProvides(instance.createMissedConsultationRouter());
  }

  @Override
  public MissedConsultationRouter get() {
    return provide(module);
  }
}
