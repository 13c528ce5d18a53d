package app.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.yandex.med.auth.network.mapper.PhoneStatusMapper;

/**
 * Supplies the PhoneStatusMapper that AuthComponent returns from tokenMapper(). get() asks the
 * component on every call and keeps no result.
 */
public final class AuthMapperFactory implements Factory<PhoneStatusMapper> {
  public final AuthComponent component;

  public AuthMapperFactory(AuthComponent component) {
    this.component = component;
  }

  public static AuthMapperFactory create(AuthComponent component) {
    return new AuthMapperFactory(component);
  }

  public static PhoneStatusMapper provideAuthMapper(AuthComponent component) {
  return Preconditions.checkNotNullFromProvides(component.tokenMapper());
  }

  @Override
  public PhoneStatusMapper get() {
    return provideAuthMapper(component);
  }
}
