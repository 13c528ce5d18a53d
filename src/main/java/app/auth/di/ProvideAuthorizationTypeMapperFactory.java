/*
 * Returns the AuthorizationTypeMapper from AuthModule.authorizationTypeMapper, with no
 * dependencies and a new instance per get(). provideAuthorizationTypeMapper throws
 * NullPointerException if the module returns null.
 */
package app.auth.di;

import dagger.internal.Preconditions;

import ru.yandex.med.auth.network.mapper.AuthorizationTypeMapper;

public final class ProvideAuthorizationTypeMapperFactory implements dagger.internal.Factory<AuthorizationTypeMapper> {
  public final AuthModule module;

  public ProvideAuthorizationTypeMapperFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public AuthorizationTypeMapper get() {
    return provideAuthorizationTypeMapper(module);
  }

  public static ProvideAuthorizationTypeMapperFactory create(AuthModule module) {
    return new ProvideAuthorizationTypeMapperFactory(module);
  }

  public static AuthorizationTypeMapper provideAuthorizationTypeMapper(AuthModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.authorizationTypeMapper());
  }
}
