package app.di8;

import app.garvavo.convert.HistoryMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every get() calls createHistoryStore again; this factory caches nothing.
 */
public final class PrescriptionRepositoryFactory implements Factory<HistoryMapper> {
  public final StoreModule module;

  public PrescriptionRepositoryFactory(StoreModule module) {
    this.module = module;
  }

  @Override
  public HistoryMapper get() {
    return providePrescriptionRepository(module);
  }

  public static PrescriptionRepositoryFactory create(StoreModule module) {
    return new PrescriptionRepositoryFactory(module);
  }

  public static HistoryMapper providePrescriptionRepository(StoreModule instance) {
    // If createHistoryStore returns null, this throws instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.createHistoryStore());
  }
}
