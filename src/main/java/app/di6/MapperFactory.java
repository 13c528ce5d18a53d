/*
 * Dagger factory that supplies a MonthNameMapper. Each get() resolves a Context and passes it to
 * MapperModule.provideMonthNameMapper, so the mapper is built against the Context the provider
 * returns at that time. A null mapper throws NullPointerException.
 */
package app.di6;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.yandex.med.implementation.mappers.MonthNameMapper;

public final class MapperFactory implements Factory<MonthNameMapper> {
  public final MapperModule module;

  public final Provider<Context> contextProvider;

  public MapperFactory(MapperModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MonthNameMapper get() {
    return provideMapper(module, contextProvider.get());
  }

  public static MapperFactory create(MapperModule module, Provider<Context> contextProvider) {
    return new MapperFactory(module, contextProvider);
  }

  public static MonthNameMapper provideMapper(MapperModule instance, Context contextProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideMonthNameMapper(contextProvider));
  }
}
