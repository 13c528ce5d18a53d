/*
 * Dagger factory for DayNameMapper. Each get() resolves a Context and passes it to
 * MapperModule.provideDayNameMapper, so the mapper is built from whatever context the provider
 * returns at that moment, and nothing is kept.
 */
package app.di6;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.yandex.med.implementation.mappers.DayNameMapper;

public final class ReaderMapperFactory implements Factory<DayNameMapper> {
  public final MapperModule module;

  public final Provider<Context> contextProvider;

  public ReaderMapperFactory(MapperModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ReaderMapperFactory create(MapperModule module,
      Provider<Context> contextProvider) {
    return new ReaderMapperFactory(module, contextProvider);
  }

  /**
   * A null mapper is rejected by checkNotNullFromProvides.
   */
  public static DayNameMapper provide(MapperModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDayNameMapper(context));
  }

  @Override
  public DayNameMapper get() {
    return provide(module, contextProvider.get());
  }
}
