/*
 * Module that holds network inputs (Context, ApiConfig, OkHttpClient, PrefsStorage) and turns API
 * interfaces plus mappers or loaders into repository implementations exposed through
 * app.garvavo.api interfaces. The factories in this package call its methods. Each repository
 * method builds a new object per call and keeps no reference to it, so any sharing of instances
 * has to happen in the caller. getUserAgent and getServerUrl read ApiConfig on each call; the
 * other getters return constructor arguments.
 */
package app.di.network;

import android.content.Context;

import app.repository.AppointmentRepositoryImpl;
import app.repository.ArticleRepositoryImpl;
import app.repository.ConfigRepositoryImpl;
import app.repository.InboxRepositoryImpl;
import app.repository.LogsRepositoryImpl;
import app.repository.GarneZoRepositoryImpl;
import app.repository.GarvavoFeedbackRepositoryImpl;

import app.config.mapping.CaptionsResponseMapper;
import app.config.mapping.SubscriptionsConfigMapper;
import app.config.mapping.SuggestedTaxonomyMapper;

import app.responses.ArticleListLoader;
import app.responses.InboxNotificationsLoader;

import app.garvavo.api.AppointmentsProvider;
import app.garvavo.api.ArticlesProvider;
import app.garvavo.api.FeedbackSender;
import app.garvavo.api.FileUploader2;
import app.garvavo.api.InboxNotificationsProvider;
import app.garvavo.api.SubscriptionsProvider;
import app.garvavo.api.TelveLia;

import app.garvavo.mapping.GarvavoGarneZoMapper;

import config.ApiConfig;

import network.mapper.AppointmentMapper;
import network.mapper.FeedbackMapper;
import network.mapper.RequestBodyFactory;

import okhttp3.OkHttpClient;

import prefs.PrefsStorage;

import ru.yandex.med.network.implementation.api.AppointmentApi;
import ru.yandex.med.network.implementation.api.ArticleApi;
import ru.yandex.med.network.implementation.api.ConfigApi;
import ru.yandex.med.network.implementation.api.InboxNotificationApi;
import ru.yandex.med.network.implementation.api.LogsApi;
import ru.yandex.med.network.implementation.api.GarneZoApi;

import garvavo.mapping.GarvavoSessionMapper2;

public class NetworkModule2 {
  public final Context context;
  public final ApiConfig config;
  public final OkHttpClient httpClient;
  public final PrefsStorage storage;

  public NetworkModule2(Context context,
                        ApiConfig config,
                        OkHttpClient httpClient,
                        PrefsStorage storage) {
    this.context = context;
    this.config = config;
    this.httpClient = httpClient;
    this.storage = storage;
  }

  public Context getContext() {
    return context;
  }

  /**
   * Reads ApiConfig on each call instead of a value captured at construction.
   */
  public String getUserAgent() {
    return config.getUserAgent();
  }

  public String getServerUrl() {
    return config.getServerUrl();
  }

  public OkHttpClient getHttpClient() {
    return httpClient;
  }

  /**
   * The parameter is named sessionMapper but typed AppointmentMapper; it is passed unchanged as
   * the repository's second argument.
   */
  public AppointmentsProvider appointmentRepository(AppointmentApi appointmentApi,
                                                            AppointmentMapper sessionMapper) {
    return new AppointmentRepositoryImpl(appointmentApi, sessionMapper);
  }

  public SubscriptionsProvider configRepository(ConfigApi configApi,
                                                         CaptionsResponseMapper captionsResponseMapper,
                                                         SuggestedTaxonomyMapper suggestedTaxonomyMapper,
                                                         SubscriptionsConfigMapper subscriptionsConfigMapper) {
    // The literal 2 is fixed here for every ConfigRepositoryImpl; callers of configRepository
    // cannot supply a different value.
    return new ConfigRepositoryImpl(configApi, 2, captionsResponseMapper, suggestedTaxonomyMapper, subscriptionsConfigMapper);
  }

  public ArticlesProvider articleRepository(ArticleApi articleApi, ArticleListLoader articleListLoader) {
    return new ArticleRepositoryImpl(articleApi, articleListLoader);
  }

  /**
   * The InboxNotificationApi parameter is named logsApi; by type it is the inbox API, not LogsApi,
   * and it goes straight into InboxRepositoryImpl.
   */
  public InboxNotificationsProvider inboxNotificationRepository(InboxNotificationApi logsApi,
                                                                    InboxNotificationsLoader inboxNotificationsLoader) {
    return new InboxRepositoryImpl(logsApi, inboxNotificationsLoader);
  }

  /**
   * Returns LogsRepositoryImpl typed as FileUploader2, built from LogsApi and RequestBodyFactory,
   * so callers depend only on that interface.
   */
  public FileUploader2 logsRepository(LogsApi logsApi,
                                              RequestBodyFactory requestBodyFactory) {
    return new LogsRepositoryImpl(logsApi, requestBodyFactory);
  }

  /**
   * Both this method and garneZoDetailRepository take a GarneZoApi. One API instance can therefore
   * back both the session repository and the feedback sender.
   */
  public TelveLia garneZoRepository(GarneZoApi garvavoApi,
                                                    GarvavoGarneZoMapper garvavoGarneZoMapper,
                                                    GarvavoSessionMapper2 garvavoSessionMapper) {
    // garvavoGarneZoMapper has the type GarneZoServiceFactory yields; garvavoSessionMapper is the
    // garvavo.mapping variant, matching ProfileFactory's output rather than StorageFactory's.
    return new GarneZoRepositoryImpl(garvavoApi, garvavoGarneZoMapper,
            garvavoSessionMapper);
  }

  public FeedbackSender garneZoDetailRepository(GarneZoApi garvavoApi,
                                                      FeedbackMapper garneZoDetailMapper) {
    // Builds a new GarvavoFeedbackRepositoryImpl per call; its FeedbackMapper parameter, named
    // garneZoDetailMapper, matches NotificationFactory's output type.
    return new GarvavoFeedbackRepositoryImpl(garvavoApi, garneZoDetailMapper);
  }
}
