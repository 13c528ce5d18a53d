/*
 * Builds the authentication object graph from modules supplied by the caller. The Builder collects
 * the modules, checks the required ones and creates AuthComponentImpl. Its initialize method wires
 * every binding as a lazily memoized Dagger DoubleCheck provider, so each object is built on its
 * first get() and then reused for the life of that component. The AuthComponent getters and the
 * child InjectionComponentImpl read from those shared providers. The child adds two providers of
 * its own from a ProfileModule and pushes dependencies into presenters, fragments and activities
 * through their members injectors.
 */
package component;

import android.content.Context;

import app.auth.api.AuthStateHolder;
import app.auth.api2.AuthApi;
import app.auth.api2.ProfileApi;
import app.auth.di.AccountOAuthApiFactory;
import app.auth.di.AccountStorageFactory;
import app.auth.di.ApiConfigFactory;
import app.auth.di.ApiModule;
import app.auth.di.AppModule;
import app.auth.di.AuthControllerFactory;
import app.auth.di.AuthInterceptorFactory;
import app.auth.di.AuthMapperFactory;
import app.auth.di.AuthModule;
import app.auth.di.AuthRepositoryFactory;
import app.auth.di.AuthSessionFactory;
import app.auth.di.ClientFactory;
import app.auth.di.ComposedMapperFactory;
import app.auth.di.ComposedMapperReversedFactory;
import app.auth.di.ConfigFactory;
import app.auth.di.ConfigStorageFactory;
import app.auth.di.ContextProviderFactory;
import app.auth.di.CookieStoreFactory;
import app.auth.di.CoreModule;
import app.auth.di.DaoFactory;
import app.auth.di.DatabaseFactory;
import app.auth.di.ErrorMapperFactory;
import app.auth.di.FlowsModule;
import app.auth.di.GatewayFactory;
import app.auth.di.HttpClientConfigFactory;
import app.auth.di.InteractorFactory;
import app.auth.di.IoSchedulerFactory;
import app.auth.di.LoginFlowFactory;
import app.auth.di.LoginSdkModule;
import app.auth.di.LogoutFlowFactory;
import app.auth.di.MainSchedulerFactory;
import app.auth.di.OkHttpClientFactory;
import app.auth.di.OkHttpClientFactory2;
import app.auth.di.PhoneAuthFlowFactory;
import app.auth.di.ProfileFactory;
import app.auth.di.ProfileModule;
import app.auth.di.ProfileParamsFactory;
import app.auth.di.ProvideAccountApiFactory;
import app.auth.di.ProvideAccountSessionFactory;
import app.auth.di.ProvideAuthFactory;
import app.auth.di.ProvideAuthHelperFactory;
import app.auth.di.ProvideAuthMapperFactory;
import app.auth.di.ProvideAuthWorkerFactory;
import app.auth.di.ProvideAuthorizationTypeMapperFactory;
import app.auth.di.ProvideCacheStoreFactory;
import app.auth.di.ProvideCaptchaHelperFactory;
import app.auth.di.ProvideContextFactory;
import app.auth.di.ProvideDeviceIdFactory;
import app.auth.di.ProvideDeviceInfoFactory;
import app.auth.di.ProvideGarvavoAuthorizeApiFactory;
import app.auth.di.ProvideGsonConverterFactory;
import app.auth.di.ProvideHttpClientFactory;
import app.auth.di.ProvideLoggingInterceptorFactory;
import app.auth.di.ProvideLoginFlowFactory;
import app.auth.di.ProvideLoginSdkApiFactory;
import app.auth.di.ProvideOkHttpClientFactory;
import app.auth.di.ProvidePhoneApiFactory;
import app.auth.di.ProvideRepositoryFactory;
import app.auth.di.ProvideRequestFactory;
import app.auth.di.ProvideSdkFactory;
import app.auth.di.ProvideSettingsFactory;
import app.auth.di.ProvideStorageFactory;
import app.auth.di.RepositoryFactory;
import app.auth.di.SchedulersModule;
import app.auth.di.SecretsFactory;
import app.auth.di.StorageProviderFactory;
import app.auth.di.TokenHolderFactory;
import app.auth.di.UseCaseFactory;
import app.auth.presentation.AuthPresenter;
import app.auth.presentation.AuthPresenterInjector;
import app.auth.storage2.AuthDatabaseHelper;
import app.base.DaggerActivity;
import app.base.DaggerActivityMembersInjector;
import app.database.AccountTableMapper;
import app.database.AuthValueMapper;
import app.database.PatientCategoryConverter;
import app.database.ProfileTableMapper;
import app.db.migration.MigrationRunner;
import app.deeplink.DeepLinkHandler;
import app.gender.GenderMapper;
import app.phoneverification.PhoneVerificationPresenter;
import app.phoneverification.PhoneVerificationPresenterMembersInjector;
import app.profile.ProfileFieldsListener;
import app.profile.ProfileLoader;
import app.profile2.ProfileDataPresenter;
import app.profile2.ProfileDataPresenter_MembersInjector;
import app.profile2.ProfileEditFragment;
import app.profile2.ProfileFieldInjector;
import app.text.StringResolver;
import app.tracking2.TrackerDispatcher;
import auth.AuthInterceptor;
import auth.database.dao.PassportAccountDao;
import auth.interceptors.OAuthTokenInterceptor;
import auth.interceptors.YandexAuthInterceptor;
import auth.repository.AuthStateStreamFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import domain.AuthRepository;
import domain.LogoutRepository;
import domain.PhoneVerificationRepository;
import domain.ProfileRequirementsRepository;
import domain.Repository;
import error.ErrorConsumerFactory;
import error2.ErrorMapper;
import javax.inject.Provider;
import network.CookieStore;
import network.Interceptors;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import passport.PassportApi;
import app.auth.api.AccountSession;
import app.auth.api.AccountStreams;
import repository.AccountDao;
import repository.AuthTypeDao;
import qf.ContactSource;
import qf.ContactStore;
import repository.ProfileDao;
import ru.yandex.med.auth.api.loginsdk.LoginSdkAccountStorage;
import ru.yandex.med.auth.database.LoginSdkPassportDatabase;
import ru.yandex.med.auth.network.AccountApi;
import ru.yandex.med.auth.network.AccountOAuthApi;
import ru.yandex.med.auth.network.LoginSdkNetworkApi;
import ru.yandex.med.auth.network.PhoneApi;
import ru.yandex.med.auth.network.TelemedAuthorizeApi;
import ru.yandex.med.auth.network.mapper.AccountMapper;
import ru.yandex.med.auth.network.mapper.AuthorizationTypeMapper;
import ru.yandex.med.auth.network.mapper.PatientCategoryMapper;
import ru.yandex.med.auth.network.mapper.PatientMapper;
import ru.yandex.med.auth.network.mapper.PhoneStatusMapper;
import ru.yandex.med.auth.network.mapper.PhoneVerifyMapper;
import ru.yandex.med.auth.network.mapper.RequestTypeMapper;
import providers.TokenProvider;
import ui.base2.ToggleItem;

/**
 * Holds only static entry points: the private constructor blocks instantiation, and builder() is
 * the way to obtain a component from this class.
 */
public final class DaggerAuthComponent {
  private DaggerAuthComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before build(). Each setter rejects null at once through
   * Preconditions.checkNotNull, which throws NullPointerException. A required module therefore
   * fails either at the setter, when null is passed, or at build(), when its setter was never
   * called. Calling a setter twice keeps the last module.
   */
  public static final class Builder {
    private CoreModule coreModule;

    private LoginSdkModule loginSdkModule;

    private AuthModule authModule;

    private ApiModule apiModule;

    private AppModule appModule;

    private FlowsModule flowsModule;

    private SchedulersModule schedulersModule;

    private Builder() {
    }

    public Builder coreModule(CoreModule coreModule) {
      this.coreModule = Preconditions.checkNotNull(coreModule);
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

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder flowsModule(FlowsModule flowsModule) {
      this.flowsModule = Preconditions.checkNotNull(flowsModule);
      return this;
    }

    public Builder schedulersModule(SchedulersModule schedulersModule) {
      this.schedulersModule = Preconditions.checkNotNull(schedulersModule);
      return this;
    }

    /**
     * Six modules are required. checkBuilderRequirement throws IllegalStateException for the first
     * one left unset, checked in the order core, loginSdk, auth, api, app, flows. Only
     * SchedulersModule is optional. Each build() call returns a fresh AuthComponentImpl with its
     * own singletons, while the module objects themselves are shared by every component built from
     * the same Builder.
     */
    public AuthComponent build() {
      Preconditions.checkBuilderRequirement(coreModule, CoreModule.class);
      Preconditions.checkBuilderRequirement(loginSdkModule, LoginSdkModule.class);
      Preconditions.checkBuilderRequirement(authModule, AuthModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(flowsModule, FlowsModule.class);
      // The default is written back into the builder field, so a later build() on the same Builder
      // reuses this same SchedulersModule instance.
      if (schedulersModule == null) {
        this.schedulersModule = new SchedulersModule();
      }
      return new AuthComponentImpl(coreModule, loginSdkModule, authModule, apiModule, appModule, flowsModule, schedulersModule);
    }
  }

  /**
   * Child graph, one per createInjectionComponent call. It owns only the ProfileLoader and
   * ProfileFieldsListener bindings; every other dependency is read from the parent's provider
   * fields. Repositories, the tracker dispatcher and the error consumer factory are therefore
   * shared by all children of one parent, while each child has its own ProfileLoader and
   * ProfileFieldsListener.
   */
  private static final class InjectionComponentImpl implements InjectionComponent {
    private final AuthComponentImpl authComponentImpl;

    private final InjectionComponentImpl injectionComponentImpl = this;

    /**
     * Memoized per child: a PhoneVerificationPresenter and a ProfileDataPresenter injected by the
     * same child receive the same ProfileLoader as their router.
     */
    private Provider<ProfileLoader> profileLoaderProvider;

    /**
     * Memoized per child and handed only to AuthPresenter, as its router.
     */
    private Provider<ProfileFieldsListener> profileFieldsListenerProvider;

    /**
     * initialize runs inside the constructor, so both child providers exist before any inject
     * method can be reached.
     */
    private InjectionComponentImpl(AuthComponentImpl authComponentImpl,
        ProfileModule profileModuleParam) {
      this.authComponentImpl = authComponentImpl;

      initialize(profileModuleParam);

    }

    /**
     * Both factories are wrapped in DoubleCheck, which synchronizes the first get() and asks the
     * wrapped factory for an instance at most once per child. Nothing is created here; the first
     * inject method that needs a router triggers construction.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ProfileModule profileModuleParam) {
      this.profileLoaderProvider = DoubleCheck.provider(ProfileParamsFactory.create(profileModuleParam));
      this.profileFieldsListenerProvider = DoubleCheck.provider(ProfileFactory.create(profileModuleParam));
    }

    /**
     * The five public inject methods only forward to the private injectors below. Each sets
     * members on the already constructed instance in place rather than creating one.
     */
    @Override
    public void injectActivity(PhoneVerificationPresenter instance) {
      injectPhoneVerificationPresenter(instance);
    }

    @Override
    public void injectFragment(ProfileEditFragment instance) {
      injectProfileEditFragment(instance);
    }

    @Override
    public void injectDialog(AuthPresenter instance) {
      injectAuthPresenter(instance);
    }

    @Override
    public void injectService(DaggerActivity instance) {
      injectDaggerActivity(instance);
    }

    @Override
    public void injectBaseView(ProfileDataPresenter instance) {
      injectProfileDataPresenter(instance);
    }

    /**
     * Sets the repository and error handler from parent singletons, and this child's ProfileLoader
     * as router. The two schedulers come straight from SchedulersModule calls on every injection
     * rather than through a memoized provider, so whether two presenters share a scheduler depends
     * on what the module returns each time.
     */
    private PhoneVerificationPresenter injectPhoneVerificationPresenter(
        PhoneVerificationPresenter instance) {
      PhoneVerificationPresenterMembersInjector.injectInteractor(instance, authComponentImpl.phoneVerificationRepositoryProvider.get());
      PhoneVerificationPresenterMembersInjector.injectRouter(instance, profileLoaderProvider.get());
      PhoneVerificationPresenterMembersInjector.injectEventBus(instance, authComponentImpl.trackerDispatcherProvider.get());
      PhoneVerificationPresenterMembersInjector.injectUiScheduler(instance, MainSchedulerFactory.provideMainScheduler(authComponentImpl.schedulersModule));
      PhoneVerificationPresenterMembersInjector.injectIoScheduler(instance, IoSchedulerFactory.provideIoScheduler(authComponentImpl.schedulersModule));
      PhoneVerificationPresenterMembersInjector.injectErrorHandler(instance, authComponentImpl.errorConsumerFactoryProvider.get());
      return instance;
    }

    /**
     * Receives the tracker dispatcher through the same members injector used for DaggerActivity.
     * It then gets the app.gender GenderMapper from genderMapperProvider, not the network mapper
     * held in genderMapperProvider2, as its profile formatter.
     */
    private ProfileEditFragment injectProfileEditFragment(ProfileEditFragment instance) {
      DaggerActivityMembersInjector.injectComponent(instance, authComponentImpl.trackerDispatcherProvider.get());
      ProfileFieldInjector.injectProfileFormatter(instance, authComponentImpl.genderMapperProvider.get());
      return instance;
    }

    /**
     * Sets nine members: six from parent singletons, the IO and main schedulers from fresh
     * SchedulersModule calls, and the router from this child's ProfileFieldsListener, the only
     * place that provider is read. The shared Repository goes into the session interactor slot.
     */
    private AuthPresenter injectAuthPresenter(AuthPresenter instance) {
      AuthPresenterInjector.setAccountInteractor(instance, authComponentImpl.authRepositoryProvider.get());
      AuthPresenterInjector.setAuthInteractor(instance, authComponentImpl.logoutRepositoryProvider.get());
      AuthPresenterInjector.setErrorHandler(instance, authComponentImpl.errorConsumerFactoryProvider.get());
      AuthPresenterInjector.setSessionInteractor(instance, authComponentImpl.repositoryProvider.get());
      AuthPresenterInjector.setIoScheduler(instance, IoSchedulerFactory.provideIoScheduler(authComponentImpl.schedulersModule));
      AuthPresenterInjector.setProfileInteractor(instance, authComponentImpl.profileRequirementsRepositoryProvider.get());
      AuthPresenterInjector.setRouter(instance, profileFieldsListenerProvider.get());
      AuthPresenterInjector.setEventBus(instance, authComponentImpl.trackerDispatcherProvider.get());
      AuthPresenterInjector.setMainScheduler(instance, MainSchedulerFactory.provideMainScheduler(authComponentImpl.schedulersModule));
      return instance;
    }

    /**
     * Only the tracker dispatcher is injected, through the same members injector the fragment
     * uses.
     */
    private DaggerActivity injectDaggerActivity(DaggerActivity instance) {
      DaggerActivityMembersInjector.injectComponent(instance, authComponentImpl.trackerDispatcherProvider.get());
      return instance;
    }

    /**
     * Sets ten members. The router is this child's ProfileLoader, shared with any
     * PhoneVerificationPresenter from the same child. As wired here, the ErrorConsumerFactory
     * fills the injectBuAuth slot, the IO scheduler fills injectBuRepository, and the
     * PhoneVerificationRepository fills injectProfileRepository.
     */
    private ProfileDataPresenter injectProfileDataPresenter(ProfileDataPresenter instance) {
      ProfileDataPresenter_MembersInjector.injectAuthInteractor(instance, authComponentImpl.authRepositoryProvider.get());
      ProfileDataPresenter_MembersInjector.injectBuAuth(instance, authComponentImpl.errorConsumerFactoryProvider.get());
      ProfileDataPresenter_MembersInjector.injectAuthRepository(instance, authComponentImpl.repositoryProvider.get());
      ProfileDataPresenter_MembersInjector.injectProfileRepository(instance, authComponentImpl.phoneVerificationRepositoryProvider.get());
      ProfileDataPresenter_MembersInjector.injectBuRepository(instance, IoSchedulerFactory.provideIoScheduler(authComponentImpl.schedulersModule));
      ProfileDataPresenter_MembersInjector.injectFormatter(instance, authComponentImpl.genderMapperProvider.get());
      ProfileDataPresenter_MembersInjector.injectDefaultRepository(instance, authComponentImpl.profileRequirementsRepositoryProvider.get());
      ProfileDataPresenter_MembersInjector.injectRouter(instance, profileLoaderProvider.get());
      ProfileDataPresenter_MembersInjector.injectErrorReporter(instance, authComponentImpl.trackerDispatcherProvider.get());
      ProfileDataPresenter_MembersInjector.injectScheduler(instance, MainSchedulerFactory.provideMainScheduler(authComponentImpl.schedulersModule));
      return instance;
    }
  }

  /**
   * Root graph. Every binding is a DoubleCheck-wrapped provider kept in a field, so one
   * AuthComponentImpl holds at most one instance of each binding, built on first use. Only
   * SchedulersModule is kept after construction, because the child injectors call it directly. The
   * other modules are used only while initialize wires the providers.
   */
  private static final class AuthComponentImpl implements AuthComponent {
    private final SchedulersModule schedulersModule;

    /**
     * Self reference passed to each child so the child can read this component's provider fields.
     */
    private final AuthComponentImpl authComponentImpl = this;

    private Provider<Context> contextProvider;

    private Provider<PassportApi> passportApiProvider;

    private Provider<TrackerDispatcher> trackerDispatcherProvider;

    private Provider<DeepLinkHandler> deepLinkHandlerProvider;

    private Provider<ToggleItem> toggleItemProvider;

    private Provider<MigrationRunner> migrationRunnerProvider;

    private Provider<AuthDatabaseHelper> authDatabaseHelperProvider;

    private Provider<AuthValueMapper> authValueMapperProvider;

    private Provider<AuthTypeDao> authTypeDaoProvider;

    private Provider<AccountTableMapper> accountTableMapperProvider;

    private Provider<AccountDao> accountDaoProvider;

    private Provider<ContactStore> contactStoreProvider;

    private Provider<AccountStreams> accountStreamsProvider;

    private Provider<AccountSession> accountSessionProvider;

    private Provider<PatientCategoryConverter> patientCategoryConverterProvider;

    private Provider<ProfileTableMapper> profileTableMapperProvider;

    private Provider<ProfileDao> profileDaoProvider;

    private Provider<ContactSource> contactSourceProvider;

    /**
     * Shared by repositoryProvider, logoutRepositoryProvider and authRepositoryProvider, so all
     * three receive the same AuthStateHolder instance.
     */
    private Provider<AuthStateHolder> authStateStreamProvider;

    /**
     * The most widely used binding. The logout, auth, profile requirements and phone verification
     * repositories all receive this one Repository instance, as do both token interceptors, two
     * child injectors and getAccountManager.
     */
    private Provider<Repository> repositoryProvider;

    private Provider<StringResolver> stringResolverProvider;

    private Provider<LogoutRepository> logoutRepositoryProvider;

    private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    private Provider<YandexAuthInterceptor> yandexAuthInterceptorProvider;

    private Provider<AuthInterceptor> authInterceptorProvider;

    private Provider<Interceptors> interceptorsProvider;

    /**
     * One of four separate OkHttpClient bindings. They differ in the interceptors each factory is
     * given, and each is its own singleton.
     */
    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<AccountApi> accountApiProvider;

    private Provider<OAuthTokenInterceptor> oAuthTokenInterceptorProvider;

    private Provider<OkHttpClient> okHttpClientProvider2;

    private Provider<AccountOAuthApi> accountOAuthApiProvider;

    private Provider<PatientCategoryMapper> patientCategoryMapperProvider;

    private Provider<RequestTypeMapper> requestTypeMapperProvider;

    /**
     * Network-package GenderMapper, distinct from the app.gender one in genderMapperProvider. It
     * feeds both composed account mappers.
     */
    private Provider<ru.yandex.med.auth.network.mapper.GenderMapper> genderMapperProvider2;

    private Provider<AccountMapper> accountMapperProvider;

    private Provider<PatientMapper> patientMapperProvider;

    private Provider<AuthorizationTypeMapper> authorizationTypeMapperProvider;

    private Provider<ErrorMapper> errorMapperProvider;

    private Provider<AuthApi> authApiProvider;

    private Provider<AuthRepository> authRepositoryProvider;

    private Provider<ProfileRequirementsRepository> profileRequirementsRepositoryProvider;

    private Provider<LoginSdkPassportDatabase> loginSdkPassportDatabaseProvider;

    private Provider<PassportAccountDao> passportAccountDaoProvider;

    private Provider<LoginSdkAccountStorage> loginSdkAccountStorageProvider;

    private Provider<OkHttpClient> okHttpClientProvider3;

    private Provider<LoginSdkNetworkApi> loginSdkNetworkApiProvider;

    private Provider<CookieStore> cookieStoreProvider;

    private Provider<OkHttpClient> okHttpClientProvider4;

    private Provider<TelemedAuthorizeApi> telemedAuthorizeApiProvider;

    private Provider<PhoneApi> phoneApiProvider;

    private Provider<PhoneStatusMapper> phoneStatusMapperProvider;

    private Provider<PhoneVerifyMapper> phoneVerifyMapperProvider;

    private Provider<ProfileApi> profileApiProvider;

    private Provider<TokenProvider> tokenProvider;

    private Provider<PhoneVerificationRepository> phoneVerificationRepositoryProvider;

    private Provider<ErrorConsumerFactory> errorConsumerFactoryProvider;

    private Provider<GenderMapper> genderMapperProvider;

    /**
     * Stores SchedulersModule, then wires all providers. No dependency object is created during
     * construction, because every provider is lazy.
     */
    private AuthComponentImpl(CoreModule coreModuleParam, LoginSdkModule loginSdkModuleParam,
        AuthModule authModuleParam, ApiModule apiModuleParam, AppModule appModuleParam,
        FlowsModule flowsModuleParam, SchedulersModule schedulersModuleParam) {
      this.schedulersModule = schedulersModuleParam;
      initialize(coreModuleParam, loginSdkModuleParam, authModuleParam, apiModuleParam, appModuleParam, flowsModuleParam);

    }

    /**
     * Statement order matters. Each factory captures the provider field values passed to it at
     * that moment, so a provider must be assigned before any line that passes it on; moving a line
     * above its dependencies would hand a factory a null provider. For example,
     * deepLinkHandlerProvider needs passportApiProvider and trackerDispatcherProvider, which are
     * assigned on the two lines before it. The unchecked suppression covers the raw Provider cast
     * for the auth state binding.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CoreModule coreModuleParam,
        final LoginSdkModule loginSdkModuleParam, final AuthModule authModuleParam,
        final ApiModule apiModuleParam, final AppModule appModuleParam,
        final FlowsModule flowsModuleParam) {
      // Context feeds both token interceptors, the login SDK database, both gender mappers, the
      // phone-based ProfileApi and the token provider.
      this.contextProvider = DoubleCheck.provider(ProvideContextFactory.create(coreModuleParam));
      this.passportApiProvider = DoubleCheck.provider(ProvideDeviceIdFactory.create(coreModuleParam));
      this.trackerDispatcherProvider = DoubleCheck.provider(ContextProviderFactory.create(appModuleParam));
      this.deepLinkHandlerProvider = DoubleCheck.provider(ProvideLoginFlowFactory.create(coreModuleParam, passportApiProvider, trackerDispatcherProvider));
      this.toggleItemProvider = DoubleCheck.provider(ProvideSettingsFactory.create(coreModuleParam));
      this.migrationRunnerProvider = DoubleCheck.provider(ConfigStorageFactory.create(loginSdkModuleParam));
      // The database helper is built after its migration runner. It is shared by three DAO
      // bindings for auth types, accounts and profiles, and the account DAO also depends on the
      // auth type DAO.
      this.authDatabaseHelperProvider = DoubleCheck.provider(GatewayFactory.create(loginSdkModuleParam, migrationRunnerProvider));
      this.authValueMapperProvider = DoubleCheck.provider(ProvideAuthWorkerFactory.create(authModuleParam));
      this.authTypeDaoProvider = DoubleCheck.provider(UseCaseFactory.create(loginSdkModuleParam, authDatabaseHelperProvider, authValueMapperProvider));
      this.accountTableMapperProvider = DoubleCheck.provider(ProvideAuthFactory.create(authModuleParam));
      this.accountDaoProvider = DoubleCheck.provider(InteractorFactory.create(loginSdkModuleParam, authDatabaseHelperProvider, authTypeDaoProvider, accountTableMapperProvider));
      this.contactStoreProvider = DoubleCheck.provider(RepositoryFactory.create(loginSdkModuleParam, accountDaoProvider));
      // Account streams combine the contact store with the toggle settings, and the account
      // session wraps those streams on the next line.
      this.accountStreamsProvider = DoubleCheck.provider(ProvideRequestFactory.create(coreModuleParam, contactStoreProvider, toggleItemProvider));
      this.accountSessionProvider = DoubleCheck.provider(ProvideCacheStoreFactory.create(coreModuleParam, accountStreamsProvider));
      this.patientCategoryConverterProvider = DoubleCheck.provider(ConfigFactory.create(authModuleParam));
      this.profileTableMapperProvider = DoubleCheck.provider(SecretsFactory.create(authModuleParam, patientCategoryConverterProvider));
      this.profileDaoProvider = DoubleCheck.provider(AuthSessionFactory.create(loginSdkModuleParam, authDatabaseHelperProvider, profileTableMapperProvider));
      this.contactSourceProvider = DoubleCheck.provider(TokenHolderFactory.create(loginSdkModuleParam, profileDaoProvider));
      // This factory takes no module. The raw Provider cast lets its provider be stored in the
      // Provider<AuthStateHolder> field.
      this.authStateStreamProvider = DoubleCheck.provider((Provider) AuthStateStreamFactory.create());
      // Repository takes eight inputs: toggle settings, deep-link handler, account session, both
      // contact bindings, tracker dispatcher and auth state holder. Every one of them must be
      // assigned above this line.
      this.repositoryProvider = DoubleCheck.provider(ProvideRepositoryFactory.create(coreModuleParam, toggleItemProvider, deepLinkHandlerProvider, accountSessionProvider, contactSourceProvider, contactStoreProvider, trackerDispatcherProvider, authStateStreamProvider));
      this.stringResolverProvider = DoubleCheck.provider(ProvideStorageFactory.create(coreModuleParam, toggleItemProvider));
      this.logoutRepositoryProvider = DoubleCheck.provider(LoginFlowFactory.create(flowsModuleParam, contactSourceProvider, contactStoreProvider, repositoryProvider, authStateStreamProvider));
      this.httpLoggingInterceptorProvider = DoubleCheck.provider(ProvideLoggingInterceptorFactory.create(apiModuleParam));
      this.yandexAuthInterceptorProvider = DoubleCheck.provider(ProvideSdkFactory.create(apiModuleParam, contextProvider, repositoryProvider, stringResolverProvider));
      this.authInterceptorProvider = DoubleCheck.provider(ApiConfigFactory.create(apiModuleParam));
      this.interceptorsProvider = DoubleCheck.provider(HttpClientConfigFactory.create(apiModuleParam));
      // Client for AccountApi and PhoneApi. It is given logging, the YandexAuthInterceptor, the
      // shared AuthInterceptor and the extra Interceptors.
      this.okHttpClientProvider = DoubleCheck.provider(ProvideOkHttpClientFactory.create(apiModuleParam, httpLoggingInterceptorProvider, yandexAuthInterceptorProvider, authInterceptorProvider, interceptorsProvider));
      this.accountApiProvider = DoubleCheck.provider(ProvideAccountApiFactory.create(apiModuleParam, okHttpClientProvider));
      // Receives the same context, repository and string resolver inputs as the
      // YandexAuthInterceptor binding.
      this.oAuthTokenInterceptorProvider = DoubleCheck.provider(AuthInterceptorFactory.create(apiModuleParam, contextProvider, repositoryProvider, stringResolverProvider));
      // Same interceptor set as the first client, but with OAuthTokenInterceptor in place of
      // YandexAuthInterceptor; it is used only by AccountOAuthApi.
      this.okHttpClientProvider2 = DoubleCheck.provider(OkHttpClientFactory2.create(apiModuleParam, httpLoggingInterceptorProvider, oAuthTokenInterceptorProvider, authInterceptorProvider, interceptorsProvider));
      this.accountOAuthApiProvider = DoubleCheck.provider(AccountOAuthApiFactory.create(apiModuleParam, okHttpClientProvider2));
      this.patientCategoryMapperProvider = DoubleCheck.provider(ProvideAuthMapperFactory.create(authModuleParam));
      this.requestTypeMapperProvider = DoubleCheck.provider(ProvideAuthHelperFactory.create(authModuleParam));
      this.genderMapperProvider2 = DoubleCheck.provider(ProvideDeviceInfoFactory.create(authModuleParam, contextProvider));
      // The composed mapper and its reverse on the next line take the same three mappers in
      // opposite order, and both share one instance of each.
      this.accountMapperProvider = DoubleCheck.provider(ComposedMapperFactory.create(authModuleParam, patientCategoryMapperProvider, requestTypeMapperProvider, genderMapperProvider2));
      this.patientMapperProvider = DoubleCheck.provider(ComposedMapperReversedFactory.create(authModuleParam, genderMapperProvider2, requestTypeMapperProvider, patientCategoryMapperProvider));
      this.authorizationTypeMapperProvider = DoubleCheck.provider(ProvideAuthorizationTypeMapperFactory.create(authModuleParam));
      this.errorMapperProvider = DoubleCheck.provider(ProvideGsonConverterFactory.create(authModuleParam));
      // AuthApi joins the two account APIs, each on its own client, with both composed mappers,
      // the authorization type mapper, the error mapper and the string resolver.
      this.authApiProvider = DoubleCheck.provider(AuthRepositoryFactory.create(apiModuleParam, accountApiProvider, accountOAuthApiProvider, accountMapperProvider, patientMapperProvider, authorizationTypeMapperProvider, errorMapperProvider, stringResolverProvider));
      this.authRepositoryProvider = DoubleCheck.provider(AuthControllerFactory.create(flowsModuleParam, repositoryProvider, authApiProvider, toggleItemProvider, trackerDispatcherProvider, contactStoreProvider, contactSourceProvider, authStateStreamProvider));
      // Depends on authRepositoryProvider and profileDaoProvider, so it must stay after both are
      // assigned.
      this.profileRequirementsRepositoryProvider = DoubleCheck.provider(LogoutFlowFactory.create(flowsModuleParam, authRepositoryProvider, profileDaoProvider, repositoryProvider));
      this.loginSdkPassportDatabaseProvider = DoubleCheck.provider(DatabaseFactory.create(loginSdkModuleParam, contextProvider));
      this.passportAccountDaoProvider = DoubleCheck.provider(DaoFactory.create(loginSdkModuleParam, loginSdkPassportDatabaseProvider));
      this.loginSdkAccountStorageProvider = DoubleCheck.provider(AccountStorageFactory.create(loginSdkModuleParam, passportAccountDaoProvider));
      // Third client: only logging, AuthInterceptor and Interceptors, with no token interceptor;
      // it serves LoginSdkNetworkApi alone.
      this.okHttpClientProvider3 = DoubleCheck.provider(OkHttpClientFactory.create(apiModuleParam, httpLoggingInterceptorProvider, authInterceptorProvider, interceptorsProvider));
      this.loginSdkNetworkApiProvider = DoubleCheck.provider(ProvideLoginSdkApiFactory.create(apiModuleParam, okHttpClientProvider3));
      this.cookieStoreProvider = DoubleCheck.provider(CookieStoreFactory.create(apiModuleParam));
      // Fourth client with the same three inputs as the third, yet still a separate instance.
      // TelemedAuthorizeApi receives it together with the CookieStore.
      this.okHttpClientProvider4 = DoubleCheck.provider(ProvideHttpClientFactory.create(apiModuleParam, httpLoggingInterceptorProvider, authInterceptorProvider, interceptorsProvider));
      this.telemedAuthorizeApiProvider = DoubleCheck.provider(ProvideGarvavoAuthorizeApiFactory.create(apiModuleParam, cookieStoreProvider, okHttpClientProvider4));
      this.phoneApiProvider = DoubleCheck.provider(ProvidePhoneApiFactory.create(apiModuleParam, okHttpClientProvider));
      this.phoneStatusMapperProvider = DoubleCheck.provider(AuthMapperFactory.create(authModuleParam));
      this.phoneVerifyMapperProvider = DoubleCheck.provider(ErrorMapperFactory.create(authModuleParam));
      // ProfileApi combines PhoneApi, which runs on the first client, with the phone status and
      // phone verify mappers.
      this.profileApiProvider = DoubleCheck.provider(ProvideAccountSessionFactory.create(apiModuleParam, contextProvider, phoneApiProvider, phoneStatusMapperProvider, phoneVerifyMapperProvider));
      this.tokenProvider = DoubleCheck.provider(StorageProviderFactory.create(coreModuleParam, contextProvider));
      // PhoneVerificationRepository reuses the account DAO from the database chain, the token
      // provider and the shared Repository.
      this.phoneVerificationRepositoryProvider = DoubleCheck.provider(PhoneAuthFlowFactory.create(flowsModuleParam, profileApiProvider, accountDaoProvider, tokenProvider, repositoryProvider));
      this.errorConsumerFactoryProvider = DoubleCheck.provider(ClientFactory.create(appModuleParam));
      // This app.gender GenderMapper is the one the child injectors use as formatter.
      this.genderMapperProvider = DoubleCheck.provider(ProvideCaptchaHelperFactory.create(authModuleParam, contextProvider));
    }

    /**
     * Each getter returns the memoized instance, so repeated calls and the child injectors see the
     * same object. The first call builds that object and any dependencies not yet built.
     */
    @Override
    public LogoutRepository getUserProvider() {
      return logoutRepositoryProvider.get();
    }

    @Override
    public StringResolver getProfileSource() {
      return stringResolverProvider.get();
    }

    /**
     * Rejects a null module with NullPointerException before building. Each call creates a
     * separate child with its own ProfileLoader and ProfileFieldsListener, while sharing this
     * component's singletons.
     */
    @Override
    public InjectionComponent createInjectionComponent(ProfileModule profileModule) {
      Preconditions.checkNotNull(profileModule);
      return new InjectionComponentImpl(authComponentImpl, profileModule);
    }

    @Override
    public DeepLinkHandler getSessionStore() {
      return deepLinkHandlerProvider.get();
    }

    @Override
    public AuthRepository getSessionProvider() {
      return authRepositoryProvider.get();
    }

    @Override
    public LoginSdkAccountStorage getAccountStorage() {
      return loginSdkAccountStorageProvider.get();
    }

    @Override
    public Repository getAccountManager() {
      return repositoryProvider.get();
    }

    @Override
    public LoginSdkNetworkApi getLoginNetworkApi() {
      return loginSdkNetworkApiProvider.get();
    }

    @Override
    public TelemedAuthorizeApi getGarvavoAuthorizeApi() {
      return telemedAuthorizeApiProvider.get();
    }

    @Override
    public ProfileRequirementsRepository getConfigProvider() {
      return profileRequirementsRepositoryProvider.get();
    }
  }
}
