/*
 * Provides AuthStateStore: get resolves a CaptionDao and a TextPairMapper, and
 * UseCaseModule.createVisitUseCase wraps them in a new ProfileRepository. The CaptionDao type is
 * the one DatabaseModule.provideAppointmentRepository reads from the database. Neither provider is
 * touched before get.
 */
package app.di8;

import app.data.dao.AuthStateStore;
import javax.inject.Provider;
import app.garvavo.convert.TextPairMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import garvavo.dao.CaptionDao;

public final class VisitUseCaseFactory implements Factory<AuthStateStore> {
  public final UseCaseModule module;

  public final Provider<CaptionDao> visitDaoProvider;

  public final Provider<TextPairMapper> visitRepositoryProvider;

  /**
   * Stores both providers without calling them, so wiring the graph resolves nothing.
   */
  public VisitUseCaseFactory(UseCaseModule module, Provider<CaptionDao> visitDaoProvider,
      Provider<TextPairMapper> visitRepositoryProvider) {
    this.module = module;
    this.visitDaoProvider = visitDaoProvider;
    this.visitRepositoryProvider = visitRepositoryProvider;
  }

  @Override
  public AuthStateStore get() {
    // The CaptionDao is resolved before the TextPairMapper, matching createVisitUseCase's parameter
    // order.
    return provideVisitUseCase(module, visitDaoProvider.get(), visitRepositoryProvider.get());
  }

  public static VisitUseCaseFactory create(UseCaseModule module,
      Provider<CaptionDao> visitDaoProvider,
      Provider<TextPairMapper> visitRepositoryProvider) {
    return new VisitUseCaseFactory(module, visitDaoProvider, visitRepositoryProvider);
  }

  public static AuthStateStore provideVisitUseCase(UseCaseModule instance, CaptionDao visitDao,
      TextPairMapper visitRepository) {
    // A null from createVisitUseCase becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createVisitUseCase(visitDao, visitRepository));
  }
}
