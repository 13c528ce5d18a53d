package app.di8;

import app.garvavo.convert.FilterMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every get() calls createFilterStore again; this factory caches nothing.
 */
public final class NoteRepositoryFactory implements Factory<FilterMapper> {
  public final StoreModule module;

  public NoteRepositoryFactory(StoreModule module) {
    this.module = module;
  }

  @Override
  public FilterMapper get() {
    return provideNoteRepository(module);
  }

  public static NoteRepositoryFactory create(StoreModule module) {
    return new NoteRepositoryFactory(module);
  }

  public static FilterMapper provideNoteRepository(StoreModule instance) {
    // If createFilterStore returns null, this throws instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.createFilterStore());
  }
}
