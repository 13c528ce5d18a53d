/*
 * Factory that supplies the mappers-package ProfileMapper from MapperModule.provideProfileMapper.
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.yandex.med.implementation.mappers.ProfileMapper;

public final class SubscriptionMapperFactory2 implements Factory<ProfileMapper> {
  public final MapperModule component;

  public SubscriptionMapperFactory2(MapperModule component) {
    this.component = component;
  }

  public static SubscriptionMapperFactory2 create(MapperModule component) {
      return new SubscriptionMapperFactory2(component);
  }

  public static ProfileMapper provideSubscriptionMapper(MapperModule component) {
    // The mapper is newly built on each call. Its type differs from the app.doctor ProfileMapper
    // that DataSourceFactory2 expects.
    return Preconditions.checkNotNullFromProvides(component.provideProfileMapper());
  }

  @Override
  public ProfileMapper get() {
    return provideSubscriptionMapper(component);
  }
}
