/*
 * Returns a RequestTypeMapper from AuthModule.authHelper, a new instance per get(). AuthModule's
 * loginApiMapper and phoneApiMapper also take this type as an input.
 */
package app.auth.di;

import dagger.internal.Preconditions;

import ru.yandex.med.auth.network.mapper.RequestTypeMapper;

public final class ProvideAuthHelperFactory implements dagger.internal.Factory<RequestTypeMapper> {
  public final AuthModule module;

  public ProvideAuthHelperFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public RequestTypeMapper get() {
    return provideAuthHelper(module);
  }

  public static ProvideAuthHelperFactory create(AuthModule module) {
    return new ProvideAuthHelperFactory(module);
  }

  public static RequestTypeMapper provideAuthHelper(AuthModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.authHelper());
  }
}
