/*
 * Yields the PhoneVerificationRepository by passing a ProfileApi, an AccountDao, a TokenProvider
 * and a Repository to FlowsModule.createPhoneAuthFlow. That method constructs a new
 * PhoneVerificationService from exactly those four. As with every FlowsModule method except
 * createLoginFlow, the module's UiConfig plays no part, so the FlowsModule serves only as the
 * receiver. get() resolves the providers in argument order per call, and the static
 * providePhoneAuthFlow can be used directly with ready values.
 */
package app.auth.di;

import domain.PhoneVerificationRepository;
import domain.Repository;
import app.auth.api2.ProfileApi;
import repository.AccountDao;
import providers.TokenProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies PhoneVerificationRepository through FlowsModule.createPhoneAuthFlow, which returns a
 * PhoneVerificationService.
 */
public final class PhoneAuthFlowFactory implements Factory<PhoneVerificationRepository> {
  public final FlowsModule flowsModule;

  /**
   * Yields the ProfileApi, the first argument and the service's remote source.
   */
  public final Provider<ProfileApi> authRemoteSourceProvider;

  public final Provider<AccountDao> authLocalSourceProvider;

  /**
   * Yields the TokenProvider, passed as the settings argument.
   */
  public final Provider<TokenProvider> authSettingsProvider;

  /**
   * Yields the Repository the service receives as its session state. Other factories in this
   * package pass the same type as the environment.
   */
  public final Provider<Repository> sessionStateProvider;

  public PhoneAuthFlowFactory(FlowsModule flowsModule,
      Provider<ProfileApi> authRemoteSourceProvider,
      Provider<AccountDao> authLocalSourceProvider,
      Provider<TokenProvider> authSettingsProvider,
      Provider<Repository> sessionStateProvider) {
    this.flowsModule = flowsModule;
    this.authRemoteSourceProvider = authRemoteSourceProvider;
    this.authLocalSourceProvider = authLocalSourceProvider;
    this.authSettingsProvider = authSettingsProvider;
    this.sessionStateProvider = sessionStateProvider;
  }

  @Override
  public PhoneVerificationRepository get() {
    // Resolution runs left to right. An exception from an earlier provider leaves the later ones
    // unrequested, and no service is built.
    return providePhoneAuthFlow(flowsModule, authRemoteSourceProvider.get(), authLocalSourceProvider.get(), authSettingsProvider.get(), sessionStateProvider.get());
  }

  public static PhoneAuthFlowFactory create(FlowsModule flowsModule,
      Provider<ProfileApi> authRemoteSourceProvider,
      Provider<AccountDao> authLocalSourceProvider,
      Provider<TokenProvider> authSettingsProvider,
      Provider<Repository> sessionStateProvider) {
    return new PhoneAuthFlowFactory(flowsModule, authRemoteSourceProvider, authLocalSourceProvider, authSettingsProvider, sessionStateProvider);
  }

  /**
   * remoteDataSource and localDataSource are the ProfileApi and the AccountDao. They
   * are forwarded positionally.
   */
  public static PhoneVerificationRepository providePhoneAuthFlow(FlowsModule flowsModule,
      ProfileApi remoteDataSource, AccountDao localDataSource,
      TokenProvider authSettings, Repository sessionState) {
    return Preconditions.checkNotNullFromProvides(flowsModule.createPhoneAuthFlow(remoteDataSource, localDataSource, authSettings, sessionState));
  }
}
