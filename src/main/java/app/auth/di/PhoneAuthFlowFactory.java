package app.auth.di;

import app.auth.di.flow.PhoneAuthFlow;
import app.auth.di.remote.AuthRemoteSource;
import app.auth.di.session.AuthLocalSource;
import app.auth.di.settings.AuthSettings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies PhoneAuthFlow through FlowsModule.createPhoneAuthFlow, which returns a
 * PhoneVerificationService.
 */
public final class PhoneAuthFlowFactory implements Factory<PhoneAuthFlow> {
  public final FlowsModule flowsModule;

  public final Provider<AuthRemoteSource> authRemoteSourceProvider;

  public final Provider<AuthLocalSource> authLocalSourceProvider;

  public final Provider<AuthSettings> authSettingsProvider;

  public PhoneAuthFlowFactory(FlowsModule flowsModule,
      Provider<AuthRemoteSource> authRemoteSourceProvider,
      Provider<AuthLocalSource> authLocalSourceProvider,
      Provider<AuthSettings> authSettingsProvider) {
    this.flowsModule = flowsModule;
    this.authRemoteSourceProvider = authRemoteSourceProvider;
    this.authLocalSourceProvider = authLocalSourceProvider;
    this.authSettingsProvider = authSettingsProvider;
  }

  @Override
  public PhoneAuthFlow get() {
    // Providers are resolved per call in this order: remote source, local source, settings. No
    // flow instance is retained between calls.
    return providePhoneAuthFlow(flowsModule, authRemoteSourceProvider.get(), authLocalSourceProvider.get(), authSettingsProvider.get());
  }

  public static PhoneAuthFlowFactory create(FlowsModule flowsModule,
      Provider<AuthRemoteSource> authRemoteSourceProvider,
      Provider<AuthLocalSource> authLocalSourceProvider,
      Provider<AuthSettings> authSettingsProvider) {
    return new PhoneAuthFlowFactory(flowsModule, authRemoteSourceProvider, authLocalSourceProvider, authSettingsProvider);
  }

  /**
   * remoteDataSource and localDataSource are the AuthRemoteSource and the AuthLocalSource. They
   * are forwarded positionally.
   */
  public static PhoneAuthFlow providePhoneAuthFlow(FlowsModule flowsModule,
      AuthRemoteSource remoteDataSource, AuthLocalSource localDataSource,
      AuthSettings authSettings) {
    // A null from createPhoneAuthFlow throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(flowsModule.createPhoneAuthFlow(remoteDataSource, localDataSource, authSettings));
  }
}
