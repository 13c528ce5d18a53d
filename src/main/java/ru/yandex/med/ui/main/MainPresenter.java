package ru.yandex.med.ui.main;

import io.reactivex.Scheduler;

import app.config.RemoteConfigManager;
import app.config.RemoteConfigStrings;
import app.deeplink.DeepLinkHandler;
import app.flags.BooleanFlagSource;
import app.job.JobListener;
import app.prescription.PhotoStatusSource;
import app.garvavo.api2.GarvavoRepository;
import app.tracking2.TrackerDispatcher;
import app.ui.base2.SubscriptionPresenter;
import error.ErrorConsumerFactory;
import chat.ChatEvent;
import chat.ChatUpdate;
import source.EventSource;
import storage.PlatformScreenSource;
import storage.RebrandingSheetSource;
import domain.LogoutRepository;
import promocode.PromocodeProvider;
import domain.Repository;
import garvavo.api.ArticleSettingsApi;
import garvavo.api.ServiceSearchApi;
import garvavo.api.InboxApi;
import garvavo.api.SessionTokenApi;
import garvavo.api.GarvavoSessionHistoryApi;
import ru.yandex.med.core.update.UpdateCheckService;
import ru.yandex.med.core.update.UpdateInfo;
import ru.yandex.med.entity.inbox.notification.InboxNotification;
import ru.yandex.med.ui.med.card.adapter.GarneZoTab;
import ui.main.MainNavigationView;
import ui.main.MainStateView;

/**
 * Presenter of the main screen. Its fields are set by MainPresenterMembersInjector. A pending inbox
 * notification id (from the launch intent) is opened once its notification loads.
 */
public class MainPresenter extends SubscriptionPresenter<MainStateView> {

    private static final int SUBS_PENDING_NOTIFICATION = 0;

    public UpdateCheckService updateCheckService;
    public Scheduler mainScheduler;
    public Scheduler ioScheduler;
    public TrackerDispatcher eventBus;
    public EventSource<ChatEvent> eventStream;
    public EventSource<ChatUpdate> chatsUpdates;
    public MainNavigationView router;
    public PlatformScreenSource clinicSettings;
    public RemoteConfigManager appInfo;
    public RebrandingSheetSource promptState;
    public PhotoStatusSource settingsStore;
    public PromocodeProvider dynamicLinkProvider;
    public GarvavoRepository asyncSource;
    public GarvavoSessionHistoryApi notificationsRepository;
    public BooleanFlagSource remoteConfig;
    public ServiceSearchApi deepLinkManager;
    public InboxApi inboxInteractor;
    public Repository authManager;
    public SessionTokenApi linkProvider;
    public ErrorConsumerFactory errorConsumer;
    public JobListener jobScheduler;
    public ArticleSettingsApi featureFlags;
    public DeepLinkHandler profileRepository;
    public LogoutRepository authRepository;

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        appInfo.runWhenFetched(this::checkAppUpdate);
    }

    /**
     * An update whose prompt shows over the screen (a required one, or a recommended one in the
     * "overlay" or "both" display mode) opens its prompt with the remote config's title and text.
     */
    public final void checkAppUpdate() {
        RemoteConfigStrings strings = appInfo.getStrings();
        UpdateCheckService.UpdateState state = updateCheckService.getUpdateState("3.3.1",
                strings.getRequiredVersion(), strings.getRecommendedVersion());
        UpdateInfo updateInfo = UpdateInfo.from(strings, state);
        if (state == UpdateCheckService.UpdateState.FORCED_UPDATE) {
            router.showGarvavoDialog(strings.getRequiredTitle(), updateInfo.getMessage(), updateInfo.getUrl());
        } else if (updateInfo.isOverlayRequired()) {
            router.showGarvavoTaxonomyDialog(strings.getRecommendedTitle(), updateInfo.getMessage(), updateInfo.getUrl());
        }
    }

    /**
     * Loads the inbox notification with this id and opens it; an id that loads nothing is
     * dropped.
     */
    public void setPendingDeepLink(String notificationId) {
        subscribe(SUBS_PENDING_NOTIFICATION, inboxInteractor.observeNotification(notificationId)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(this::openNotification, getViewState()::showError));
    }

    public final void openNotification(InboxNotification notification) {
        router.showInboxNotification(notification.getViewData());
    }

    /**
     * Opens the med card on its consultations tab.
     */
    public void openGarneZo() {
        router.showEmptyState();
    }

    public void openGarneZoTab(GarneZoTab tab) {
        router.openGarneZoTab("", tab);
    }
}
