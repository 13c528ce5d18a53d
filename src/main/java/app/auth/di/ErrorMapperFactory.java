package app.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.yandex.med.auth.network.mapper.PhoneVerifyMapper;

/**
 * Supplies the PhoneVerifyMapper that AuthComponent returns from errorMapper(). The component is
 * asked again on every get().
 */
public final class ErrorMapperFactory implements Factory<PhoneVerifyMapper> {
  public final AuthComponent component;

  public ErrorMapperFactory(AuthComponent component) {
    this.component = component;
  }

  public static ErrorMapperFactory create(AuthComponent component) {
    return new ErrorMapperFactory(component);
  }

  public static PhoneVerifyMapper provideErrorMapper(AuthComponent component) {
    return Preconditions.checkNotNullFromProvides(component.errorMapper());
  }

  @Override
  public PhoneVerifyMapper get() {
    return provideErrorMapper(component);
  }
}
