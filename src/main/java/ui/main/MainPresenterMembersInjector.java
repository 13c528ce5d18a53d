package ui.main;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import app.config.RemoteConfigManager;
import app.deeplink.DeepLinkHandler;
import app.flags.BooleanFlagSource;
import app.job.JobListener;
import app.prescription.PhotoStatusSource;
import app.garvavo.api2.GarvavoRepository;
import app.tracking2.TrackerDispatcher;
import error.ErrorConsumerFactory;
import chat.ChatEvent;
import chat.ChatUpdate;
import events.EventStream;
import storage.PlatformScreenSource;
import storage.RebrandingSheetSource;
import mf.AuthRepository;
import promocode.PromocodeProvider;
import account.Repository;
import dagger.MembersInjector;

import garvavo.api.ArticleSettingsApi;
import garvavo.api.ServiceSearchApi;
import garvavo.api.InboxApi;
import garvavo.api.SessionTokenApi;
import garvavo.api.GarvavoSessionHistoryApi;

import ru.yandex.med.core.update.UpdateCheckService;
import ru.yandex.med.ui.main.MainPresenter;

/**
 * Static field setters for MainPresenter, which lives in another package, so every target field
 * must stay public. Nothing here checks for null or enforces call order.
 */
public final class MainPresenterMembersInjector implements MembersInjector<MainPresenter> {

  private final Provider<UpdateCheckService> itProvider;
  private final Provider<Scheduler> itProvider;
  private final Provider<TrackerDispatcher> itProvider;
  private final Provider<EventStream<ChatEvent>> itProvider;
  private final Provider<MainNavigationView> itProvider;
  private final Provider<PlatformScreenSource> itProvider;
  private final Provider<RemoteConfigManager> itProvider;
  private final Provider<RebrandingSheetSource> itProvider;
  private final Provider<PhotoStatusSource> itProvider;
  private final Provider<PromocodeProvider> itProvider;
  private final Provider<GarvavoRepository> itProvider;
  private final Provider<GarvavoSessionHistoryApi> itProvider;
  private final Provider<BooleanFlagSource> itProvider;
  private final Provider<ServiceSearchApi> itProvider;
  private final Provider<EventStream<ChatUpdate>> itProvider;
  private final Provider<Scheduler> itProvider;
  private final Provider<InboxApi> itProvider;
  private final Provider<Repository> itProvider;
  private final Provider<SessionTokenApi> itProvider;
  private final Provider<ErrorConsumerFactory> itProvider;
  private final Provider<JobListener> itProvider;
  private final Provider<ArticleSettingsApi> itProvider;
  private final Provider<DeepLinkHandler> itProvider;
  private final Provider<AuthRepository> itProvider;

  public MainPresenterMembersInjector(Provider<UpdateCheckService> itProvider, Provider<Scheduler> itProvider, Provider<TrackerDispatcher> itProvider, Provider<EventStream<ChatEvent>> itProvider, Provider<MainNavigationView> itProvider, Provider<PlatformScreenSource> itProvider, Provider<RemoteConfigManager> itProvider, Provider<RebrandingSheetSource> itProvider, Provider<PhotoStatusSource> itProvider, Provider<PromocodeProvider> itProvider, Provider<GarvavoRepository> itProvider, Provider<GarvavoSessionHistoryApi> itProvider, Provider<BooleanFlagSource> itProvider, Provider<ServiceSearchApi> itProvider, Provider<EventStream<ChatUpdate>> itProvider, Provider<Scheduler> itProvider, Provider<InboxApi> itProvider, Provider<Repository> itProvider, Provider<SessionTokenApi> itProvider, Provider<ErrorConsumerFactory> itProvider, Provider<JobListener> itProvider, Provider<ArticleSettingsApi> itProvider, Provider<DeepLinkHandler> itProvider, Provider<AuthRepository> itProvider) {
    this.itProvider = itProvider;
    this.itProvider = itProvider;
    this.itProvider = itProvider;
    this.itProvider = itProvider;
    this.itProvider = itProvider;
    this.itProvider = itProvider;
    this.itProvider = itProvider;
    this.itProvider = itProvider;
    this.itProvider = itProvider;
    this.itProvider = itProvider;
    this.itProvider = itProvider;
    this.itProvider = itProvider;
    this.itProvider = itProvider;
    this.itProvider = itProvider;
    this.itProvider = itProvider;
    this.itProvider = itProvider;
    this.itProvider = itProvider;
    this.itProvider = itProvider;
    this.itProvider = itProvider;
    this.itProvider = itProvider;
    this.itProvider = itProvider;
    this.itProvider = itProvider;
    this.itProvider = itProvider;
    this.itProvider = itProvider;
  }

  public static dagger.MembersInjector<MainPresenter> create(Provider<UpdateCheckService> itProvider, Provider<Scheduler> itProvider, Provider<TrackerDispatcher> itProvider, Provider<EventStream<ChatEvent>> itProvider, Provider<MainNavigationView> itProvider, Provider<PlatformScreenSource> itProvider, Provider<RemoteConfigManager> itProvider, Provider<RebrandingSheetSource> itProvider, Provider<PhotoStatusSource> itProvider, Provider<PromocodeProvider> itProvider, Provider<GarvavoRepository> itProvider, Provider<GarvavoSessionHistoryApi> itProvider, Provider<BooleanFlagSource> itProvider, Provider<ServiceSearchApi> itProvider, Provider<EventStream<ChatUpdate>> itProvider, Provider<Scheduler> itProvider, Provider<InboxApi> itProvider, Provider<Repository> itProvider, Provider<SessionTokenApi> itProvider, Provider<ErrorConsumerFactory> itProvider, Provider<JobListener> itProvider, Provider<ArticleSettingsApi> itProvider, Provider<DeepLinkHandler> itProvider, Provider<AuthRepository> itProvider) {
    return new MainPresenterMembersInjector(itProvider, itProvider, itProvider, itProvider, itProvider, itProvider, itProvider, itProvider, itProvider, itProvider, itProvider, itProvider, itProvider, itProvider, itProvider, itProvider, itProvider, itProvider, itProvider, itProvider, itProvider, itProvider, itProvider, itProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    injectUpdateCheckService(instance, itProvider.get());
    injectMainScheduler(instance, itProvider.get());
    injectEventBus(instance, itProvider.get());
    injectEventStream(instance, itProvider.get());
    injectRouter(instance, itProvider.get());
    injectClinicSettings(instance, itProvider.get());
    injectAppInfo(instance, itProvider.get());
    injectPromptState(instance, itProvider.get());
    injectSettingsStore(instance, itProvider.get());
    injectDynamicLinkProvider(instance, itProvider.get());
    injectAsyncSource(instance, itProvider.get());
    injectNotificationsRepository(instance, itProvider.get());
    injectRemoteConfig(instance, itProvider.get());
    injectDeepLinkManager(instance, itProvider.get());
    injectChatsUpdates(instance, itProvider.get());
    injectIoScheduler(instance, itProvider.get());
    injectInboxInteractor(instance, itProvider.get());
    injectAuthManager(instance, itProvider.get());
    injectLinkProvider(instance, itProvider.get());
    injectErrorConsumer(instance, itProvider.get());
    injectJobScheduler(instance, itProvider.get());
    injectFeatureFlags(instance, itProvider.get());
    injectProfileRepository(instance, itProvider.get());
    injectAuthRepository(instance, itProvider.get());
  }


    public static void injectUpdateCheckService(MainPresenter presenter, UpdateCheckService it) {
        presenter.updateCheckService = it;
    }

    /**
     * Two setters take a Scheduler. The compiler cannot tell them apart, so swapping the arguments
     * of injectMainScheduler and injectIoScheduler compiles silently.
     */
    public static void injectMainScheduler(MainPresenter presenter, Scheduler it) {
        presenter.mainScheduler = it;
    }

    public static void injectEventBus(MainPresenter presenter, TrackerDispatcher it) {
        presenter.eventBus = it;
    }

    /**
     * EventStream is injected twice with different type arguments. Erasure makes them one type at
     * run time, so only the generic signatures keep them apart.
     */
    public static void injectEventStream(MainPresenter presenter, EventStream<ChatEvent> it) {
        presenter.eventStream = it;
    }

    /**
     * Any MainNavigationView implementation fits here. No lifecycle binding is done by this
     * setter.
     */
    public static void injectRouter(MainPresenter presenter, MainNavigationView it) {
        presenter.router = it;
    }

    public static void injectClinicSettings(MainPresenter presenter, PlatformScreenSource it) {
        presenter.clinicSettings = it;
    }

    public static void injectAppInfo(MainPresenter presenter, RemoteConfigManager it) {
        presenter.appInfo = it;
    }

    public static void injectPromptState(MainPresenter presenter, RebrandingSheetSource it) {
        presenter.promptState = it;
    }

    public static void injectSettingsStore(MainPresenter presenter, PhotoStatusSource it) {
        presenter.settingsStore = it;
    }

    public static void injectDynamicLinkProvider(MainPresenter presenter, PromocodeProvider it) {
        presenter.dynamicLinkProvider = it;
    }

    public static void injectAsyncSource(MainPresenter presenter, GarvavoRepository it) {
        presenter.asyncSource = it;
    }

    public static void injectNotificationsRepository(MainPresenter presenter, GarvavoSessionHistoryApi it) {
        presenter.notificationsRepository = it;
    }

    public static void injectRemoteConfig(MainPresenter presenter, BooleanFlagSource it) {
        presenter.remoteConfig = it;
    }

    public static void injectDeepLinkManager(MainPresenter presenter, ServiceSearchApi it) {
        presenter.deepLinkManager = it;
    }

    public static void injectChatsUpdates(MainPresenter presenter, EventStream<ChatUpdate> it) {
        presenter.chatsUpdates = it;
    }

    /**
     * This must receive a different Scheduler than injectMainScheduler, as both share the same
     * type.
     */
    public static void injectIoScheduler(MainPresenter presenter, Scheduler it) {
        presenter.ioScheduler = it;
    }

    public static void injectInboxInteractor(MainPresenter presenter, InboxApi it) {
        presenter.inboxInteractor = it;
    }

    /**
     * Repository is also injected into MainActivity. Whether both get the same instance is decided
     * by the caller.
     */
    public static void injectAuthManager(MainPresenter presenter, Repository it) {
        presenter.authManager = it;
    }

    public static void injectLinkProvider(MainPresenter presenter, SessionTokenApi it) {
        presenter.linkProvider = it;
    }

    public static void injectErrorConsumer(MainPresenter presenter, ErrorConsumerFactory it) {
        presenter.errorConsumer = it;
    }

    public static void injectJobScheduler(MainPresenter presenter, JobListener it) {
        presenter.jobScheduler = it;
    }

    public static void injectFeatureFlags(MainPresenter presenter, ArticleSettingsApi it) {
        presenter.featureFlags = it;
    }

    public static void injectProfileRepository(MainPresenter presenter, DeepLinkHandler it) {
        presenter.profileRepository = it;
    }

    public static void injectAuthRepository(MainPresenter presenter, AuthRepository it) {
        presenter.authRepository = it;
    }
}
