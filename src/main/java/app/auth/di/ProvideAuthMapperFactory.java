/*
 * Returns a PatientCategoryMapper from AuthModule.authMapper, a new one per get(). The same type
 * is the authGateway argument of AuthModule's loginApiMapper and phoneApiMapper.
 */
package app.auth.di;

import dagger.internal.Preconditions;

import ru.yandex.med.auth.network.mapper.PatientCategoryMapper;

public final class ProvideAuthMapperFactory implements dagger.internal.Factory<PatientCategoryMapper> {
  public final AuthModule module;

  public ProvideAuthMapperFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public PatientCategoryMapper get() {
    return provideAuthMapper(module);
  }

  public static ProvideAuthMapperFactory create(AuthModule module) {
    return new ProvideAuthMapperFactory(module);
  }

  public static PatientCategoryMapper provideAuthMapper(AuthModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.authMapper());
  }
}
