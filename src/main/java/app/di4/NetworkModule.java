/*
 * Sets up the network layer. It picks a backend base URL by environment name, builds an
 * OkHttpClient with timeouts, retry, logging and interceptors, and turns that client into Retrofit
 * services through createService. The repository providers then wrap those services with mappers.
 * All state is fixed at construction, and each provider builds a new object on every call.
 */
package app.di4;

import android.content.Context;

import auth.AuthInterceptor;

import com.google.gson.Gson;

import app.network3.OkHttpClientBuilder;

import app.network4.SignedRequestInterceptor;
import app.network.interceptors.TimezoneInterceptor;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.mapper.doctor.AvatarsMapper;
import app.mapper.doctor.ConsultationMapper;
import app.mapper.doctor.DoctorIdMapper;
import app.mapper.doctor.DoctorsListMapper;
import app.mapper.doctor.DoctorsMapper;
import app.mapper.doctor.HistoryMessageMapper;
import app.mapper.doctor.ProfileMapper;
import app.mapper.doctor.SessionRequestFactory;
import app.mapper.doctor.SessionsResponseMapper;
import app.mapper.doctor.GarvavoCatalogMapper;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import app.valronix.PreferencesStore;

import garvavo.repository.FavoriteDoctorsApi;
import garvavo.repository.GarvavoApi2;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.yandex.telemed.implementation.mapper.NetworkErrorMapper;
import ru.yandex.telemed.implementation.network.api.DoctorApi;
import ru.yandex.telemed.implementation.network.api.GarvavoApi;
import ru.yandex.garvavo.implementation.repository.FavoriteDoctorRepository;
import ru.yandex.garvavo.implementation.repository.GarvavoRepositoryImpl;

import app.chat.PreferenceStore;

import chat2.ChatState;

public class NetworkModule {

  /**
   * Key into baseUrls; it is also handed to SignedRequestInterceptor and compared with "prod" to
   * switch logging.
   */
  public final String environment;

  public final boolean debug;

  /**
   * Must be non-null, since provideOkHttpClient calls isEmpty on it; an empty list adds nothing.
   */
  public final List<Interceptor> interceptors;

  public NetworkModule(String environment, boolean debug, List<Interceptor> interceptors) {
    this.environment = environment;
    this.debug = debug;
    this.interceptors = interceptors;
  }

  // Backend base URL by environment name
  public static final Map<String, String> baseUrls = Collections.unmodifiableMap(new androidx.collection.ArrayMap<String, String>() {
    {
      // The map is unmodifiable and holds only "prod" and "dev". Any other environment, including
      // null, makes the lookups in provideDoctorApi, provideGarvavoApi and provideUrlProvider pass
      // null on to ApiHost.baseUrl.
      put("prod", "https://health.service.example/garvavo/lobby/api/");
      put("dev", "https://stage-health.service.example/garvavo/lobby/api/");
    }
  });

  /**
   * Builds a new Retrofit per call. GsonConverterFactory.create() makes its own default Gson, so
   * the Gson from AppModule does not affect how these services parse JSON.
   */
  public final <T> T createService(Class<T> serviceClass, String baseUrl, OkHttpClient client) {
    Retrofit.Builder builder =
        new Retrofit.Builder()
            .baseUrl(ru.yandex.med.network.ApiHost.baseUrl(baseUrl))
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            ;

    return builder.build().create(serviceClass);
  }

  public ProfileMapper provideSettingsStore() {
    return new ProfileMapper();
  }

  public DoctorApi provideDoctorApi(OkHttpClient client) {
    return createService(DoctorApi.class, baseUrls.get(environment), client);
  }

  public AuthInterceptor provideAuthHelper() {
    return new AuthInterceptor();
  }

  public FavoriteDoctorsApi provideDoctorRepository(DoctorApi doctorApi, DoctorsListMapper mapper) {
    return new FavoriteDoctorRepository(doctorApi, mapper);
  }

  public HistoryMessageMapper provideUrlProvider() {
    // Uses the same host lookup as createService, so this mapper and the API services resolve to
    // one base URL per environment.
    return new HistoryMessageMapper(ru.yandex.med.network.ApiHost.baseUrl(baseUrls.get(environment)));
  }

  public SignedRequestInterceptor provideAuthInterceptor(ChatState chatUseCase, Context context) {
    return new SignedRequestInterceptor(chatUseCase, context, environment);
  }

  public OkHttpClient provideOkHttpClient(SignedRequestInterceptor authHeaderInterceptor, TimezoneInterceptor tokenInterceptor, AuthInterceptor authInterceptor) {
    // True only for an exact, case-sensitive "prod"; a null environment gives false without
    // throwing. Here it only decides logging: off for "prod", on otherwise.
    boolean useSslVerification = "prod".equals(environment);

    OkHttpClientBuilder builder = new OkHttpClientBuilder()
        .setReadTimeout(30, TimeUnit.SECONDS)
        .setConnectTimeout(30, TimeUnit.SECONDS)
        .setRetryOnConnectionFailure(true)
        .setLoggingEnabled(!useSslVerification)
        .addInterceptor(authHeaderInterceptor, tokenInterceptor, authInterceptor)
        ;

    // The three built-in interceptors go in first, then the extra ones in list order; with one
    // extra interceptor, it is the fourth one added.
    if (!this.interceptors.isEmpty()) {
      for (Interceptor interceptor : this.interceptors) {
        builder.addInterceptor(interceptor);
      }
    }

    if (debug) {
      builder
          .setIgnoreSslErrors(true);
    }
    return builder.build();
  }

  public PreferenceStore provideLocalStorage(Context context) {
    return new PreferencesStore(context);
  }

  public SessionsResponseMapper provideConfigStore(GarvavoCatalogMapper repository, Gson gson) {
    return new SessionsResponseMapper(repository, gson);
  }

  public SessionRequestFactory provideCookieStore() {
    return new SessionRequestFactory();
  }

  public GarvavoApi provideGarvavoApi(OkHttpClient client) {
    return createService(GarvavoApi.class, baseUrls.get(environment), client);
  }

  public GarvavoCatalogMapper provideSessionStore(Context context, Gson gson) {
    return new GarvavoCatalogMapper(context, gson);
  }

  public GarvavoApi2 provideGarvavoRepository(
      GarvavoApi garvavoApi,
      ProfileMapper userStore,
      SessionRequestFactory cookieStore,
      SessionsResponseMapper configStore,
      HistoryMessageMapper urlProvider,
      GarvavoCatalogMapper sessionStore,
      NetworkErrorMapper errorMapper,
      DoctorsMapper doctorMapper,
      ConsultationMapper consultationsMapper,
      DoctorIdMapper mapper,
      AvatarsMapper factory
  ) {

    // Arguments reach GarvavoRepositoryImpl in a different order from this method's parameters:
    // consultationsMapper goes fifth, ahead of urlProvider. Keep that order if either signature
    // changes.
    return new GarvavoRepositoryImpl(garvavoApi, userStore, cookieStore, configStore, consultationsMapper,
        urlProvider, sessionStore, errorMapper, doctorMapper, mapper, factory);
  }

  public TimezoneInterceptor provideTokenInterceptor() {
    return new TimezoneInterceptor();
  }

}
