/*
 * Dagger members injector for MainPresenter. It keeps 24 providers, and on each injectMembers call
 * it takes one value from every provider and writes it into the presenter through a matching
 * static setter. The constructor and create accept the providers in one fixed order, and that
 * order alone wires each provider to its field, which matters most where two providers share a
 * type. Field names are kept as they stand, so the setter signatures are the reliable guide to
 * which type each field receives. Nothing here builds the presenter, so the instance must exist
 * before injection.
 */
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
import source.EventSource;
import storage.PlatformScreenSource;
import storage.RebrandingSheetSource;
import domain.LogoutRepository;
import promocode.PromocodeProvider;
import domain.Repository;
import dagger.MembersInjector;

import garvavo.api.ArticleSettingsApi;
import garvavo.api.ServiceSearchApi;
import garvavo.api.InboxApi;
import garvavo.api.SessionTokenApi;
import garvavo.api.GarvavoSessionHistoryApi;

import ru.yandex.med.core.update.UpdateCheckService;
import ru.yandex.med.ui.main.MainPresenter;

public final class MainPresenterMembersInjector implements MembersInjector<MainPresenter> {

  private final Provider<UpdateCheckService> updateCheckServiceProvider;
  /**
   * mainSchedulerProvider and ioSchedulerProvider are both Provider<Scheduler>. The compiler
   * cannot catch them being swapped at a call site, so only their argument positions keep the main
   * and io schedulers apart.
   */
  private final Provider<Scheduler> mainSchedulerProvider;
  private final Provider<TrackerDispatcher> eventBusProvider;
  /**
   * Unlike the two schedulers, a swap with chatsUpdatesProvider fails to compile, because the type
   * arguments ChatEvent and ChatUpdate differ.
   */
  private final Provider<EventSource<ChatEvent>> eventStreamProvider;
  /**
   * Supplies the MainNavigationView for the presenter's router field; that interface declares 22
   * display and navigation methods.
   */
  private final Provider<MainNavigationView> routerProvider;
  private final Provider<PlatformScreenSource> clinicSettingsProvider;
  private final Provider<RemoteConfigManager> appInfoProvider;
  private final Provider<RebrandingSheetSource> promptStateProvider;
  private final Provider<PhotoStatusSource> settingsStoreProvider;
  private final Provider<PromocodeProvider> dynamicLinkProviderProvider;
  private final Provider<GarvavoRepository> asyncSourceProvider;
  private final Provider<GarvavoSessionHistoryApi> notificationsRepositoryProvider;
  private final Provider<BooleanFlagSource> remoteConfigProvider;
  private final Provider<ServiceSearchApi> deepLinkManagerProvider;
  private final Provider<EventSource<ChatUpdate>> chatsUpdatesProvider;
  private final Provider<Scheduler> ioSchedulerProvider;
  private final Provider<InboxApi> inboxInteractorProvider;
  private final Provider<Repository> authManagerProvider;
  private final Provider<SessionTokenApi> linkProviderProvider;
  private final Provider<ErrorConsumerFactory> errorConsumerProvider;
  private final Provider<JobListener> jobSchedulerProvider;
  private final Provider<ArticleSettingsApi> featureFlagsProvider;
  private final Provider<DeepLinkHandler> profileRepositoryProvider;
  private final Provider<LogoutRepository> authRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until injectMembers
   * runs.
   */
  public MainPresenterMembersInjector(Provider<UpdateCheckService> updateCheckServiceProvider, Provider<Scheduler> mainSchedulerProvider, Provider<TrackerDispatcher> eventBusProvider, Provider<EventSource<ChatEvent>> eventStreamProvider, Provider<MainNavigationView> routerProvider, Provider<PlatformScreenSource> clinicSettingsProvider, Provider<RemoteConfigManager> appInfoProvider, Provider<RebrandingSheetSource> promptStateProvider, Provider<PhotoStatusSource> settingsStoreProvider, Provider<PromocodeProvider> dynamicLinkProviderProvider, Provider<GarvavoRepository> asyncSourceProvider, Provider<GarvavoSessionHistoryApi> notificationsRepositoryProvider, Provider<BooleanFlagSource> remoteConfigProvider, Provider<ServiceSearchApi> deepLinkManagerProvider, Provider<EventSource<ChatUpdate>> chatsUpdatesProvider, Provider<Scheduler> ioSchedulerProvider, Provider<InboxApi> inboxInteractorProvider, Provider<Repository> authManagerProvider, Provider<SessionTokenApi> linkProviderProvider, Provider<ErrorConsumerFactory> errorConsumerProvider, Provider<JobListener> jobSchedulerProvider, Provider<ArticleSettingsApi> featureFlagsProvider, Provider<DeepLinkHandler> profileRepositoryProvider, Provider<LogoutRepository> authRepositoryProvider) {
    this.updateCheckServiceProvider = updateCheckServiceProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.eventBusProvider = eventBusProvider;
    this.eventStreamProvider = eventStreamProvider;
    this.routerProvider = routerProvider;
    this.clinicSettingsProvider = clinicSettingsProvider;
    this.appInfoProvider = appInfoProvider;
    this.promptStateProvider = promptStateProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.dynamicLinkProviderProvider = dynamicLinkProviderProvider;
    this.asyncSourceProvider = asyncSourceProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.chatsUpdatesProvider = chatsUpdatesProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.inboxInteractorProvider = inboxInteractorProvider;
    this.authManagerProvider = authManagerProvider;
    this.linkProviderProvider = linkProviderProvider;
    this.errorConsumerProvider = errorConsumerProvider;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Static factory that takes the constructor's exact parameter order. The arguments pass through
   * unchanged, and each call returns a new injector.
   */
  public static dagger.MembersInjector<MainPresenter> create(Provider<UpdateCheckService> updateCheckServiceProvider, Provider<Scheduler> mainSchedulerProvider, Provider<TrackerDispatcher> eventBusProvider, Provider<EventSource<ChatEvent>> eventStreamProvider, Provider<MainNavigationView> routerProvider, Provider<PlatformScreenSource> clinicSettingsProvider, Provider<RemoteConfigManager> appInfoProvider, Provider<RebrandingSheetSource> promptStateProvider, Provider<PhotoStatusSource> settingsStoreProvider, Provider<PromocodeProvider> dynamicLinkProviderProvider, Provider<GarvavoRepository> asyncSourceProvider, Provider<GarvavoSessionHistoryApi> notificationsRepositoryProvider, Provider<BooleanFlagSource> remoteConfigProvider, Provider<ServiceSearchApi> deepLinkManagerProvider, Provider<EventSource<ChatUpdate>> chatsUpdatesProvider, Provider<Scheduler> ioSchedulerProvider, Provider<InboxApi> inboxInteractorProvider, Provider<Repository> authManagerProvider, Provider<SessionTokenApi> linkProviderProvider, Provider<ErrorConsumerFactory> errorConsumerProvider, Provider<JobListener> jobSchedulerProvider, Provider<ArticleSettingsApi> featureFlagsProvider, Provider<DeepLinkHandler> profileRepositoryProvider, Provider<LogoutRepository> authRepositoryProvider) {
    return new MainPresenterMembersInjector(updateCheckServiceProvider, mainSchedulerProvider, eventBusProvider, eventStreamProvider, routerProvider, clinicSettingsProvider, appInfoProvider, promptStateProvider, settingsStoreProvider, dynamicLinkProviderProvider, asyncSourceProvider, notificationsRepositoryProvider, remoteConfigProvider, deepLinkManagerProvider, chatsUpdatesProvider, ioSchedulerProvider, inboxInteractorProvider, authManagerProvider, linkProviderProvider, errorConsumerProvider, jobSchedulerProvider, featureFlagsProvider, profileRepositoryProvider, authRepositoryProvider);
  }

  /**
   * Calls get on every provider once per injection, in field declaration order, so a provider that
   * is not scoped can hand each presenter a fresh object. If a get call throws, the fields set
   * before it keep their values and the rest are not written. Injecting the same presenter twice
   * overwrites all 24 fields with newly obtained values.
   */
  @Override
  public void injectMembers(MainPresenter instance) {
    injectUpdateCheckService(instance, updateCheckServiceProvider.get());
    injectMainScheduler(instance, mainSchedulerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectEventStream(instance, eventStreamProvider.get());
    injectRouter(instance, routerProvider.get());
    injectClinicSettings(instance, clinicSettingsProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
    injectPromptState(instance, promptStateProvider.get());
    injectSettingsStore(instance, settingsStoreProvider.get());
    injectDynamicLinkProvider(instance, dynamicLinkProviderProvider.get());
    injectAsyncSource(instance, asyncSourceProvider.get());
    injectNotificationsRepository(instance, notificationsRepositoryProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectDeepLinkManager(instance, deepLinkManagerProvider.get());
    injectChatsUpdates(instance, chatsUpdatesProvider.get());
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectInboxInteractor(instance, inboxInteractorProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectLinkProvider(instance, linkProviderProvider.get());
    injectErrorConsumer(instance, errorConsumerProvider.get());
    injectJobScheduler(instance, jobSchedulerProvider.get());
    injectFeatureFlags(instance, featureFlagsProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
  }


    /**
     * Each static setter writes one field directly. MainPresenter lives in another package, so
     * every field written here has to be public.
     */
    public static void injectUpdateCheckService(MainPresenter presenter, UpdateCheckService it) {
        presenter.updateCheckService = it;
    }

    /**
     * mainScheduler gets the first Scheduler argument and injectIoScheduler gets the second, so
     * the two setters must stay tied to those positions.
     */
    public static void injectMainScheduler(MainPresenter presenter, Scheduler it) {
        presenter.mainScheduler = it;
    }

    /**
     * eventBus holds a TrackerDispatcher, the same type that MainActivityMembersInjector writes
     * into the activity's eventBus.
     */
    public static void injectEventBus(MainPresenter presenter, TrackerDispatcher it) {
        presenter.eventBus = it;
    }

    /**
     * EventSource is injected twice with different type arguments. Erasure makes them one type at
     * run time, so only the generic signatures keep them apart.
     */
    public static void injectEventStream(MainPresenter presenter, EventSource<ChatEvent> it) {
        presenter.eventStream = it;
    }

    public static void injectRouter(MainPresenter presenter, MainNavigationView it) {
        presenter.router = it;
    }

    /**
     * clinicSettings receives a PlatformScreenSource; PlatformScreenStore is one implementation of
     * that interface.
     */
    public static void injectClinicSettings(MainPresenter presenter, PlatformScreenSource it) {
        presenter.clinicSettings = it;
    }

    public static void injectAppInfo(MainPresenter presenter, RemoteConfigManager it) {
        presenter.appInfo = it;
    }

    /**
     * promptState receives a RebrandingSheetSource, which RebrandingSheetStore implements.
     */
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

    /**
     * remoteConfig receives a BooleanFlagSource, while appInfo receives the RemoteConfigManager.
     */
    public static void injectRemoteConfig(MainPresenter presenter, BooleanFlagSource it) {
        presenter.remoteConfig = it;
    }

    public static void injectDeepLinkManager(MainPresenter presenter, ServiceSearchApi it) {
        presenter.deepLinkManager = it;
    }

    /**
     * chatsUpdates is the ChatUpdate counterpart of eventStream, and a source of the wrong event
     * type is rejected at compile time here.
     */
    public static void injectChatsUpdates(MainPresenter presenter, EventSource<ChatUpdate> it) {
        presenter.chatsUpdates = it;
    }

    /**
     * ioScheduler comes from ioSchedulerProvider, the second Scheduler in the constructor's
     * parameter list.
     */
    public static void injectIoScheduler(MainPresenter presenter, Scheduler it) {
        presenter.ioScheduler = it;
    }

    public static void injectInboxInteractor(MainPresenter presenter, InboxApi it) {
        presenter.inboxInteractor = it;
    }

    /**
     * authManager holds a Repository, the same type that MainActivityMembersInjector writes into
     * the activity's garneZoRouter field.
     */
    public static void injectAuthManager(MainPresenter presenter, Repository it) {
        presenter.authManager = it;
    }

    public static void injectLinkProvider(MainPresenter presenter, SessionTokenApi it) {
        presenter.linkProvider = it;
    }

    /**
     * errorConsumer takes an ErrorConsumerFactory, a factory rather than a consumer instance.
     */
    public static void injectErrorConsumer(MainPresenter presenter, ErrorConsumerFactory it) {
        presenter.errorConsumer = it;
    }

    public static void injectJobScheduler(MainPresenter presenter, JobListener it) {
        presenter.jobScheduler = it;
    }

    /**
     * featureFlags holds an ArticleSettingsApi; the BooleanFlagSource goes to remoteConfig
     * instead.
     */
    public static void injectFeatureFlags(MainPresenter presenter, ArticleSettingsApi it) {
        presenter.featureFlags = it;
    }

    /**
     * profileRepository holds a DeepLinkHandler, the type the activity receives as cardRouter
     * through MainActivityMembersInjector.
     */
    public static void injectProfileRepository(MainPresenter presenter, DeepLinkHandler it) {
        presenter.profileRepository = it;
    }

    /**
     * authRepository holds a LogoutRepository and is the last field that injectMembers writes.
     */
    public static void injectAuthRepository(MainPresenter presenter, LogoutRepository it) {
        presenter.authRepository = it;
    }
}
