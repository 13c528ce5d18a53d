/*
 * Dagger module for the app's HTTP layer. It stores a Context and a baseUrl key, builds
 * interceptors around them, and assembles an OkHttpClient with a fixed interceptor sequence. It
 * then feeds the config, the client and preferences into a separately built app.di2 AppComponent,
 * whose getters back the API providers at the end. Interceptor lists come in several fixed orders,
 * each returned unmodifiable.
 */
package app.di6;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import domain.Repository;
import app.di.network.NetworkModule2;
import app.di2.AppComponent;
import app.di2.DaggerAppComponent;
import app.job.JobListener;
import app.log.Logger2;
import app.log.Logs;
import auth.interceptors.OAuthTokenInterceptor;
import app.network.interceptors.EtagInterceptor;
import app.network.interceptors.RetryInterceptor;
import auth.interceptors.YandexAuthInterceptor;
import app.network.interceptors.TimezoneInterceptor;
import app.network2.AnalyticsInterceptor;
import app.network2.NetworkErrorInterceptor;
import app.network3.OkHttpClientBuilder;
import app.preferences.SettingsStore;
import prefs.PrefsStorage;
import app.promotions2.Promotions;
import app.promotions3.PromotionsRepository;
import app.promotions3.SubscriptionApi2;
import app.garvavo.api.AppointmentsProvider;
import app.garvavo.api.ArticlesProvider;
import app.garvavo.api.FeedbackSender;
import app.garvavo.api.FileUploader2;
import app.garvavo.api.InboxNotificationsProvider;
import app.garvavo.api.SubscriptionsProvider;
import app.garvavo.api.TelveLia;
import app.text.StringResolver;
import app.tracking2.TrackerDispatcher;
import app.util2.AppUtils;
import auth.AuthInterceptor;
import config.ApiConfig;
import network.CookieInterceptor;
import network.HeadersProvider;
import network.Interceptors;
import ru.yandex.med.network.implementation.api.AccountApi;
import ru.yandex.med.network.implementation.cookie.CookieManagerImpl;

public class NetworkModule {
  /**
   * Static, so every module instance logs through one logger; createLoggingInterceptor sends each
   * HTTP log line to its wtf method.
   */
  public static final Logger2 logger = Logs.createLogger("HttpLoggingInterceptor");
  /**
   * Passed unchanged to both auth interceptors, and used as the lookup key into
   * NetworkLibModule.apiUrls in createCookieStore.
   */
  public final String baseUrl;
  /**
   * Given to the OAuth interceptor and to the NetworkModule2 inside createApiClient.
   * createErrorInterceptor has its own Context parameter, which shadows this field.
   */
  public final Context context;
  public NetworkModule(Context context, String baseUrl) {
    this.context = context;
    this.baseUrl = baseUrl;
  }

  /**
   * Each call constructs a new TimezoneInterceptor with no inputs.
   */
  public TimezoneInterceptor createEventBus() {
    return new TimezoneInterceptor();
  }

  public AnalyticsInterceptor createSyncInterceptor(TrackerDispatcher trackerDispatcher) {
    return new AnalyticsInterceptor(trackerDispatcher);
  }

  public EtagInterceptor createEtagInterceptor(JobListener jobListener) {
    return new EtagInterceptor(jobListener);
  }

  /**
   * Takes the same TrackerDispatcher type as createSyncInterceptor. The two interceptors are
   * separate objects, and both go into the client in createHttpClient.
   */
  public NetworkErrorInterceptor createTracker(TrackerDispatcher trackerDispatcher) {
    return new NetworkErrorInterceptor(trackerDispatcher);
  }

  /**
   * Gets the module's environment name, the key of the base URL that ApiConfig is created with.
   */
  public OAuthTokenInterceptor createSessionInterceptor(Repository storage, StringResolver resolver) {
    // Uses the module's own context and baseUrl fields; only the Repository and StringResolver
    // come from the graph.
    return new OAuthTokenInterceptor(context, storage, baseUrl, resolver);
  }

  public YandexAuthInterceptor createErrorInterceptor(
      Context context, Repository storage, StringResolver resolver
  ) {
    // The context parameter reaches the interceptor here rather than the field, while baseUrl
    // still comes from the field.
    return new YandexAuthInterceptor(context, storage, baseUrl, resolver);
  }

  public RetryInterceptor createRetryInterceptor(SettingsStore prefs) {
    return new RetryInterceptor(prefs);
  }

  public AuthInterceptor createRequestIdGenerator() {
    return new AuthInterceptor();
  }

  public ApiConfig createCookieStore() {
    // The entry found in NetworkLibModule.apiUrls for baseUrl is what ApiConfig.create receives.
    return ApiConfig.create(ru.yandex.med.network.dependency.modules.NetworkLibModule.apiUrls.get(baseUrl));
  }

  public HeadersProvider createCookieManager(PrefsStorage prefs) {
    // Returns the CookieManagerImpl under the HeadersProvider type, so injection sites see only
    // that type.
    return new CookieManagerImpl(prefs);
  }

  public Interceptors bindCookieInterceptor(CookieInterceptor cookieInterceptor) {
    // Binding method that returns the given CookieInterceptor unchanged, so it is injected
    // wherever Interceptors is requested.
    return cookieInterceptor;
  }

  public HttpLoggingInterceptor createLoggingInterceptor() {
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(logger::wtf);
    // BODY is OkHttp's most verbose logging level, covering request and response lines, headers
    // and bodies.
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
    return loggingInterceptor;
  }

  /**
   * Of the two auth interceptors this module builds, only the YandexAuthInterceptor goes into this
   * client; the OAuthTokenInterceptor does not.
   */
  public OkHttpClient createHttpClient(
      YandexAuthInterceptor errorInterceptor,
      RetryInterceptor retryInterceptor,
      HttpLoggingInterceptor loggingInterceptor,
      AnalyticsInterceptor analyticsInterceptor,
      NetworkErrorInterceptor networkErrorInterceptor,
      TimezoneInterceptor timezoneInterceptor,
      AuthInterceptor authInterceptor,
      EtagInterceptor etagInterceptor,
      Interceptors cookieInterceptor,
      SettingsStore settingsStore
  ) {
    // Read and connect timeouts are both 30 seconds. The interceptors are passed in the order
    // error, network error, analytics, retry, timezone, auth, etag, cookie, which differs from the
    // order in createInterceptors.
    OkHttpClientBuilder builder = new OkHttpClientBuilder()
        .setReadTimeout(30, TimeUnit.SECONDS)
        .setConnectTimeout(30, TimeUnit.SECONDS)
        .setRetryOnConnectionFailure(true)
        .addInterceptor(errorInterceptor,
            networkErrorInterceptor,
            analyticsInterceptor,
            retryInterceptor,
            timezoneInterceptor,
            authInterceptor,
            etagInterceptor,
            cookieInterceptor);
    // The logging interceptor is only added when the build check fails
    if (!AppUtils.returnsTrue()) {
      // Added after the rest, so when it is present the logging interceptor is last in the order
      // of addition.
      builder.addInterceptor(loggingInterceptor);
    }
    if (settingsStore.isEnabled()) {
      builder.setIgnoreSslErrors(true);
    }
    return builder.build();
  }

  public List<Interceptor> createInterceptors(YandexAuthInterceptor errorInterceptor,
                                       RetryInterceptor retryInterceptor,
                                       AnalyticsInterceptor analyticsInterceptor,
                                       NetworkErrorInterceptor networkErrorInterceptor,
                                       TimezoneInterceptor timezoneInterceptor,
                                       EtagInterceptor etagInterceptor,
                                       Interceptors cookieInterceptor) {
    // Seven entries, ordered error, retry, analytics, network error, timezone, etag, cookie. The
    // AuthInterceptor and logging interceptor used by createHttpClient are left out. The list
    // wraps a fresh array and is unmodifiable, so callers cannot add, remove or set elements.
    return Collections.unmodifiableList(Arrays.asList(new Interceptor[]{
        errorInterceptor,
        retryInterceptor,
        analyticsInterceptor,
        networkErrorInterceptor,
        timezoneInterceptor,
        etagInterceptor,
        cookieInterceptor}));
  }

  public List<Interceptor> createInterceptorsWithoutLogging(EtagInterceptor etagInterceptor,
                                                     TimezoneInterceptor timezoneInterceptor,
                                                     Interceptors cookieInterceptor) {
    // Same three entries in the same order as createLimitedInterceptors: timezone, etag, cookie.
    return Collections.unmodifiableList(Arrays.asList(new Interceptor[]{
        timezoneInterceptor,
        etagInterceptor,
        cookieInterceptor}));
  }

  public List<Interceptor> createFullInterceptors(OAuthTokenInterceptor authHeaderInterceptor,
                                           TimezoneInterceptor timezoneInterceptor,
                                           EtagInterceptor etagInterceptor,
                                           Interceptors cookieInterceptor) {
    // Leads with the OAuthTokenInterceptor, followed by timezone, etag and cookie, four entries in
    // all.
    return Collections.unmodifiableList(Arrays.asList(new Interceptor[]{
        authHeaderInterceptor,
        timezoneInterceptor,
        etagInterceptor,
        cookieInterceptor}));
  }

  public List<Interceptor> createLimitedInterceptors(EtagInterceptor etagInterceptor,
                                              TimezoneInterceptor timezoneInterceptor,
                                              Interceptors cookieInterceptor) {
    // Timezone comes before etag even though the parameters list etag first. InterceptorsFactory
    // receives exactly this order.
    return Collections.unmodifiableList(Arrays.asList(new Interceptor[]{
        timezoneInterceptor,
        etagInterceptor,
        cookieInterceptor}));
  }

  public AppComponent createApiClient(ApiConfig apiConfig,
                               OkHttpClient okHttpClient,
                               PrefsStorage preferencesStorage) {
    // Builds a new app.di2 component on every call, each with its own NetworkModule2 made from
    // this module's context plus the given config, client and preferences.
    return DaggerAppComponent.builder()
        .setNetworkModule(new NetworkModule2(context, apiConfig, okHttpClient, preferencesStorage))
        .build();
  }

  /**
   * Both promotions objects come from Promotions static getters, not from the HTTP client built
   * here.
   */
  public PromotionsRepository createAppConfig() {
    return Promotions.getPromotions();
  }

  public SubscriptionApi2 createRouter() {
    return Promotions.getPromotionsConfig();
  }

  /**
   * This method and the getters below it each forward to one accessor on the given app.di2
   * AppComponent and create nothing; here, for example, getInboxRepository is returned as a
   * FeedbackSender.
   */
  public FeedbackSender provideClient(AppComponent component) {
    return component.getInboxRepository();
  }

  public ArticlesProvider provideSource(AppComponent component) {
    return component.getPatientRepository();
  }

  public FileUploader2 provideSession(AppComponent component) {
    return component.getClinicRepository();
  }

  public TelveLia provideStorage(AppComponent component) {
    return component.getChatRepository();
  }

  public SubscriptionsProvider provideProfile(AppComponent component) {
    return component.getDoctorRepository();
  }

  public AppointmentsProvider provideAdapter(AppComponent component) {
    return component.getAppointmentRepository();
  }

  public InboxNotificationsProvider provideAccount(AppComponent component) {
    return component.getGarneZoRepository();
  }

  public AccountApi provideAccountApi(AppComponent component) {
    return component.getAccountApi();
  }
}
