/*
 * Builds the OkHttp clients and Retrofit service interfaces for the auth network layer. Every
 * client starts from createBuilder, which sets the shared timeouts, retry, logging and SSL
 * settings. The four client methods differ only in which interceptors they add. Services are
 * created through buildRetrofit. Most of them use the base URL of the CookieStore derived from
 * baseUrl, but the login SDK API uses a fixed host and the telemed API uses a path rewritten from
 * the environment URL. baseUrl also drives the DebugFlags logging switches and is forwarded to
 * both token interceptors and the account repository.
 */
package app.auth.di;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.auth.api2.ProfileApi;
import app.auth.api2.AuthApi;
import app.log.Logger2;
import app.log.Logs;
import app.network3.OkHttpClientBuilder;
import app.text.StringResolver;
import auth.AuthInterceptor;
import auth.interceptors.OAuthTokenInterceptor;
import auth.interceptors.YandexAuthInterceptor;
import buildflags.DebugFlags;
import error2.ErrorMapper;
import network.CookieStore;
import network.Interceptors;
import domain.Repository;
import ru.yandex.med.auth.network.AccountApi;
import ru.yandex.med.auth.network.AccountOAuthApi;
import ru.yandex.med.auth.network.LoginSdkNetworkApi;
import ru.yandex.med.auth.network.PhoneApi;
import ru.yandex.med.auth.network.TelemedAuthorizeApi;
import ru.yandex.med.auth.network.mapper.AccountMapper;
import ru.yandex.med.auth.network.mapper.AuthorizationTypeMapper;
import ru.yandex.med.auth.network.mapper.PatientMapper;
import ru.yandex.med.auth.network.mapper.PhoneStatusMapper;
import ru.yandex.med.auth.network.mapper.PhoneVerifyMapper;
import repository.AccountRepositoryImpl;
import repository.PhoneRepositoryImpl;

public class ApiModule {
    /**
     * Shared by every HttpLoggingInterceptor that provideLoggingInterceptor creates; each log line
     * is passed to this logger's wtf method.
     */
    public static final Logger2 LOGGER = Logs.createLogger("HttpLoggingInterceptor");
    public final CookieStore environment;
    public final Interceptors interceptorConfig;
    public final String baseUrl;
    public final boolean debug;

    public ApiModule(
        String baseUrl,
        boolean debug,
        Interceptors interceptorConfig
    ) {
        this.baseUrl = baseUrl;
        // Built once from baseUrl. createRetrofit reads this object's getBaseUrl() for every
        // default service, and provideEnvironment hands out this same instance.
        this.environment = CookieStore.of(baseUrl);
        this.debug = debug;
        this.interceptorConfig = interceptorConfig;
    }

    /**
     * Returns a new builder on each call, with 30-second read and connect timeouts and retry on
     * connection failure. Logging is on only when DebugFlags.isEnabled(baseUrl) is false, and SSL
     * errors are ignored only when debug is true. All four client providers start here, so a
     * change applies to every client.
     */
    public final OkHttpClientBuilder createBuilder() {
        return new OkHttpClientBuilder()
            .setReadTimeout(30, TimeUnit.SECONDS)
            .setConnectTimeout(30, TimeUnit.SECONDS)
            .setRetryOnConnectionFailure(true)
            .setLoggingEnabled(!DebugFlags.isEnabled(baseUrl))
            .setIgnoreSslErrors(debug);
    }

    /**
     * Used by providePhoneApi, provideAccountApi and provideOAuthApi, so all three services share
     * the environment's base URL.
     */
    @NonNull
    public final Retrofit createRetrofit(OkHttpClient client) {
        return buildRetrofit(
            client,
            environment.getBaseUrl()
        );
    }

    public CookieStore provideEnvironment() {
        return environment;
    }

    public Interceptors provideConfig() {
        return interceptorConfig;
    }

    /**
     * Returns a new AuthInterceptor on each call, with no arguments and no link to baseUrl.
     */
    public AuthInterceptor provideAuthProvider() {
        return new AuthInterceptor();
    }

    /**
     * Builds the interceptor that only provideClientWithStorage adds. The Repository parameter is
     * distinct from the environment field, and the module's own baseUrl is passed alongside it.
     */
    public YandexAuthInterceptor provideSdkGateway(
        Context context,
        Repository environment,
        StringResolver errorHandler
    ) {
        return new YandexAuthInterceptor(
            context,
            environment,
            baseUrl,
            errorHandler
        );
    }

    /**
     * Same arguments as provideSdkGateway, but builds the OAuthTokenInterceptor that provideClient
     * adds.
     */
    public OAuthTokenInterceptor provideAuthInterceptor(
        Context context,
        Repository environment,
        StringResolver errorHandler
    ) {
        return new OAuthTokenInterceptor(
            context,
            environment,
            baseUrl,
            errorHandler
        );
    }

    public HttpLoggingInterceptor provideLoggingInterceptor() {
        var interceptor = new HttpLoggingInterceptor(LOGGER::wtf);

        // Uses the same DebugFlags.isEnabled(baseUrl) test as createBuilder. When it is true, the
        // builder's logging flag is off and this level is NONE. Otherwise, full request and
        // response bodies are logged.
        interceptor.setLevel(DebugFlags.isEnabled(baseUrl)
            ? HttpLoggingInterceptor.Level.NONE
            : HttpLoggingInterceptor.Level.BODY);

        return interceptor;
    }

    /**
     * Adds the interceptors in this order: logging, the SDK-gateway interceptor, AuthInterceptor,
     * then the shared Interceptors.
     */
    public OkHttpClient provideClientWithStorage(
        HttpLoggingInterceptor interceptor,
        YandexAuthInterceptor interceptor2,
        AuthInterceptor interceptorFactory,
        Interceptors dispatcher
    ) {
        return createBuilder()
            .addInterceptor(
                interceptor,
                interceptor2,
                interceptorFactory,
                dispatcher
            )
            .build();
    }

    /**
     * Same as provideClientWithStorage, except that the second slot holds the
     * OAuthTokenInterceptor.
     */
    public OkHttpClient provideClient(
        HttpLoggingInterceptor interceptor,
        OAuthTokenInterceptor authInterceptor,
        AuthInterceptor interceptorFactory,
        Interceptors dispatcher
    ) {
        return createBuilder()
            .addInterceptor(
                interceptor,
                authInterceptor,
                interceptorFactory,
                dispatcher
            )
            .build();
    }

    /**
     * Adds no token interceptor: only logging, AuthInterceptor and the shared Interceptors, in
     * that order.
     */
    public OkHttpClient provideClientBase(
        HttpLoggingInterceptor interceptor,
        AuthInterceptor interceptorFactory,
        Interceptors dispatcher
    ) {
        return createBuilder()
            .addInterceptor(
                interceptor,
                interceptorFactory,
                dispatcher
            )
            .build();
    }

    /**
     * Adds the same three interceptors as provideClientBase, including the logging interceptor.
     * The level that provideLoggingInterceptor set therefore decides what gets logged.
     */
    public OkHttpClient provideClientNoLog(
        HttpLoggingInterceptor interceptor,
        AuthInterceptor interceptorFactory,
        Interceptors dispatcher
    ) {
        return createBuilder()
            .addInterceptor(
                interceptor,
                interceptorFactory,
                dispatcher
            )
            .build();
    }

    @NonNull
    public final Retrofit buildRetrofit(
        OkHttpClient client,
        String url
    ) {
        // The URL is first passed through ApiHost.baseUrl. Retrofit throws
        // IllegalArgumentException for a base URL whose path does not end in '/', so any path
        // given here must end with a slash. The RxJava2 adapter lets service methods return Rx
        // types, and Gson converts the bodies.
        return new Retrofit.Builder()
            .baseUrl(ru.yandex.med.network.ApiHost.baseUrl(url))
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build();
    }

    /**
     * Returns a PhoneRepositoryImpl under the ProfileApi type. The app's package name comes from
     * the Context and is passed as the last constructor argument.
     */
    public ProfileApi providePhoneRepository(
        Context context,
        PhoneApi api,
        PhoneStatusMapper phoneStatusMapper,
        PhoneVerifyMapper phoneVerifyMapper
    ) {
        return new PhoneRepositoryImpl(
            api,
            phoneStatusMapper,
            phoneVerifyMapper,
            context.getPackageName()
        );
    }

    public LoginSdkNetworkApi provideLoginSdkApi(
        OkHttpClient client
    ) {
        // Ignores the environment and points this service at a fixed login host.
        return buildRetrofit(client, "https://login.yandex.ru")
            .create(LoginSdkNetworkApi.class);
    }

    public PhoneApi providePhoneApi(OkHttpClient client) {
        return createRetrofit(client)
            .create(PhoneApi.class);
    }

    public AccountApi provideAccountApi(OkHttpClient client) {
        return createRetrofit(client)
            .create(AccountApi.class);
    }

    public AccountOAuthApi provideOAuthApi(OkHttpClient client) {
        return createRetrofit(client)
            .create(AccountOAuthApi.class);
    }

    public TelemedAuthorizeApi provideGarvavoApi(
        CookieStore environment,
        OkHttpClient client
    ) {
        // Takes the injected CookieStore's getUrl(), not getBaseUrl(), and replaces its whole
        // path. For example, a URL with path /v1/ keeps its scheme, host and port, but its path
        // becomes /garvavo/api/. HttpUrl.get throws IllegalArgumentException if getUrl() is not a
        // valid http or https URL.
        return buildRetrofit(
            client,
            HttpUrl.get(environment.getUrl())
                .newBuilder()
                .encodedPath("/garvavo/api/")
                .build()
                .toString()
        ).create(TelemedAuthorizeApi.class);
    }

    public AuthApi provideAccountRepository(
        AccountApi api,
        AccountOAuthApi oAuthApi,
        AccountMapper accountMapper,
        PatientMapper patientMapper,
        AuthorizationTypeMapper authorizationTypeMapper,
        ErrorMapper resourceProvider,
        StringResolver errorHandler
    ) {
        // The arguments are positional. patientMapper goes before accountMapper, which is the
        // reverse of this method's parameter order. The module's baseUrl is forwarded as well.
        return new AccountRepositoryImpl(
            api,
            oAuthApi,
            3,
            patientMapper,
            accountMapper,
            authorizationTypeMapper,
            resourceProvider,
            baseUrl,
            errorHandler
        );
    }
}
