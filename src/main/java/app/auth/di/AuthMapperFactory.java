package app.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.yandex.med.auth.network.mapper.PhoneStatusMapper;

/**
 * Supplies the PhoneStatusMapper that AuthModule returns from tokenMapper(). get() asks the
 * component on every call and keeps no result.
 */
public final class AuthMapperFactory implements Factory<PhoneStatusMapper> {
  public final AuthModule component;

  public AuthMapperFactory(AuthModule component) {
    this.component = component;
  }

  public static AuthMapperFactory create(AuthModule component) {
    return new AuthMapperFactory(component);
  }

  public static PhoneStatusMapper provideAuthMapper(AuthModule component) {
  return Preconditions.checkNotNullFromProvides(component.tokenMapper());
  }

  @Override
  public PhoneStatusMapper get() {
    return provideAuthMapper(component);
  }
}
