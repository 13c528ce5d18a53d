/*
 * Provides ConsultationMapper from StoreModule.createHistoryStore; this is the mapper that
 * UseCaseModule.createCalendarUseCase takes as its history argument. get needs only the module,
 * and a null result throws a NullPointerException.
 */
package app.di8;

import app.garvavo.convert.ConsultationMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrescriptionRepositoryFactory implements Factory<ConsultationMapper> {
  public final StoreModule module;

  public PrescriptionRepositoryFactory(StoreModule module) {
    this.module = module;
  }

  @Override
  public ConsultationMapper get() {
    return providePrescriptionRepository(module);
  }

  public static PrescriptionRepositoryFactory create(StoreModule module) {
    return new PrescriptionRepositoryFactory(module);
  }

  public static ConsultationMapper providePrescriptionRepository(StoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createHistoryStore());
  }
}
