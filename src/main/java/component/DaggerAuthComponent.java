package component;

import app.auth.di.ApiModule;
import modules.ApiModule_ProvideAccountEntityMapperFactory;
import modules.ApiModule_ProvideAccountMapperFactory;
import modules.ApiModule_ProvideApiErrorMapperFactory;
import modules.ApiModule_ProvideAuthorizationTypeMapperFactory;
import modules.ApiModule_ProvideCategoryEntityMapperFactory;
import modules.ApiModule_ProvidePatientCategoryMapperFactory;
import modules.ApiModule_ProvidePatientEntityMapperFactory;
import modules.ApiModule_ProvidePatientMapperFactory;
import modules.ApiModule_ProvidePatientRequestMapperFactory;
import modules.ApiModule_ProvidePhoneStatusMapperFactory;
import modules.ApiModule_ProvidePhoneVerifyMapperFactory;
import modules.ApiModule_ProvideProfileEntityMapperFactory;
import modules.ApiModule_ProvideProfileFormatterFactory;
import modules.ApiModule_ProvideRequestTypeMapperFactory;
import modules.AppModule;
import modules.AppModule_ProvideAccountDaoFactory;
import modules.AppModule_ProvideAccountLocalSourceFactory;
import modules.AppModule_ProvideAuthDatabaseFactory;
import modules.AppModule_ProvideAuthDatabaseHelperFactory;
import modules.AppModule_ProvideLoginSdkAccountStorageFactory;
import modules.AppModule_ProvideLoginSdkPassportDatabaseFactory;
import modules.AppModule_ProvidePassportAccountDaoFactory;
import modules.AppModule_ProvidePatientDaoFactory;
import modules.AppModule_ProvideProfileDaoFactory;
import modules.AppModule_ProvideProfileLocalSourceFactory;
import app.auth.di.AuthModule;
import modules.AuthModule_ProvideErrorHandlerFactory;
import modules.AuthModule_ProvideTrackerFactory;
import app.auth.di.CoreModule;
import modules.CoreModule_ProvideAccountCacheFactory;
import modules.CoreModule_ProvideAccountStoreFactory;
import modules.CoreModule_ProvideAuthPreferencesFactory;
import modules.CoreModule_ProvideContextFactory;
import modules.CoreModule_ProvideDeepLinkHandlerFactory;
import modules.CoreModule_ProvideRepositoryFactory;
import modules.CoreModule_ProvideRouterFactory;
import modules.CoreModule_ProvideStringResolverFactory;
import modules.CoreModule_ProvideTokenProviderFactory;
import app.auth.di.FlowsModule;
import modules.FlowsModule_ProvideConfigProviderFactory;
import modules.FlowsModule_ProvidePhoneProviderFactory;
import modules.FlowsModule_ProvideSessionProviderFactory;
import modules.FlowsModule_ProvideUserProviderFactory;
import app.auth.di.LoginSdkModule;
import modules.LoginSdkModule_ProvideAccountApiFactory;
import modules.LoginSdkModule_ProvideAccountOAuthApiFactory;
import modules.LoginSdkModule_ProvideAccountOkHttpClientFactory;
import modules.LoginSdkModule_ProvideAccountRemoteRepositoryFactory;
import modules.LoginSdkModule_ProvideApiConfigFactory;
import modules.LoginSdkModule_ProvideAuthInterceptorFactory;
import modules.LoginSdkModule_ProvideHttpClientConfigFactory;
import modules.LoginSdkModule_ProvideHttpLoggingInterceptorFactory;
import modules.LoginSdkModule_ProvideLoginSdkNetworkApiFactory;
import modules.LoginSdkModule_ProvideLoginSdkOkHttpClientFactory;
import modules.LoginSdkModule_ProvideOAuthOkHttpClientFactory;
import modules.LoginSdkModule_ProvideOAuthTokenInterceptorFactory;
import modules.LoginSdkModule_ProvidePhoneApiFactory;
import modules.LoginSdkModule_ProvidePhoneRemoteRepositoryFactory;
import modules.LoginSdkModule_ProvideSessionInterceptorFactory;
import modules.LoginSdkModule_ProvideTelemedAuthorizeApiFactory;
import modules.LoginSdkModule_ProvideTelemedOkHttpClientFactory;
import app.auth.di.ProfileModule;
import modules.ProfileModule_ProvideAuthScreenParamsFactory;
import modules.ProfileModule_ProvidePhoneScreenParamsFactory;
import app.auth.di.SchedulersModule;
import modules.SchedulersModule_ProvideIoSchedulerFactory;
import modules.SchedulersModule_ProvideMainSchedulerFactory;

import android.content.Context;

import app.auth.presentation.AuthPresenter;
import authscreen.AuthPresenterMembersInjector;

import app.base.DaggerActivity;
import app.base.DaggerActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import app.phoneverification.PhoneVerificationPresenter;
import app.phoneverification.PhoneVerificationPresenterMembersInjector;

import app.profile2.ProfileDataPresenter;
import app.profile2.ProfileDataPresenter_MembersInjector;
import app.profile2.ProfileEditFragment;
import app.profile2.ProfileFieldInjector;

import ru.yandex.med.auth.api.loginsdk.LoginSdkAccountStorage;
import ru.yandex.med.auth.database.LoginSdkPassportDatabase;
import ru.yandex.med.auth.network.AccountApi;
import ru.yandex.med.auth.network.AccountOAuthApi;
import ru.yandex.med.auth.network.LoginSdkNetworkApi;
import ru.yandex.med.auth.network.PhoneApi;
import ru.yandex.med.auth.network.TelemedAuthorizeApi;
import ru.yandex.med.auth.network.mapper.AuthorizationTypeMapper;
import ru.yandex.med.auth.network.mapper.PatientMapper;

public final class DaggerAuthComponent {
    /**
     * The marker argument is ignored, so null is always passed.
     */
    public static Builder builder() {
        return new Builder(null);
    }

    public static final class Builder {
        /**
         * The fields are public and build() reads them directly, so setting a field bypasses the
         * null check in the matching setter.
         */
        public CoreModule coreModule;
        public FlowsModule flowsModule;
        public SchedulersModule schedulersModule;
        public ApiModule apiModule;
        public AppModule appModule;
        public LoginSdkModule loginSdkModule;
        public AuthModule authModule;

        /**
         * The marker is unused and only selects this overload before delegating to the no-arg
         * constructor.
         */
        public Builder(AccessMarker marker) {
            this();
        }

        public Builder coreModule(CoreModule coreModule) {
            // Rejects null at once with NullPointerException, rather than failing later in
            // build().
            this.coreModule = Preconditions.checkNotNull(coreModule);
            return this;
        }

        /**
         * Every module except SchedulersModule is required. A missing one makes
         * checkBuilderRequirement throw IllegalStateException naming the module class.
         */
        public AuthComponent build() {
            Preconditions.checkBuilderRequirement(coreModule, CoreModule.class);
            Preconditions.checkBuilderRequirement(flowsModule, FlowsModule.class);
            // The schedulers module has no setter and is created on demand.
            if (schedulersModule == null) {
                // A module assigned to the public field beforehand is kept. Otherwise one default
                // instance serves the whole component.
                schedulersModule = new SchedulersModule();
            }
            Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            Preconditions.checkBuilderRequirement(loginSdkModule, LoginSdkModule.class);
            Preconditions.checkBuilderRequirement(authModule, AuthModule.class);
            // The argument order must match the AuthComponentImpl constructor parameters, since
            // several share no type distinction by position.
            return new AuthComponentImpl(coreModule, flowsModule, schedulersModule, apiModule, appModule, loginSdkModule, authModule, null);
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder flowsModule(FlowsModule flowsModule) {
            this.flowsModule = Preconditions.checkNotNull(flowsModule);
            return this;
        }

        public Builder apiModule(ApiModule apiModule) {
            this.apiModule = Preconditions.checkNotNull(apiModule);
            return this;
        }

        public Builder loginSdkModule(LoginSdkModule loginSdkModule) {
            this.loginSdkModule = Preconditions.checkNotNull(loginSdkModule);
            return this;
        }

        public Builder authModule(AuthModule authModule) {
            this.authModule = Preconditions.checkNotNull(authModule);
            return this;
        }

        public Builder() {}
    }

    /**
     * Holds every auth binding as a lazily created single instance, shared by all getters and by
     * every InjectionComponentImpl created from it.
     */
    public static final class AuthComponentImpl implements AuthComponent {
        /**
         * Every provider field is assigned only in initialize(). Reading one before the
         * constructor returns yields null.
         */
        public Provider<interceptor.AuthInterceptor> authInterceptorProvider;
        public Provider<config.HttpClientConfig> httpClientConfigProvider;
        public Provider<OkHttpClient> accountOkHttpClientProvider;
        public Provider<AccountApi> accountApiProvider;
        public Provider<auth.interceptors.OAuthTokenInterceptor> oAuthTokenInterceptorProvider;
        public Provider<OkHttpClient> oAuthOkHttpClientProvider;
        public Provider<AccountOAuthApi> accountOAuthApiProvider;
        public Provider<ru.yandex.med.auth.network.mapper.PatientCategoryMapper> patientCategoryMapperProvider;
        public Provider<ru.yandex.med.auth.network.mapper.RequestTypeMapper> requestTypeMapperProvider;
        public Provider<ru.yandex.med.auth.network.mapper.AccountMapper> accountMapperProvider;
        public Provider<PatientMapper> patientMapperProvider;
        public Provider<ru.yandex.med.auth.network.mapper.PatientRequestMapper> patientRequestMapperProvider;
        public Provider<AuthorizationTypeMapper> authorizationTypeMapperProvider;
        public Provider<apierrors.ApiErrorMapper> apiErrorMapperProvider;
        public Provider<remote.AccountRemoteRepository> accountRemoteRepositoryProvider;
        public Provider<providers.SessionProvider> sessionProviderProvider;
        public Provider<providers.UserProvider> userProviderProvider;
        public Provider<providers.ConfigProvider> configProviderProvider;
        public Provider<LoginSdkPassportDatabase> loginSdkPassportDatabaseProvider;
        public Provider<auth.database.dao.PassportAccountDao> passportAccountDaoProvider;
        public Provider<LoginSdkAccountStorage> loginSdkAccountStorageProvider;
        public Provider<OkHttpClient> loginSdkOkHttpClientProvider;
        public Provider<LoginSdkNetworkApi> loginSdkNetworkApiProvider;
        public Provider<config.ApiConfig> apiConfigProvider;
        public Provider<OkHttpClient> garvavoOkHttpClientProvider;
        public Provider<TelemedAuthorizeApi> garvavoAuthorizeApiProvider;
        public Provider<errors.ErrorHandler> errorHandlerProvider;
        public Provider<PhoneApi> phoneApiProvider;
        public Provider<Context> contextProvider;
        public Provider<ru.yandex.med.auth.network.mapper.PhoneStatusMapper> phoneStatusMapperProvider;
        public Provider<preferences.AuthPreferences> authPreferencesProvider;
        public Provider<ru.yandex.med.auth.network.mapper.PhoneVerifyMapper> phoneVerifyMapperProvider;
        public Provider<routing.Router> routerProvider;
        public Provider<remote.PhoneRemoteRepository> phoneRemoteRepositoryProvider;
        public Provider<tracking.Tracker> trackerProvider;
        public Provider<providers.TokenProvider> tokenProviderProvider;
        public Provider<app.deeplink.DeepLinkHandler> deepLinkHandlerProvider;
        public Provider<providers.PhoneProvider> phoneProviderProvider;
        public Provider<database.AuthDatabase> authDatabaseProvider;
        public Provider<app.auth.storage2.AuthDatabaseHelper> authDatabaseHelperProvider;
        public Provider<entitymapping.PatientEntityMapper> patientEntityMapperProvider;
        public Provider<localdata.PatientDao> patientDaoProvider;
        public Provider<entitymapping.AccountEntityMapper> accountEntityMapperProvider;
        public Provider<localdata.AccountDao> accountDaoProvider;
        public Provider<localsource.AccountLocalSource> accountLocalSourceProvider;
        public Provider<accountstate.AccountCache> accountCacheProvider;
        public Provider<accountstate.AccountStore> accountStoreProvider;
        public Provider<entitymapping.CategoryEntityMapper> categoryEntityMapperProvider;
        public Provider<entitymapping.ProfileEntityMapper> profileEntityMapperProvider;
        public Provider<localdata.ProfileDao> profileDaoProvider;
        public Provider<localsource.ProfileLocalSource> profileLocalSourceProvider;
        public Provider<accountstate.AuthStateStream> authStateStreamProvider;
        public Provider<providers.Repository> repositoryProvider;
        public Provider<app.text.StringResolver> stringResolverProvider;
        public Provider<formatting.ProfileFormatter> profileFormatterProvider;
        public Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
        public Provider<session.SessionInterceptor> sessionInterceptorProvider;
        /**
         * Handed to each injection subcomponent, so they all resolve bindings against this
         * instance.
         */
        public final AuthComponentImpl authComponentImpl = this;
        /**
         * Kept because scheduler bindings are not cached in a provider. Each injection calls the
         * module method directly.
         */
        public final SchedulersModule schedulersModule;

        /**
         * The marker is ignored. This overload only forwards to the seven-module constructor.
         */
        public AuthComponentImpl(CoreModule coreModule, FlowsModule flowsModule, SchedulersModule schedulersModule, ApiModule apiModule, AppModule appModule, LoginSdkModule loginSdkModule, AuthModule authModule, AccessMarker marker) {
            this(coreModule, flowsModule, schedulersModule, apiModule, appModule, loginSdkModule, authModule);
        }

        // Accessors used by the injection subcomponent.
        public static Provider accessSessionProvider(AuthComponentImpl component) {
            // These accessors return raw Provider types, so callers cast the result of get(). The
            // field is read at call time, after initialize() has run.
            return component.sessionProviderProvider;
        }

        public static Provider accessRepository(AuthComponentImpl component) {
            return component.repositoryProvider;
        }

        public static Provider accessUserProvider(AuthComponentImpl component) {
            return component.userProviderProvider;
        }

        public static Provider accessErrorHandler(AuthComponentImpl component) {
            return component.errorHandlerProvider;
        }

        public static Provider accessProfileFormatter(AuthComponentImpl component) {
            return component.profileFormatterProvider;
        }

        public static Provider accessPhoneProvider(AuthComponentImpl component) {
            return component.phoneProviderProvider;
        }

        public static Provider accessConfigProvider(AuthComponentImpl component) {
            return component.configProviderProvider;
        }

        public static Provider accessTracker(AuthComponentImpl component) {
            return component.trackerProvider;
        }

        /**
         * Returns the module itself, not a provider, because schedulers are obtained by calling
         * the module per injection.
         */
        public static SchedulersModule accessSchedulersModule(AuthComponentImpl component) {
            return component.schedulersModule;
        }

        @Override
        public providers.UserProvider getUserProvider() {
            // Repeated calls return the same instance for this component, because the provider is
            // wrapped by DoubleCheck.
            return userProviderProvider.get();
        }

        @Override
        public app.text.StringResolver getProfileSource() {
            // The returned StringResolver is the single instance built from CoreModule with the
            // auth preferences.
            return stringResolverProvider.get();
        }

        @Override
        public InjectionComponent createInjectionComponent(ProfileModule profileModule) {
            // Fails fast on null, before any screen-params provider is created.
            Preconditions.checkNotNull(profileModule);
            // The new subcomponent shares this component's singletons but caches its own screen
            // params. Two calls give two independent sets of params.
            return new InjectionComponentImpl(authComponentImpl, profileModule, null);
        }

        @Override
        public app.deeplink.DeepLinkHandler getSessionStore() {
            // The returned DeepLinkHandler is the same instance passed into the repository
            // binding.
            return deepLinkHandlerProvider.get();
        }

        @Override
        public providers.SessionProvider getSessionProvider() {
            return sessionProviderProvider.get();
        }

        @Override
        public LoginSdkAccountStorage getAccountStorage() {
            return loginSdkAccountStorageProvider.get();
        }

        @Override
        public providers.Repository getAccountManager() {
            // The returned Repository is the same instance injected into presenters and
            // interceptors.
            return repositoryProvider.get();
        }

        @Override
        public LoginSdkNetworkApi getLoginNetworkApi() {
            return loginSdkNetworkApiProvider.get();
        }

        @Override
        public TelemedAuthorizeApi getGarvavoAuthorizeApi() {
            return garvavoAuthorizeApiProvider.get();
        }

        @Override
        public providers.ConfigProvider getConfigProvider() {
            return configProviderProvider.get();
        }

        /**
         * Order matters. Each factory captures the Provider references passed to create(), so a
         * provider must be assigned before any line that passes it on. A field passed before
         * assignment would be captured as null. DoubleCheck makes each binding build once, on
         * first get(), with locking across threads.
         */
        public final void initialize(CoreModule coreModule, FlowsModule flowsModule, SchedulersModule schedulersModule, ApiModule apiModule, AppModule appModule, LoginSdkModule loginSdkModule, AuthModule authModule) {
            contextProvider = DoubleCheck.provider(CoreModule_ProvideContextFactory.create(coreModule));
            authPreferencesProvider = DoubleCheck.provider(CoreModule_ProvideAuthPreferencesFactory.create(coreModule));
            routerProvider = DoubleCheck.provider(CoreModule_ProvideRouterFactory.create(coreModule));
            // The chained assignment stores the cached provider both in the field and in a local
            // variable. Later lines may use either, since both refer to the same object.
            Provider tracker = trackerProvider = DoubleCheck.provider(AuthModule_ProvideTrackerFactory.create(authModule));
            deepLinkHandlerProvider = DoubleCheck.provider(CoreModule_ProvideDeepLinkHandlerFactory.create(coreModule, routerProvider, tracker));
            // The inner assignment runs first, so authDatabaseProvider is set before the helper
            // factory receives it.
            authDatabaseHelperProvider = DoubleCheck.provider(AppModule_ProvideAuthDatabaseHelperFactory.create(appModule, authDatabaseProvider = DoubleCheck.provider(AppModule_ProvideAuthDatabaseFactory.create(appModule))));
            Provider patientEntityMapper = patientEntityMapperProvider = DoubleCheck.provider(ApiModule_ProvidePatientEntityMapperFactory.create(apiModule));
            // Needs authDatabaseHelperProvider and the patient entity mapper, both assigned just
            // above.
            patientDaoProvider = DoubleCheck.provider(AppModule_ProvidePatientDaoFactory.create(appModule, authDatabaseHelperProvider, patientEntityMapper));
            Provider accountEntityMapper = accountEntityMapperProvider = DoubleCheck.provider(ApiModule_ProvideAccountEntityMapperFactory.create(apiModule));
            // Evaluated innermost first: account DAO, then account local source, then account
            // cache (which also takes the auth preferences), then account store.
            // accountDaoProvider is set here and reused later by the phone provider.
            accountStoreProvider = DoubleCheck.provider(CoreModule_ProvideAccountStoreFactory.create(coreModule,
                    accountCacheProvider = DoubleCheck.provider(CoreModule_ProvideAccountCacheFactory.create(coreModule,
                    accountLocalSourceProvider = DoubleCheck.provider(AppModule_ProvideAccountLocalSourceFactory.create(appModule, accountDaoProvider = DoubleCheck.provider(AppModule_ProvideAccountDaoFactory.create(appModule, authDatabaseHelperProvider, patientDaoProvider, accountEntityMapper)))), authPreferencesProvider))));
            // The category mapper is created inside the argument, so it exists before the profile
            // entity mapper that depends on it.
            Provider profileEntityMapper = profileEntityMapperProvider = DoubleCheck.provider(ApiModule_ProvideProfileEntityMapperFactory.create(apiModule, categoryEntityMapperProvider = DoubleCheck.provider(ApiModule_ProvideCategoryEntityMapperFactory.create(apiModule))));
            // The profile DAO shares the same database helper as the patient and account DAOs.
            profileLocalSourceProvider = DoubleCheck.provider(AppModule_ProvideProfileLocalSourceFactory.create(appModule, profileDaoProvider = DoubleCheck.provider(AppModule_ProvideProfileDaoFactory.create(appModule, authDatabaseHelperProvider, profileEntityMapper))));
            // The factory takes no module. This single stream instance is passed to the
            // repository, session provider and user provider, so all three see the same auth
            // state.
            Provider authStateStream = authStateStreamProvider = DoubleCheck.provider(state.AuthStateStream_Factory.create());
            // Every dependency listed here is assigned above. Moving this line earlier would hand
            // null providers to the factory.
            repositoryProvider = DoubleCheck.provider(CoreModule_ProvideRepositoryFactory.create(coreModule, authPreferencesProvider, deepLinkHandlerProvider, accountStoreProvider, profileLocalSourceProvider, accountLocalSourceProvider, trackerProvider, authStateStream));
            stringResolverProvider = DoubleCheck.provider(CoreModule_ProvideStringResolverFactory.create(coreModule, authPreferencesProvider));
            profileFormatterProvider = DoubleCheck.provider(ApiModule_ProvideProfileFormatterFactory.create(apiModule, contextProvider));
            httpLoggingInterceptorProvider = DoubleCheck.provider(LoginSdkModule_ProvideHttpLoggingInterceptorFactory.create(loginSdkModule));
            // Depends on repositoryProvider and stringResolverProvider, so it must stay after both
            // are assigned.
            sessionInterceptorProvider = DoubleCheck.provider(LoginSdkModule_ProvideSessionInterceptorFactory.create(loginSdkModule, contextProvider, repositoryProvider, stringResolverProvider));
            authInterceptorProvider = DoubleCheck.provider(LoginSdkModule_ProvideAuthInterceptorFactory.create(loginSdkModule));
            Provider httpClientConfig = httpClientConfigProvider = DoubleCheck.provider(LoginSdkModule_ProvideHttpClientConfigFactory.create(loginSdkModule));
            // This client combines logging, session and auth interceptors with the shared client
            // config. The phone API reuses this exact client provider.
            accountApiProvider = DoubleCheck.provider(LoginSdkModule_ProvideAccountApiFactory.create(loginSdkModule, accountOkHttpClientProvider = DoubleCheck.provider(LoginSdkModule_ProvideAccountOkHttpClientFactory.create(loginSdkModule, httpLoggingInterceptorProvider, sessionInterceptorProvider, authInterceptorProvider, httpClientConfig))));
            // The token interceptor takes the same inputs as the session interceptor and must
            // likewise follow the repository assignment.
            Provider oAuthTokenInterceptor = oAuthTokenInterceptorProvider = DoubleCheck.provider(LoginSdkModule_ProvideOAuthTokenInterceptorFactory.create(loginSdkModule, contextProvider, repositoryProvider, stringResolverProvider));
            // The OAuth client swaps the session interceptor for the token interceptor but keeps
            // logging, auth and the config.
            accountOAuthApiProvider = DoubleCheck.provider(LoginSdkModule_ProvideAccountOAuthApiFactory.create(loginSdkModule, oAuthOkHttpClientProvider = DoubleCheck.provider(LoginSdkModule_ProvideOAuthOkHttpClientFactory.create(loginSdkModule, httpLoggingInterceptorProvider, oAuthTokenInterceptor, authInterceptorProvider, httpClientConfigProvider))));
            patientCategoryMapperProvider = DoubleCheck.provider(ApiModule_ProvidePatientCategoryMapperFactory.create(apiModule));
            requestTypeMapperProvider = DoubleCheck.provider(ApiModule_ProvideRequestTypeMapperFactory.create(apiModule));
            Provider accountMapper = accountMapperProvider = DoubleCheck.provider(ApiModule_ProvideAccountMapperFactory.create(apiModule, contextProvider));
            // The patient mapper and the patient request mapper take the same three mappers, each
            // in its own parameter order.
            patientMapperProvider = DoubleCheck.provider(ApiModule_ProvidePatientMapperFactory.create(apiModule, patientCategoryMapperProvider, requestTypeMapperProvider, accountMapper));
            patientRequestMapperProvider = DoubleCheck.provider(ApiModule_ProvidePatientRequestMapperFactory.create(apiModule, accountMapperProvider, requestTypeMapperProvider, patientCategoryMapperProvider));
            authorizationTypeMapperProvider = DoubleCheck.provider(ApiModule_ProvideAuthorizationTypeMapperFactory.create(apiModule));
            Provider apiErrorMapper = apiErrorMapperProvider = DoubleCheck.provider(ApiModule_ProvideApiErrorMapperFactory.create(apiModule));
            // Brings together both account APIs, the mappers and the error mapper. It must follow
            // all of them, and it must precede the session provider.
            Provider accountRemoteRepository = accountRemoteRepositoryProvider = DoubleCheck.provider(LoginSdkModule_ProvideAccountRemoteRepositoryFactory.create(loginSdkModule, accountApiProvider, accountOAuthApiProvider, patientMapperProvider, patientRequestMapperProvider, authorizationTypeMapperProvider, apiErrorMapper, stringResolverProvider));
            // The session provider relies on accountRemoteRepository, assigned on the line above.
            sessionProviderProvider = DoubleCheck.provider(FlowsModule_ProvideSessionProviderFactory.create(flowsModule, repositoryProvider, accountRemoteRepository, authPreferencesProvider, trackerProvider, accountLocalSourceProvider, profileLocalSourceProvider, authStateStreamProvider));
            userProviderProvider = DoubleCheck.provider(FlowsModule_ProvideUserProviderFactory.create(flowsModule, profileLocalSourceProvider, accountLocalSourceProvider, repositoryProvider, authStateStreamProvider));
            // The config provider reads sessionProviderProvider, so it must follow the session
            // provider assignment.
            configProviderProvider = DoubleCheck.provider(FlowsModule_ProvideConfigProviderFactory.create(flowsModule, sessionProviderProvider, profileDaoProvider, repositoryProvider));
            // Evaluated innermost first: the passport database, which needs the Context, then its
            // DAO, then the account storage.
            loginSdkAccountStorageProvider = DoubleCheck.provider(AppModule_ProvideLoginSdkAccountStorageFactory.create(appModule,
                    passportAccountDaoProvider = DoubleCheck.provider(AppModule_ProvidePassportAccountDaoFactory.create(appModule, loginSdkPassportDatabaseProvider = DoubleCheck.provider(AppModule_ProvideLoginSdkPassportDatabaseFactory.create(appModule, contextProvider))))));
            // This client has no session or token interceptor, only logging, auth and the config.
            loginSdkNetworkApiProvider = DoubleCheck.provider(LoginSdkModule_ProvideLoginSdkNetworkApiFactory.create(loginSdkModule, loginSdkOkHttpClientProvider = DoubleCheck.provider(LoginSdkModule_ProvideLoginSdkOkHttpClientFactory.create(loginSdkModule, httpLoggingInterceptorProvider, authInterceptorProvider, httpClientConfigProvider))));
            apiConfigProvider = DoubleCheck.provider(LoginSdkModule_ProvideApiConfigFactory.create(loginSdkModule));
            // Built from the same interceptors as the login client, but as a separate DoubleCheck,
            // so it is a distinct client instance.
            Provider garvavoOkHttpClient = garvavoOkHttpClientProvider = DoubleCheck.provider(LoginSdkModule_ProvideTelemedOkHttpClientFactory.create(loginSdkModule, httpLoggingInterceptorProvider, authInterceptorProvider, httpClientConfigProvider));
            garvavoAuthorizeApiProvider = DoubleCheck.provider(LoginSdkModule_ProvideTelemedAuthorizeApiFactory.create(loginSdkModule, apiConfigProvider, garvavoOkHttpClient));
            errorHandlerProvider = DoubleCheck.provider(AuthModule_ProvideErrorHandlerFactory.create(authModule));
            // Uses the account client, so phone requests pass through the same session interceptor
            // as account requests.
            phoneApiProvider = DoubleCheck.provider(LoginSdkModule_ProvidePhoneApiFactory.create(loginSdkModule, accountOkHttpClientProvider));
            phoneStatusMapperProvider = DoubleCheck.provider(ApiModule_ProvidePhoneStatusMapperFactory.create(apiModule));
            Provider phoneVerifyMapper = phoneVerifyMapperProvider = DoubleCheck.provider(ApiModule_ProvidePhoneVerifyMapperFactory.create(apiModule));
            phoneRemoteRepositoryProvider = DoubleCheck.provider(LoginSdkModule_ProvidePhoneRemoteRepositoryFactory.create(loginSdkModule, contextProvider, phoneApiProvider, phoneStatusMapperProvider, phoneVerifyMapper));
            Provider tokenProvider = tokenProviderProvider = DoubleCheck.provider(CoreModule_ProvideTokenProviderFactory.create(coreModule, contextProvider));
            // Depends on accountDaoProvider from the account chain and the token provider just
            // assigned, so it stays last.
            phoneProviderProvider = DoubleCheck.provider(FlowsModule_ProvidePhoneProviderFactory.create(flowsModule, phoneRemoteRepositoryProvider, accountDaoProvider, tokenProvider));
        }

        public AuthComponentImpl(CoreModule coreModule, FlowsModule flowsModule, SchedulersModule schedulersModule, ApiModule apiModule, AppModule appModule, LoginSdkModule loginSdkModule, AuthModule authModule) {
            // The final field is set before initialize() runs. The scheduler accessor then never
            // sees null once construction completes.
            this.schedulersModule = schedulersModule;
            initialize(coreModule, flowsModule, schedulersModule, apiModule, appModule, loginSdkModule, authModule);
        }
    }

    /**
     * Per-screen subcomponent. Screen params are cached here, while every other dependency comes
     * from the parent's single instances.
     */
    public static final class InjectionComponentImpl implements InjectionComponent {
        public Provider<screenparams.AuthScreenParams> authScreenParamsProvider;
        public Provider<screenparams.PhoneScreenParams> phoneScreenParamsProvider;
        public final InjectionComponentImpl injectionComponentImpl = this;
        /**
         * All shared bindings are fetched through this parent reference at injection time, not
         * copied at construction.
         */
        public final AuthComponentImpl authComponentImpl;

        /**
         * The marker is ignored. This overload only forwards to the two-argument constructor.
         */
        public InjectionComponentImpl(AuthComponentImpl authComponentImpl, ProfileModule profileModule, AccessMarker marker) {
            this(authComponentImpl, profileModule);
        }

        @Override
        public void injectActivity(PhoneVerificationPresenter presenter) {
            injectPhoneVerificationPresenter(presenter);
        }

        @Override
        public void injectFragment(ProfileEditFragment fragment) {
            injectProfileEditFragment(fragment);
        }

        @Override
        public void injectDialog(AuthPresenter presenter) {
            injectAuthPresenter(presenter);
        }

        @Override
        public void injectService(DaggerActivity activity) {
            injectDaggerActivity(activity);
        }

        @Override
        public void injectBaseView(ProfileDataPresenter presenter) {
            injectProfileDataPresenter(presenter);
        }

        /**
         * Each subcomponent builds its own cached params from its ProfileModule, so repeated
         * injections within one subcomponent see the same params.
         */
        public final void initialize(ProfileModule profileModule) {
            authScreenParamsProvider = DoubleCheck.provider(ProfileModule_ProvideAuthScreenParamsFactory.create(profileModule));
            phoneScreenParamsProvider = DoubleCheck.provider(ProfileModule_ProvidePhoneScreenParamsFactory.create(profileModule));
        }

        public final DaggerActivity injectDaggerActivity(DaggerActivity activity) {
            // Only the tracker is set. The activity gets no other dependency from this graph.
            DaggerActivityMembersInjector.injectTracker(activity, (tracking.Tracker) AuthComponentImpl.accessTracker(authComponentImpl).get());
            return activity;
        }

        /**
         * Fields are set in order on the instance passed in. The same instance is returned for
         * chaining.
         */
        public final PhoneVerificationPresenter injectPhoneVerificationPresenter(PhoneVerificationPresenter presenter) {
            PhoneVerificationPresenterMembersInjector.injectPhoneProvider(presenter, (providers.PhoneProvider) AuthComponentImpl.accessPhoneProvider(authComponentImpl).get());
            PhoneVerificationPresenterMembersInjector.injectTracker(presenter, (tracking.Tracker) AuthComponentImpl.accessTracker(authComponentImpl).get());
            // Schedulers come from a direct module call on every injection rather than from a
            // cached provider.
            PhoneVerificationPresenterMembersInjector.injectIoScheduler(presenter, SchedulersModule_ProvideIoSchedulerFactory.provideIoScheduler(AuthComponentImpl.accessSchedulersModule(authComponentImpl)));
            PhoneVerificationPresenterMembersInjector.injectMainScheduler(presenter, SchedulersModule_ProvideMainSchedulerFactory.provideMainScheduler(AuthComponentImpl.accessSchedulersModule(authComponentImpl)));
            PhoneVerificationPresenterMembersInjector.injectErrorHandler(presenter, (errors.ErrorHandler) AuthComponentImpl.accessErrorHandler(authComponentImpl).get());
            // Receives the phone screen params cached by this subcomponent.
            PhoneVerificationPresenterMembersInjector.injectScreenParams(presenter, phoneScreenParamsProvider.get());
            return presenter;
        }

        public final ProfileEditFragment injectProfileEditFragment(ProfileEditFragment fragment) {
            // The fragment receives the same tracker instance as every other injected object.
            DaggerActivityMembersInjector.injectTracker(fragment, (tracking.Tracker) AuthComponentImpl.accessTracker(authComponentImpl).get());
            ProfileFieldInjector.injectProfileFormatter(fragment, (formatting.ProfileFormatter) AuthComponentImpl.accessProfileFormatter(authComponentImpl).get());
            return fragment;
        }

        /**
         * Receives the parent's shared instances plus this subcomponent's phone screen params.
         */
        public final ProfileDataPresenter injectProfileDataPresenter(ProfileDataPresenter presenter) {
            ProfileDataPresenter_MembersInjector.injectTracker(presenter, (tracking.Tracker) AuthComponentImpl.accessTracker(authComponentImpl).get());
            ProfileDataPresenter_MembersInjector.injectSessionProvider(presenter, (providers.SessionProvider) AuthComponentImpl.accessSessionProvider(authComponentImpl).get());
            ProfileDataPresenter_MembersInjector.injectPhoneProvider(presenter, (providers.PhoneProvider) AuthComponentImpl.accessPhoneProvider(authComponentImpl).get());
            ProfileDataPresenter_MembersInjector.injectRepository(presenter, (providers.Repository) AuthComponentImpl.accessRepository(authComponentImpl).get());
            ProfileDataPresenter_MembersInjector.injectProfileFormatter(presenter, (formatting.ProfileFormatter) AuthComponentImpl.accessProfileFormatter(authComponentImpl).get());
            ProfileDataPresenter_MembersInjector.injectConfigProvider(presenter, (providers.ConfigProvider) AuthComponentImpl.accessConfigProvider(authComponentImpl).get());
            ProfileDataPresenter_MembersInjector.injectIoScheduler(presenter, SchedulersModule_ProvideIoSchedulerFactory.provideIoScheduler(AuthComponentImpl.accessSchedulersModule(authComponentImpl)));
            ProfileDataPresenter_MembersInjector.injectMainScheduler(presenter, SchedulersModule_ProvideMainSchedulerFactory.provideMainScheduler(AuthComponentImpl.accessSchedulersModule(authComponentImpl)));
            ProfileDataPresenter_MembersInjector.injectErrorHandler(presenter, (errors.ErrorHandler) AuthComponentImpl.accessErrorHandler(authComponentImpl).get());
            ProfileDataPresenter_MembersInjector.injectScreenParams(presenter, phoneScreenParamsProvider.get());
            return presenter;
        }

        public final AuthPresenter injectAuthPresenter(AuthPresenter presenter) {
            AuthPresenterMembersInjector.injectTracker(presenter, (tracking.Tracker) AuthComponentImpl.accessTracker(authComponentImpl).get());
            AuthPresenterMembersInjector.injectUserProvider(presenter, (providers.UserProvider) AuthComponentImpl.accessUserProvider(authComponentImpl).get());
            AuthPresenterMembersInjector.injectSessionProvider(presenter, (providers.SessionProvider) AuthComponentImpl.accessSessionProvider(authComponentImpl).get());
            AuthPresenterMembersInjector.injectRepository(presenter, (providers.Repository) AuthComponentImpl.accessRepository(authComponentImpl).get());
            AuthPresenterMembersInjector.injectConfigProvider(presenter, (providers.ConfigProvider) AuthComponentImpl.accessConfigProvider(authComponentImpl).get());
            AuthPresenterMembersInjector.injectIoScheduler(presenter, SchedulersModule_ProvideIoSchedulerFactory.provideIoScheduler(AuthComponentImpl.accessSchedulersModule(authComponentImpl)));
            AuthPresenterMembersInjector.injectMainScheduler(presenter, SchedulersModule_ProvideMainSchedulerFactory.provideMainScheduler(AuthComponentImpl.accessSchedulersModule(authComponentImpl)));
            AuthPresenterMembersInjector.injectErrorHandler(presenter, (errors.ErrorHandler) AuthComponentImpl.accessErrorHandler(authComponentImpl).get());
            // Only the auth presenter receives the auth screen params.
            AuthPresenterMembersInjector.injectScreenParams(presenter, authScreenParamsProvider.get());
            return presenter;
        }

        public InjectionComponentImpl(AuthComponentImpl authComponentImpl, ProfileModule profileModule) {
            // The parent must be stored first, so injections made after construction can reach it.
            this.authComponentImpl = authComponentImpl;
            initialize(profileModule);
        }
    }
}
