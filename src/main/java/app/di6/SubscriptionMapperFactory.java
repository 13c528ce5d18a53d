/*
 * Dagger factory that supplies a SubscriptionMapper from MapperModule.provideSubscriptionMapper(),
 * which takes no inputs and runs again on every get(). A null mapper throws NullPointerException.
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.yandex.med.implementation.mappers.SubscriptionMapper;

public final class SubscriptionMapperFactory implements Factory<SubscriptionMapper> {
  public final MapperModule module;

  public SubscriptionMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public SubscriptionMapper get() {
    return provideSubscriptionMapper(module);
  }

  public static SubscriptionMapperFactory create(MapperModule module) {
    return new SubscriptionMapperFactory(module);
  }

  public static SubscriptionMapper provideSubscriptionMapper(MapperModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionMapper());
  }
}
