/*
 * Dagger factory that resolves three mapper providers and passes the resulting instances to
 * AuthModule.loginApiMapper. get() resolves the providers on every call. The static provideMapper
 * serves callers that already hold the three mappers. A null result from the module throws
 * NullPointerException.
 */
package app.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.yandex.med.auth.network.mapper.AccountMapper;
import ru.yandex.med.auth.network.mapper.GenderMapper;
import ru.yandex.med.auth.network.mapper.PatientCategoryMapper;
import ru.yandex.med.auth.network.mapper.RequestTypeMapper;

/**
 * Supplies AccountMapper from AuthModule.loginApiMapper, which combines the patient-category,
 * request-type and gender mappers in that order.
 */
public final class ComposedMapperFactory implements Factory<AccountMapper> {
  public final AuthModule component;

  /**
   * Resolved first in get(). Its position must match the first parameter of loginApiMapper.
   */
  public final Provider<PatientCategoryMapper> mapperA;

  /**
   * Resolved second, between the patient-category and gender providers.
   */
  public final Provider<RequestTypeMapper> mapperB;

  /**
   * Resolved last. ComposedMapperReversedFactory takes this same provider type first instead.
   */
  public final Provider<GenderMapper> mapperC;

  public ComposedMapperFactory(AuthModule component,
      Provider<PatientCategoryMapper> mapperA, Provider<RequestTypeMapper> mapperB,
      Provider<GenderMapper> mapperC) {
    this.component = component;
    this.mapperA = mapperA;
    this.mapperB = mapperB;
    this.mapperC = mapperC;
  }

  public static ComposedMapperFactory create(AuthModule component,
      Provider<PatientCategoryMapper> mapperA, Provider<RequestTypeMapper> mapperB,
      Provider<GenderMapper> mapperC) {
    return new ComposedMapperFactory(component, mapperA, mapperB, mapperC);
  }

  public static AccountMapper provideMapper(AuthModule component,
      PatientCategoryMapper mapperA, RequestTypeMapper mapperB, GenderMapper mapperC) {
    return Preconditions.checkNotNullFromProvides(component.loginApiMapper(mapperA, mapperB, mapperC));
  }

  @Override
  public AccountMapper get() {
    // Calls the providers in the order A, B, C on each get(), so whether the mappers are reused
    // depends on how those providers are scoped.
    return provideMapper(component, mapperA.get(), mapperB.get(), mapperC.get());
  }
}
