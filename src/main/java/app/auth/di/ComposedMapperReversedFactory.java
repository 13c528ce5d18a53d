/*
 * Dagger factory for PatientMapper. On each get(), it resolves the gender, request-type and
 * patient-category providers and passes their results to AuthModule.phoneApiMapper. The
 * constructor, create and the static provideMapper all take gender first. A caller wiring by
 * position must keep that order, because it is the reverse of ComposedMapperFactory. A null result
 * from the module throws NullPointerException.
 */
package app.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.yandex.med.auth.network.mapper.GenderMapper;
import ru.yandex.med.auth.network.mapper.PatientCategoryMapper;
import ru.yandex.med.auth.network.mapper.PatientMapper;
import ru.yandex.med.auth.network.mapper.RequestTypeMapper;

/**
 * Supplies PatientMapper from AuthModule.phoneApiMapper. It takes the same mapper types as
 * ComposedMapperFactory, but in reverse order, with gender first.
 */
public final class ComposedMapperReversedFactory implements Factory<PatientMapper> {
  public final AuthModule component;

  /**
   * Declared and resolved first, matching the first parameter of phoneApiMapper.
   */
  public final Provider<GenderMapper> mapperC;

  public final Provider<RequestTypeMapper> mapperB;

  /**
   * Resolved last, although ComposedMapperFactory resolves this type first.
   */
  public final Provider<PatientCategoryMapper> mapperA;

  public ComposedMapperReversedFactory(AuthModule component,
      Provider<GenderMapper> mapperC, Provider<RequestTypeMapper> mapperB,
      Provider<PatientCategoryMapper> mapperA) {
    this.component = component;
    this.mapperC = mapperC;
    this.mapperB = mapperB;
    this.mapperA = mapperA;
  }

  public static ComposedMapperReversedFactory create(AuthModule component,
      Provider<GenderMapper> mapperC, Provider<RequestTypeMapper> mapperB,
      Provider<PatientCategoryMapper> mapperA) {
    return new ComposedMapperReversedFactory(component, mapperC, mapperB, mapperA);
  }

  public static PatientMapper provideMapper(AuthModule component, GenderMapper mapperC,
      RequestTypeMapper mapperB, PatientCategoryMapper mapperA) {
    return Preconditions.checkNotNullFromProvides(component.phoneApiMapper(mapperC, mapperB, mapperA));
  }

  @Override
  public PatientMapper get() {
    // Calls the providers in the order C, B, A on each get(), mirroring the argument order of
    // phoneApiMapper.
    return provideMapper(component, mapperC.get(), mapperB.get(), mapperA.get());
  }
}
