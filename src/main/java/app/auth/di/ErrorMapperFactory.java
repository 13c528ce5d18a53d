package app.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.yandex.med.auth.network.mapper.PhoneVerifyMapper;

/**
 * Supplies the PhoneVerifyMapper that AuthModule returns from errorMapper(). The component is
 * asked again on every get().
 */
public final class ErrorMapperFactory implements Factory<PhoneVerifyMapper> {
  public final AuthModule component;

  public ErrorMapperFactory(AuthModule component) {
    this.component = component;
  }

  public static ErrorMapperFactory create(AuthModule component) {
    return new ErrorMapperFactory(component);
  }

  public static PhoneVerifyMapper provideErrorMapper(AuthModule component) {
    return Preconditions.checkNotNullFromProvides(component.phoneVerifyMapper());
  }

  @Override
  public PhoneVerifyMapper get() {
    return provideErrorMapper(component);
  }
}
