/*
 * Dagger factory for ReferralDao: get() takes a DoctorDao, the type CalendarRepositoryFactory
 * produces, and an ExaminationMapper, then passes both to UseCaseModule.createSpecialtyUseCase
 * without touching MedDatabase directly.
 */
package app.di8;

import app.data.dao.ReferralDao;
import app.garvavo.convert.ExaminationMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import garvavo.dao.DoctorDao;

public final class ProfileRepositoryFactory2 implements Factory<ReferralDao> {
  public final UseCaseModule module;

  public final Provider<DoctorDao> profileProvider;

  /**
   * StoreModule has no method that returns an ExaminationMapper.
   */
  public final Provider<ExaminationMapper> syncProvider;

  public ProfileRepositoryFactory2(UseCaseModule module, Provider<DoctorDao> profileProvider,
      Provider<ExaminationMapper> syncProvider) {
    this.module = module;
    this.profileProvider = profileProvider;
    this.syncProvider = syncProvider;
  }

  public static ProfileRepositoryFactory2 create(UseCaseModule module,
      Provider<DoctorDao> profileProvider, Provider<ExaminationMapper> syncProvider) {
    return new ProfileRepositoryFactory2(module, profileProvider, syncProvider);
  }

  /**
   * get() fetches the DoctorDao before the mapper. A null from createSpecialtyUseCase becomes
   * NullPointerException.
   */
  public static ReferralDao provideInstance(UseCaseModule module, DoctorDao profile,
      ExaminationMapper sync) {
    return Preconditions.checkNotNullFromProvides(module.createSpecialtyUseCase(profile, sync));
  }

  @Override
  public ReferralDao get() {
    return provideInstance(module, profileProvider.get(), syncProvider.get());
  }
}
