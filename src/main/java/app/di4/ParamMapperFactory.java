/*
 * Dagger factory that supplies a ParamMapper from MapperModule.provideParamMapper, which takes no
 * arguments. Every get calls the module again, and a null result is rejected by
 * checkNotNullFromProvides with a NullPointerException.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.yandex.telemed.implementation.mapper.ParamMapper;

public final class ParamMapperFactory implements Factory<ParamMapper> {
  public final MapperModule module;

  public ParamMapperFactory(MapperModule module) {
    this.module = module;
  }

  public static ParamMapperFactory create(MapperModule module) {
    return new ParamMapperFactory(module);
  }

  public static ParamMapper provideParamMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideParamMapper());
  }

  @Override
  public ParamMapper get() {
    return provideParamMapper(module);
  }
}
