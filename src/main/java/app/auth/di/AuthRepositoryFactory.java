/*
 * Assembles the AuthApi by gathering two network APIs, three mappers, an ErrorMapper and a
 * StringResolver and handing them to ApiModule.provideAccountRepository. get() resolves all seven
 * providers per call, left to right, and delegates to the static provideAuthRepository. That
 * method rejects a null module result with a NullPointerException. When accountOAuthApiProvider is
 * backed by AccountOAuthApiFactory, resolving it also resolves an OkHttpClient first.
 */
package app.auth.di;

import app.text.StringResolver;
import app.auth.api2.AuthApi;
import error2.ErrorMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.yandex.med.auth.network.AccountApi;
import ru.yandex.med.auth.network.AccountOAuthApi;
import ru.yandex.med.auth.network.mapper.AccountMapper;
import ru.yandex.med.auth.network.mapper.AuthorizationTypeMapper;
import ru.yandex.med.auth.network.mapper.PatientMapper;

/**
 * Supplies AuthApi from ApiModule.provideAccountRepository. It wires both account APIs,
 * three mappers, the resource provider and the error handler.
 */
public final class AuthRepositoryFactory implements Factory<AuthApi> {
  public final ApiModule authModule;

  public final Provider<AccountApi> accountApiProvider;

  public final Provider<AccountOAuthApi> accountOAuthApiProvider;

  /**
   * Supplies the AccountMapper, the third argument to provideAccountRepository.
   */
  public final Provider<AccountMapper> authResponseMapperProvider;

  /**
   * Supplies the PatientMapper, the fourth argument.
   */
  public final Provider<PatientMapper> authErrorMapperProvider;

  public final Provider<AuthorizationTypeMapper> authorizationTypeMapperProvider;

  /**
   * Supplies the ErrorMapper, the sixth argument.
   */
  public final Provider<ErrorMapper> resourceProviderProvider;

  /**
   * Supplies the StringResolver, the last argument.
   */
  public final Provider<StringResolver> errorHandlerProvider;

  public AuthRepositoryFactory(ApiModule authModule, Provider<AccountApi> accountApiProvider,
      Provider<AccountOAuthApi> accountOAuthApiProvider,
      Provider<AccountMapper> authResponseMapperProvider,
      Provider<PatientMapper> authErrorMapperProvider,
      Provider<AuthorizationTypeMapper> authorizationTypeMapperProvider,
      Provider<ErrorMapper> resourceProviderProvider,
      Provider<StringResolver> errorHandlerProvider) {
    this.authModule = authModule;
    this.accountApiProvider = accountApiProvider;
    this.accountOAuthApiProvider = accountOAuthApiProvider;
    this.authResponseMapperProvider = authResponseMapperProvider;
    this.authErrorMapperProvider = authErrorMapperProvider;
    this.authorizationTypeMapperProvider = authorizationTypeMapperProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AuthApi get() {
    // Resolution runs left to right. If any provider throws, the later ones are not requested and
    // no AuthApi is built.
    return provideAuthRepository(authModule, accountApiProvider.get(), accountOAuthApiProvider.get(), authResponseMapperProvider.get(), authErrorMapperProvider.get(), authorizationTypeMapperProvider.get(), resourceProviderProvider.get(), errorHandlerProvider.get());
  }

  public static AuthRepositoryFactory create(ApiModule authModule,
      Provider<AccountApi> accountApiProvider, Provider<AccountOAuthApi> accountOAuthApiProvider,
      Provider<AccountMapper> authResponseMapperProvider,
      Provider<PatientMapper> authErrorMapperProvider,
      Provider<AuthorizationTypeMapper> authorizationTypeMapperProvider,
      Provider<ErrorMapper> resourceProviderProvider,
      Provider<StringResolver> errorHandlerProvider) {
    return new AuthRepositoryFactory(authModule, accountApiProvider, accountOAuthApiProvider, authResponseMapperProvider, authErrorMapperProvider, authorizationTypeMapperProvider, resourceProviderProvider, errorHandlerProvider);
  }

  public static AuthApi provideAuthRepository(ApiModule authModule, AccountApi accountApi,
      AccountOAuthApi accountOAuthApi, AccountMapper authResponseMapper,
      PatientMapper authErrorMapper, AuthorizationTypeMapper authorizationTypeMapper,
      ErrorMapper resourceProvider, StringResolver errorHandler) {
    return Preconditions.checkNotNullFromProvides(authModule.provideAccountRepository(accountApi, accountOAuthApi, authResponseMapper, authErrorMapper, authorizationTypeMapper, resourceProvider, errorHandler));
  }
}
