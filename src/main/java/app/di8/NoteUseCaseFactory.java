/*
 * Provides ReceiptDao: get resolves a ReceiptSource and a ReceiptMapper, and
 * UseCaseModule.createNoteUseCase wraps them in a new ReceiptRepository. The resulting ReceiptDao
 * is one of the inputs that createSyncUseCase and createSearchUseCase in UseCaseModule take.
 */
package app.di8;

import app.data.dao.ReceiptDao;
import javax.inject.Provider;
import app.garvavo.convert.ReceiptMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import garvavo.dao.ReceiptSource;

public final class NoteUseCaseFactory implements Factory<ReceiptDao> {
  public final UseCaseModule module;

  public final Provider<ReceiptSource> noteDaoProvider;

  public final Provider<ReceiptMapper> noteRepositoryProvider;

  public NoteUseCaseFactory(UseCaseModule module, Provider<ReceiptSource> noteDaoProvider,
      Provider<ReceiptMapper> noteRepositoryProvider) {
    this.module = module;
    this.noteDaoProvider = noteDaoProvider;
    this.noteRepositoryProvider = noteRepositoryProvider;
  }

  @Override
  public ReceiptDao get() {
    // Arguments are evaluated left to right, so the ReceiptSource provider runs first; if it
    // throws, the mapper provider is never called.
    return provideNoteUseCase(module, noteDaoProvider.get(), noteRepositoryProvider.get());
  }

  public static NoteUseCaseFactory create(UseCaseModule module,
      Provider<ReceiptSource> noteDaoProvider,
      Provider<ReceiptMapper> noteRepositoryProvider) {
    return new NoteUseCaseFactory(module, noteDaoProvider, noteRepositoryProvider);
  }

  public static ReceiptDao provideNoteUseCase(UseCaseModule instance, ReceiptSource noteDao,
      ReceiptMapper noteRepository) {
    return Preconditions.checkNotNullFromProvides(instance.createNoteUseCase(noteDao, noteRepository));
  }
}
