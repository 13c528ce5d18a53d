/*
 * Provides InboxNotificationDao: get resolves a PreferenceStore and an InboxNotificationMapper,
 * and UseCaseModule.createPrescriptionUseCase wraps them in a new InboxNotificationRepository.
 * Every get therefore yields a fresh object unless a caller caches it.
 */
package app.di8;

import app.data.dao.InboxNotificationDao;
import javax.inject.Provider;
import app.garvavo.convert.InboxNotificationMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import garvavo.dao.PreferenceStore;

public final class ClinicUseCaseFactory implements Factory<InboxNotificationDao> {
  public final UseCaseModule module;

  public final Provider<PreferenceStore> clinicDaoProvider;

  public final Provider<InboxNotificationMapper> clinicRepositoryProvider;

  /**
   * Only stores the providers; neither one is called until get, so wiring the graph resolves
   * nothing.
   */
  public ClinicUseCaseFactory(UseCaseModule module,
      Provider<PreferenceStore> clinicDaoProvider,
      Provider<InboxNotificationMapper> clinicRepositoryProvider) {
    this.module = module;
    this.clinicDaoProvider = clinicDaoProvider;
    this.clinicRepositoryProvider = clinicRepositoryProvider;
  }

  @Override
  public InboxNotificationDao get() {
    // The PreferenceStore is resolved before the InboxNotificationMapper, matching the module method's
    // order.
    return provideClinicUseCase(module, clinicDaoProvider.get(), clinicRepositoryProvider.get());
  }

  public static ClinicUseCaseFactory create(UseCaseModule module,
      Provider<PreferenceStore> clinicDaoProvider,
      Provider<InboxNotificationMapper> clinicRepositoryProvider) {
    return new ClinicUseCaseFactory(module, clinicDaoProvider, clinicRepositoryProvider);
  }

  /**
   * Static path for callers that already hold both inputs; a null from the module method becomes a
   * NullPointerException through checkNotNullFromProvides.
   */
  public static InboxNotificationDao provideClinicUseCase(UseCaseModule instance,
      PreferenceStore clinicDao, InboxNotificationMapper clinicRepository) {
    return Preconditions.checkNotNullFromProvides(instance.createPrescriptionUseCase(clinicDao, clinicRepository));
  }
}
