/*
 * Provides GarvavoTaxonomyMapper from StoreModule.createFilterStore; this is the mapper that
 * UseCaseModule.createHistoryUseCase takes beside the storage taxonomy dao. No providers are
 * involved and nothing is cached, and a null return throws a NullPointerException.
 */
package app.di8;

import app.garvavo.convert.GarvavoTaxonomyMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoteRepositoryFactory implements Factory<GarvavoTaxonomyMapper> {
  public final StoreModule module;

  public NoteRepositoryFactory(StoreModule module) {
    this.module = module;
  }

  @Override
  public GarvavoTaxonomyMapper get() {
    return provideNoteRepository(module);
  }

  public static NoteRepositoryFactory create(StoreModule module) {
    return new NoteRepositoryFactory(module);
  }

  public static GarvavoTaxonomyMapper provideNoteRepository(StoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createFilterStore());
  }
}
