/*
 * Wires part of a Matrix session's object graph with Dagger. initialize4 fills provider fields for
 * rooms and the room directory, federation, cache and cleanup, sign-out, push rules and pushers,
 * terms, search, files, profile, sync, network checks, media previews, widgets and account data.
 * Each step passes provider fields that are already set into a factory's create(), so no object is
 * built until someone calls get(), and the order of the assignments decides which references each
 * factory keeps. Providers wrapped in DoubleCheck hand out one shared instance per component,
 * while plain factories build a new object on every get(). The session provider starts as an empty
 * DelegateFactory so the sync task can depend on it before its delegate is set.
 */
package org.matrix.android.sdk.internal.session;

import android.content.Context;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;

import java.io.File;
import javax.inject.Provider;
import org.matrix.android.sdk.api.auth.data.SessionParams;
import org.matrix.android.sdk.internal.crypto.CryptoModule_ProvidesClearCacheTaskFactory;
import org.matrix.android.sdk.internal.crypto.SecretShareManager_Factory;
import org.matrix.android.sdk.internal.crypto.algorithms.megolm.UnRequestedForwardManager_Factory;
import org.matrix.android.sdk.internal.crypto.crosssigning.UpdateTrustWorkerDataRepository_Factory;
import org.matrix.android.sdk.internal.di.MatrixComponent;
import org.matrix.android.sdk.internal.federation.DefaultFederationService;
import org.matrix.android.sdk.internal.federation.DefaultFederationService_Factory;
import org.matrix.android.sdk.internal.federation.DefaultGetFederationVersionTask;
import org.matrix.android.sdk.internal.federation.DefaultGetFederationVersionTask_Factory;
import org.matrix.android.sdk.internal.federation.FederationModule_ProvidesFederationAPIFactory;
import org.matrix.android.sdk.internal.network.DefaultNetworkConnectivityChecker;
import org.matrix.android.sdk.internal.network.DefaultNetworkConnectivityChecker_Factory;
import org.matrix.android.sdk.internal.network.FallbackNetworkCallbackStrategy_Factory;
import org.matrix.android.sdk.internal.network.NetworkInfoReceiver_Factory;
import org.matrix.android.sdk.internal.network.PreferredNetworkCallbackStrategy_Factory;
import org.matrix.android.sdk.internal.network.RequestModule_ProvidesRequestExecutorFactory;
import org.matrix.android.sdk.internal.session.cache.CacheModule_ProvidesClearCacheTaskFactory;
import org.matrix.android.sdk.internal.session.cache.DefaultCacheService;
import org.matrix.android.sdk.internal.session.cache.DefaultCacheService_Factory;
import org.matrix.android.sdk.internal.session.call.ActiveCallHandler;
import org.matrix.android.sdk.internal.session.cleanup.CleanupSession;
import org.matrix.android.sdk.internal.session.cleanup.CleanupSession_Factory;
import org.matrix.android.sdk.internal.session.content.DefaultContentUploadStateTracker;
import org.matrix.android.sdk.internal.session.content.DefaultContentUploadStateTracker_Factory;
import org.matrix.android.sdk.internal.session.content.DefaultContentUrlResolver;
import org.matrix.android.sdk.internal.session.download.DefaultContentDownloadStateTracker;
import org.matrix.android.sdk.internal.session.download.DefaultContentDownloadStateTracker_Factory;
import org.matrix.android.sdk.internal.session.download.DownloadProgressInterceptor_Factory;
import org.matrix.android.sdk.internal.session.filter.DefaultFilterRepository;
import org.matrix.android.sdk.internal.session.filter.DefaultGetCurrentFilterTask;
import org.matrix.android.sdk.internal.session.filter.DefaultGetCurrentFilterTask_Factory;
import org.matrix.android.sdk.internal.session.filter.DefaultSaveFilterTask_Factory;
import org.matrix.android.sdk.internal.session.filter.FilterModule_ProvidesFilterApiFactory;
import org.matrix.android.sdk.internal.session.homeserver.DefaultGetHomeServerCapabilitiesTask;
import org.matrix.android.sdk.internal.session.homeserver.DefaultHomeServerCapabilitiesService;
import org.matrix.android.sdk.internal.session.homeserver.HomeServerPinger_Factory;
import org.matrix.android.sdk.internal.session.identity.DefaultIdentityDisconnectTask;
import org.matrix.android.sdk.internal.session.identity.DefaultIdentityRegisterTask_Factory;
import org.matrix.android.sdk.internal.session.media.DefaultClearPreviewUrlCacheTask;
import org.matrix.android.sdk.internal.session.media.DefaultClearPreviewUrlCacheTask_Factory;
import org.matrix.android.sdk.internal.session.media.DefaultGetPreviewUrlTask;
import org.matrix.android.sdk.internal.session.media.DefaultGetPreviewUrlTask_Factory;
import org.matrix.android.sdk.internal.session.media.DefaultGetRawPreviewUrlTask;
import org.matrix.android.sdk.internal.session.media.DefaultGetRawPreviewUrlTask_Factory;
import org.matrix.android.sdk.internal.session.media.DefaultIsAuthenticatedMediaSupported;
import org.matrix.android.sdk.internal.session.media.DefaultMediaService;
import org.matrix.android.sdk.internal.session.media.DefaultMediaService_Factory;
import org.matrix.android.sdk.internal.session.media.MediaAPIProvider_Factory;
import org.matrix.android.sdk.internal.session.media.UrlsExtractor_Factory;
import org.matrix.android.sdk.internal.session.openid.DefaultGetOpenIdTokenTask;
import org.matrix.android.sdk.internal.session.profile.DefaultAddThreePidTask;
import org.matrix.android.sdk.internal.session.profile.DefaultAddThreePidTask_Factory;
import org.matrix.android.sdk.internal.session.profile.DefaultDeleteThreePidTask;
import org.matrix.android.sdk.internal.session.profile.DefaultDeleteThreePidTask_Factory;
import org.matrix.android.sdk.internal.session.profile.DefaultFinalizeAddingThreePidTask;
import org.matrix.android.sdk.internal.session.profile.DefaultFinalizeAddingThreePidTask_Factory;
import org.matrix.android.sdk.internal.session.profile.DefaultGetProfileInfoTask;
import org.matrix.android.sdk.internal.session.profile.DefaultProfileService;
import org.matrix.android.sdk.internal.session.profile.DefaultProfileService_Factory;
import org.matrix.android.sdk.internal.session.profile.DefaultRefreshUserThreePidsTask_Factory;
import org.matrix.android.sdk.internal.session.profile.DefaultSetAvatarUrlTask_Factory;
import org.matrix.android.sdk.internal.session.profile.DefaultSetDisplayNameTask_Factory;
import org.matrix.android.sdk.internal.session.profile.DefaultValidateSmsCodeTask_Factory;
import org.matrix.android.sdk.internal.session.profile.PendingThreePidMapper_Factory;
import org.matrix.android.sdk.internal.session.pushers.DefaultAddPushRuleTask;
import org.matrix.android.sdk.internal.session.pushers.DefaultAddPusherTask;
import org.matrix.android.sdk.internal.session.pushers.DefaultAddPusherTask_Factory;
import org.matrix.android.sdk.internal.session.pushers.DefaultConditionResolver;
import org.matrix.android.sdk.internal.session.pushers.DefaultConditionResolver_Factory;
import org.matrix.android.sdk.internal.session.pushers.DefaultGetPushRulesTask;
import org.matrix.android.sdk.internal.session.pushers.DefaultGetPushRulesTask_Factory;
import org.matrix.android.sdk.internal.session.pushers.DefaultGetPushersTask;
import org.matrix.android.sdk.internal.session.pushers.DefaultGetPushersTask_Factory;
import org.matrix.android.sdk.internal.session.pushers.DefaultPushersService_Factory;
import org.matrix.android.sdk.internal.session.pushers.DefaultRemovePusherTask_Factory;
import org.matrix.android.sdk.internal.session.pushers.DefaultSavePushRulesTask_Factory;
import org.matrix.android.sdk.internal.session.pushers.DefaultTogglePusherTask_Factory;
import org.matrix.android.sdk.internal.session.pushers.DefaultUpdatePushRuleActionsTask_Factory;
import org.matrix.android.sdk.internal.session.pushers.DefaultUpdatePushRuleEnableStatusTask_Factory;
import org.matrix.android.sdk.internal.session.pushers.PushersModule_ProvidesPushersAPIFactory;
import org.matrix.android.sdk.internal.session.pushers.gateway.DefaultPushGatewayNotifyTask;
import org.matrix.android.sdk.internal.session.pushers.gateway.DefaultPushGatewayNotifyTask_Factory;
import org.matrix.android.sdk.internal.session.pushrules.DefaultProcessEventForPushTask;
import org.matrix.android.sdk.internal.session.pushrules.DefaultProcessEventForPushTask_Factory;
import org.matrix.android.sdk.internal.session.pushrules.DefaultPushRuleService_Factory;
import org.matrix.android.sdk.internal.session.pushrules.PushRuleFinder_Factory;
import org.matrix.android.sdk.internal.session.room.DefaultGetRoomSummaryTask;
import org.matrix.android.sdk.internal.session.room.DefaultGetRoomSummaryTask_Factory;
import org.matrix.android.sdk.internal.session.room.DefaultRoomDirectoryService_Factory;
import org.matrix.android.sdk.internal.session.room.DefaultRoomService_Factory;
import org.matrix.android.sdk.internal.session.room.alias.DefaultDeleteRoomAliasTask;
import org.matrix.android.sdk.internal.session.room.alias.DefaultDeleteRoomAliasTask_Factory;
import org.matrix.android.sdk.internal.session.room.alias.DefaultGetRoomIdByAliasTask;
import org.matrix.android.sdk.internal.session.room.alias.DefaultGetRoomIdByAliasTask_Factory;
import org.matrix.android.sdk.internal.session.room.create.DefaultCreateLocalRoomTask;
import org.matrix.android.sdk.internal.session.room.create.DefaultCreateRoomTask;
import org.matrix.android.sdk.internal.session.room.delete.DefaultDeleteLocalRoomTask;
import org.matrix.android.sdk.internal.session.room.directory.DefaultGetPublicRoomTask;
import org.matrix.android.sdk.internal.session.room.directory.DefaultGetPublicRoomTask_Factory;
import org.matrix.android.sdk.internal.session.room.directory.DefaultGetRoomDirectoryVisibilityTask;
import org.matrix.android.sdk.internal.session.room.directory.DefaultGetRoomDirectoryVisibilityTask_Factory;
import org.matrix.android.sdk.internal.session.room.directory.DefaultSetRoomDirectoryVisibilityTask_Factory;
import org.matrix.android.sdk.internal.session.room.membership.joining.DefaultJoinRoomTask;
import org.matrix.android.sdk.internal.session.room.membership.leaving.DefaultLeaveRoomTask;
import org.matrix.android.sdk.internal.session.room.membership.leaving.DefaultLeaveRoomTask_Factory;
import org.matrix.android.sdk.internal.session.room.peeking.DefaultPeekRoomTask;
import org.matrix.android.sdk.internal.session.room.peeking.DefaultPeekRoomTask_Factory;
import org.matrix.android.sdk.internal.session.room.peeking.DefaultResolveRoomStateTask_Factory;
import org.matrix.android.sdk.internal.session.room.read.DefaultMarkAllRoomsReadTask;
import org.matrix.android.sdk.internal.session.search.DefaultSearchService_Factory;
import org.matrix.android.sdk.internal.session.search.DefaultSearchTask_Factory;
import org.matrix.android.sdk.internal.session.search.SearchModule_ProvidesSearchAPIFactory;
import org.matrix.android.sdk.internal.session.signout.DefaultSignInAgainTask_Factory;
import org.matrix.android.sdk.internal.session.signout.DefaultSignOutService_Factory;
import org.matrix.android.sdk.internal.session.signout.DefaultSignOutTask_Factory;
import org.matrix.android.sdk.internal.session.signout.SignOutModule_ProvidesSignOutAPIFactory;
import org.matrix.android.sdk.internal.session.sync.DefaultSyncService_Factory;
import org.matrix.android.sdk.internal.session.sync.DefaultSyncTask_Factory;
import org.matrix.android.sdk.internal.session.sync.SyncModule_ProvidesSyncAPIFactory;
import org.matrix.android.sdk.internal.session.sync.SyncRequestStateTracker_Factory;
import org.matrix.android.sdk.internal.session.sync.SyncResponseHandler_Factory;
import org.matrix.android.sdk.internal.session.sync.SyncTaskSequencer_Factory;
import org.matrix.android.sdk.internal.session.sync.handler.PresenceSyncHandler_Factory;
import org.matrix.android.sdk.internal.session.sync.handler.SyncResponsePostTreatmentAggregatorHandler_Factory;
import org.matrix.android.sdk.internal.session.sync.handler.UserAccountDataSyncHandler_Factory;
import org.matrix.android.sdk.internal.session.sync.handler.room.RoomFullyReadHandler_Factory;
import org.matrix.android.sdk.internal.session.sync.handler.room.RoomSyncHandler_Factory;
import org.matrix.android.sdk.internal.session.sync.handler.room.RoomTagHandler_Factory;
import org.matrix.android.sdk.internal.session.sync.handler.room.RoomTypingUsersHandler_Factory;
import org.matrix.android.sdk.internal.session.sync.job.SyncThread_Factory;
import org.matrix.android.sdk.internal.session.sync.parsing.InitialSyncResponseParser_Factory;
import org.matrix.android.sdk.internal.session.sync.parsing.RoomSyncAccountDataHandler_Factory;
import org.matrix.android.sdk.internal.session.terms.DefaultTermsService_Factory;
import org.matrix.android.sdk.internal.session.terms.TermsModule_ProvidesTermsAPIFactory;
import org.matrix.android.sdk.internal.session.user.RealmUserStore_Factory;
import org.matrix.android.sdk.internal.session.user.accountdata.DefaultDeleteUserAccountDataTask;
import org.matrix.android.sdk.internal.session.user.accountdata.DefaultDeleteUserAccountDataTask_Factory;
import org.matrix.android.sdk.internal.session.user.accountdata.DefaultSaveBreadcrumbsTask_Factory;
import org.matrix.android.sdk.internal.session.user.accountdata.DefaultSessionAccountDataService_Factory;
import org.matrix.android.sdk.internal.session.user.accountdata.DefaultUpdateBreadcrumbsTask_Factory;
import org.matrix.android.sdk.internal.session.widgets.DefaultCreateWidgetTask;
import org.matrix.android.sdk.internal.session.widgets.DefaultCreateWidgetTask_Factory;
import org.matrix.android.sdk.internal.session.widgets.DefaultWidgetPostAPIMediator_Factory;
import org.matrix.android.sdk.internal.session.widgets.DefaultWidgetService_Factory;
import org.matrix.android.sdk.internal.session.widgets.WidgetManager_Factory;
import org.matrix.android.sdk.internal.session.widgets.WidgetPostMessageAPIProvider_Factory;
import org.matrix.android.sdk.internal.settings.DefaultLightweightSettingsStorage;
import org.matrix.android.sdk.internal.settings.DefaultLightweightSettingsStorage_Factory;
import org.matrix.android.sdk.internal.util.BackgroundDetectionObserver;
import org.matrix.android.sdk.internal.util.time.DefaultClock_Factory;

/**
 * Holds the session component implementation as a nested static class.
 */
public final class DaggerSessionComponent {

  /**
   * Implements SessionComponent by keeping one provider field per binding, so objects are built
   * only when a provider's get() is called. initialize4 assigns many of these fields, and they
   * must be assigned before any binding that depends on them is requested.
   */
  public static final class SessionComponentImpl implements SessionComponent {
    /**
     * Passed to the SyncThread factory in initialize4, so each sync thread it builds gets the
     * active call handler through this provider.
     */
    private dagger.internal.Provider<ActiveCallHandler> activeCallHandlerProvider;

    /**
     * Assigned in initialize4 from matrixComponentParam instead of a factory. Both the
     * connectivity checker and the sync thread take this same provider.
     */
    private dagger.internal.Provider<BackgroundDetectionObserver> backgroundDetectionObserverProvider;

    /**
     * Built from the parent MatrixComponent and combined with the session id to give the downloads
     * cache directory that cleanup and the file service use.
     */
    private dagger.internal.Provider<File> cacheDirProvider;

    /**
     * Unscoped, so each get() builds a new CleanupSession. The sign-out task receives this
     * provider.
     */
    private dagger.internal.Provider<CleanupSession> cleanupSessionProvider;

    /**
     * Supplies the Android Context to the file service, both network callback strategies, the
     * lightweight settings storage and the widget post-message API.
     */
    private dagger.internal.Provider<Context> contextProvider;

    /**
     * Handed to the push rule service factory in initialize4. It must already hold a provider at
     * that point, because create() keeps the reference it is given.
     */
    private dagger.internal.Provider<DefaultAddPushRuleTask> defaultAddPushRuleTaskProvider;

    /**
     * Built with a fresh request executor factory and the global error handler. The pushers
     * service reads it.
     */
    private dagger.internal.Provider<DefaultAddPusherTask> defaultAddPusherTaskProvider;

    /**
     * Uses the profile API, Monarchy and a PendingThreePidMapper factory. It feeds the profile
     * service.
     */
    private dagger.internal.Provider<DefaultAddThreePidTask> defaultAddThreePidTaskProvider;

    private dagger.internal.Provider<DefaultCacheService> defaultCacheServiceProvider;

    /**
     * Needs only Monarchy and is one of the three tasks bundled into the media service.
     */
    private dagger.internal.Provider<DefaultClearPreviewUrlCacheTask> defaultClearPreviewUrlCacheTaskProvider;

    /**
     * Built from the room getter and the user id. The push rule finder and the push rule service
     * both receive this same provider.
     */
    private dagger.internal.Provider<DefaultConditionResolver> defaultConditionResolverProvider;

    /**
     * Wrapped in DoubleCheck, so the download progress interceptor and any other consumer update
     * one tracker instance per component.
     */
    private dagger.internal.Provider<DefaultContentDownloadStateTracker> defaultContentDownloadStateTrackerProvider;

    /**
     * Wrapped in DoubleCheck, which gives one upload tracker per component.
     */
    private dagger.internal.Provider<DefaultContentUploadStateTracker> defaultContentUploadStateTrackerProvider;

    /**
     * Read by the file service factory when the file service is wired.
     */
    private dagger.internal.Provider<DefaultContentUrlResolver> defaultContentUrlResolverProvider;

    private dagger.internal.Provider<DefaultCreateLocalRoomTask> defaultCreateLocalRoomTaskProvider;

    private dagger.internal.Provider<DefaultCreateRoomTask> defaultCreateRoomTaskProvider;

    /**
     * Consumed by the widget manager, which is itself a per-component singleton.
     */
    private dagger.internal.Provider<DefaultCreateWidgetTask> defaultCreateWidgetTaskProvider;

    private dagger.internal.Provider<DefaultDeleteLocalRoomTask> defaultDeleteLocalRoomTaskProvider;

    private dagger.internal.Provider<DefaultDeleteRoomAliasTask> defaultDeleteRoomAliasTaskProvider;

    private dagger.internal.Provider<DefaultDeleteThreePidTask> defaultDeleteThreePidTaskProvider;

    private dagger.internal.Provider<DefaultDeleteUserAccountDataTask> defaultDeleteUserAccountDataTaskProvider;

    /**
     * Last link of the federation chain: the federation API feeds the version task, and the
     * version task feeds this service.
     */
    private dagger.internal.Provider<DefaultFederationService> defaultFederationServiceProvider;

    /**
     * Built from the downloads cache directory, the content URL resolver, the progress-reporting
     * OkHttp client, the coroutine dispatchers, a clock and the homeserver access token provider.
     */
    private dagger.internal.Provider<DefaultFileService> defaultFileServiceProvider;

    /**
     * Shared by the save-filter task and the current-filter task, so both work through the same
     * repository provider.
     */
    private dagger.internal.Provider<DefaultFilterRepository> defaultFilterRepositoryProvider;

    private dagger.internal.Provider<DefaultFinalizeAddingThreePidTask> defaultFinalizeAddingThreePidTaskProvider;

    /**
     * Depends on the filter repository, the homeserver capabilities data source, the save-filter
     * task and the Matrix configuration. The sync task gets its filter through this provider.
     */
    private dagger.internal.Provider<DefaultGetCurrentFilterTask> defaultGetCurrentFilterTaskProvider;

    private dagger.internal.Provider<DefaultGetFederationVersionTask> defaultGetFederationVersionTaskProvider;

    private dagger.internal.Provider<DefaultGetHomeServerCapabilitiesTask> defaultGetHomeServerCapabilitiesTaskProvider;

    private dagger.internal.Provider<DefaultGetOpenIdTokenTask> defaultGetOpenIdTokenTaskProvider;

    private dagger.internal.Provider<DefaultGetPreviewUrlTask> defaultGetPreviewUrlTaskProvider;

    private dagger.internal.Provider<DefaultGetProfileInfoTask> defaultGetProfileInfoTaskProvider;

    /**
     * Used by both the peek task and the room directory service.
     */
    private dagger.internal.Provider<DefaultGetPublicRoomTask> defaultGetPublicRoomTaskProvider;

    private dagger.internal.Provider<DefaultGetPushRulesTask> defaultGetPushRulesTaskProvider;

    private dagger.internal.Provider<DefaultGetPushersTask> defaultGetPushersTaskProvider;

    private dagger.internal.Provider<DefaultGetRawPreviewUrlTask> defaultGetRawPreviewUrlTaskProvider;

    /**
     * Used by both the peek task and the room directory service.
     */
    private dagger.internal.Provider<DefaultGetRoomDirectoryVisibilityTask> defaultGetRoomDirectoryVisibilityTaskProvider;

    /**
     * Used by the peek task and the room service.
     */
    private dagger.internal.Provider<DefaultGetRoomIdByAliasTask> defaultGetRoomIdByAliasTaskProvider;

    private dagger.internal.Provider<DefaultGetRoomSummaryTask> defaultGetRoomSummaryTaskProvider;

    /**
     * Passed to the room sync handler in initialize4.
     */
    private dagger.internal.Provider<DefaultHomeServerCapabilitiesService> defaultHomeServerCapabilitiesServiceProvider;

    private dagger.internal.Provider<DefaultIdentityDisconnectTask> defaultIdentityDisconnectTaskProvider;

    /**
     * Read by the MediaAPIProvider factory together with the authenticated and unauthenticated
     * media API providers.
     */
    private dagger.internal.Provider<DefaultIsAuthenticatedMediaSupported> defaultIsAuthenticatedMediaSupportedProvider;

    private dagger.internal.Provider<DefaultJoinRoomTask> defaultJoinRoomTaskProvider;

    private dagger.internal.Provider<DefaultLeaveRoomTask> defaultLeaveRoomTaskProvider;

    /**
     * Passed to the sync thread together with the network connectivity checker and the background
     * observer.
     */
    private dagger.internal.Provider<DefaultLightweightSettingsStorage> defaultLightweightSettingsStorageProvider;

    private dagger.internal.Provider<DefaultMarkAllRoomsReadTask> defaultMarkAllRoomsReadTaskProvider;

    private dagger.internal.Provider<DefaultMediaService> defaultMediaServiceProvider;

    /**
     * Wrapped in DoubleCheck, so one connectivity checker serves every sync thread built from this
     * component.
     */
    private dagger.internal.Provider<DefaultNetworkConnectivityChecker> defaultNetworkConnectivityCheckerProvider;

    private dagger.internal.Provider<DefaultPeekRoomTask> defaultPeekRoomTaskProvider;

    /**
     * Built from the shared push rule service, the push rule finder, the user id and the event
     * decryptor. The sync response handler takes it.
     */
    private dagger.internal.Provider<DefaultProcessEventForPushTask> defaultProcessEventForPushTaskProvider;

    private dagger.internal.Provider<DefaultProfileService> defaultProfileServiceProvider;

    /**
     * Built from the Retrofit factory and the base OkHttp client, not from the session Retrofit
     * instance that backs the pushers API used by the other pusher tasks.
     */
    private dagger.internal.Provider<DefaultPushGatewayNotifyTask> defaultPushGatewayNotifyTaskProvider;

    /**
     * Starts as an empty DelegateFactory in initialize4, and the sync task takes it as a
     * dependency. Any get() on it before its delegate is set throws.
     */
    private dagger.internal.Provider<DefaultSession> defaultSessionProvider;

    /**
     * Assigns a batch of provider fields in dependency order. Each create() call keeps the
     * provider references it receives without calling get(), so every field used as an argument
     * must already be assigned on an earlier line or before this method runs; a field still null
     * at that moment is kept as null and fails on first use. The (Provider) casts drop the generic
     * type argument, so a provider of a concrete Default class can be passed whatever element type
     * the factory parameter names.
     */
    private void initialize4(MatrixComponent matrixComponentParam, final SessionParams sessionParamsParam) {
      // Assigned first because the update-breadcrumbs task on the next line keeps a reference to
      // this field.
      this.defaultSaveBreadcrumbsTaskProvider = DefaultSaveBreadcrumbsTask_Factory.create(this.providesMonarchyProvider);
      this.defaultUpdateBreadcrumbsTaskProvider = DefaultUpdateBreadcrumbsTask_Factory.create(this.defaultSaveBreadcrumbsTaskProvider, (Provider) this.defaultUpdateUserAccountDataTaskProvider, this.providesMonarchyProvider);
      // The alias, visibility, public-room, summary and state-resolution tasks that follow are all
      // built before the peek task and room service that combine them.
      this.defaultGetRoomIdByAliasTaskProvider = DefaultGetRoomIdByAliasTask_Factory.create(this.providesMonarchyProvider, this.providesDirectoryAPIProvider, (Provider) this.globalErrorHandlerProvider);
      this.defaultDeleteRoomAliasTaskProvider = DefaultDeleteRoomAliasTask_Factory.create(this.providesDirectoryAPIProvider, (Provider) this.globalErrorHandlerProvider);
      // The room API backs state resolution, public rooms and summaries. The directory API backs
      // alias lookup, alias deletion and visibility. All of these tasks share the global error
      // handler.
      this.defaultResolveRoomStateTaskProvider = DefaultResolveRoomStateTask_Factory.create(this.providesRoomAPIProvider, (Provider) this.globalErrorHandlerProvider);
      this.defaultGetRoomDirectoryVisibilityTaskProvider = DefaultGetRoomDirectoryVisibilityTask_Factory.create(this.providesDirectoryAPIProvider, (Provider) this.globalErrorHandlerProvider);
      this.defaultGetPublicRoomTaskProvider = DefaultGetPublicRoomTask_Factory.create(this.providesRoomAPIProvider, (Provider) this.globalErrorHandlerProvider);
      this.defaultGetRoomSummaryTaskProvider = DefaultGetRoomSummaryTask_Factory.create(this.providesRoomAPIProvider, (Provider) this.globalErrorHandlerProvider);
      // Needs all five task providers assigned just above. Moving this line higher would capture
      // null references.
      this.defaultPeekRoomTaskProvider = DefaultPeekRoomTask_Factory.create((Provider) this.defaultGetRoomIdByAliasTaskProvider, (Provider) this.defaultGetRoomDirectoryVisibilityTaskProvider, (Provider) this.defaultGetPublicRoomTaskProvider, (Provider) this.defaultGetRoomSummaryTaskProvider, (Provider) this.defaultResolveRoomStateTaskProvider);
      this.defaultLeaveRoomTaskProvider = DefaultLeaveRoomTask_Factory.create(this.providesRoomAPIProvider, (Provider) this.globalErrorHandlerProvider, this.stateEventDataSourceProvider, this.roomSummaryDataSourceProvider, this.roomChangeMembershipStateDataSourceProvider);
      // The room service takes sixteen providers, from Monarchy through the room summary updater.
      // Every task field it lists must be assigned by now, including the peek, leave and
      // breadcrumb tasks built just above.
      this.defaultRoomServiceProvider = DefaultRoomService_Factory.create(this.providesMonarchyProvider, (Provider) this.defaultCreateRoomTaskProvider, (Provider) this.defaultCreateLocalRoomTaskProvider, (Provider) this.defaultDeleteLocalRoomTaskProvider, (Provider) this.defaultJoinRoomTaskProvider, (Provider) this.defaultMarkAllRoomsReadTaskProvider, (Provider) this.defaultUpdateBreadcrumbsTaskProvider, (Provider) this.defaultGetRoomIdByAliasTaskProvider, (Provider) this.defaultDeleteRoomAliasTaskProvider, (Provider) this.defaultResolveRoomStateTaskProvider, (Provider) this.defaultPeekRoomTaskProvider, (Provider) this.defaultRoomGetterProvider, this.roomSummaryDataSourceProvider, this.roomChangeMembershipStateDataSourceProvider, (Provider) this.defaultLeaveRoomTaskProvider, this.roomSummaryUpdaterProvider);
      this.defaultSetRoomDirectoryVisibilityTaskProvider = DefaultSetRoomDirectoryVisibilityTask_Factory.create(this.providesDirectoryAPIProvider, (Provider) this.globalErrorHandlerProvider);
      // Reuses the same public-room and visibility task providers as the peek task. Because those
      // providers are unscoped, each consumer still gets its own task instances when it calls
      // get().
      this.defaultRoomDirectoryServiceProvider = DefaultRoomDirectoryService_Factory.create((Provider) this.defaultGetPublicRoomTaskProvider, (Provider) this.defaultGetRoomDirectoryVisibilityTaskProvider, (Provider) this.defaultSetRoomDirectoryVisibilityTaskProvider, this.roomAliasAvailabilityCheckerProvider);
      // The federation API is built from the base OkHttp client, the session params and the
      // Retrofit factory. The version task and the federation service are then layered on top of
      // it.
      this.providesFederationAPIProvider = FederationModule_ProvidesFederationAPIFactory.create(this.okHttpClientProvider, this.sessionParamsProvider, this.retrofitFactoryProvider);
      this.defaultGetFederationVersionTaskProvider = DefaultGetFederationVersionTask_Factory.create(this.providesFederationAPIProvider);
      this.defaultFederationServiceProvider = DefaultFederationService_Factory.create(this.defaultGetFederationVersionTaskProvider);
      // The cache module's clear-cache task uses the first Realm configuration and backs the cache
      // service.
      this.providesClearCacheTaskProvider = CacheModule_ProvidesClearCacheTaskFactory.create(this.providesRealmConfigurationProvider);
      this.defaultCacheServiceProvider = DefaultCacheService_Factory.create(this.providesClearCacheTaskProvider, this.taskExecutorProvider);
      // Wrapped in DoubleCheck, so the sign-out and sign-in-again tasks share one sign-out API
      // object.
      this.providesSignOutAPIProvider = DoubleCheck.provider(SignOutModule_ProvidesSignOutAPIFactory.create(this.providesRetrofitProvider));
      // A second clear-cache task, from the crypto module and the second Realm configuration.
      // Together with the one above, it gives CleanupSession one task per Realm configuration.
      this.providesClearCacheTaskProvider2 = CryptoModule_ProvidesClearCacheTaskFactory.create(this.providesRealmConfigurationProvider2);
      // Must be assigned before the downloads cache directory on the next line captures it.
      this.cacheDirProvider = new CacheDirProvider(matrixComponentParam);
      // Derives the downloads cache directory from the session id and the parent cache directory.
      // Cleanup and the file service both read this provider.
      this.providesDownloadsCacheDirProvider = SessionModule_ProvidesDownloadsCacheDirFactory.create(this.providesSessionIdProvider, this.cacheDirProvider);
      // CleanupSession takes twelve providers: both clear-cache tasks, both Realm configurations,
      // the files and downloads directories, the key utilities and the session stores. All of them
      // must be assigned before this line.
      this.cleanupSessionProvider = CleanupSession_Factory.create(this.workManagerProvider, this.providesSessionIdProvider, this.sessionManagerProvider, this.sessionParamsStoreProvider, this.providesClearCacheTaskProvider, this.providesClearCacheTaskProvider2, this.providesFilesDirProvider, this.providesDownloadsCacheDirProvider, this.realmKeysUtilsProvider, this.providesRealmConfigurationProvider, this.providesRealmConfigurationProvider2, this.providesUserMd5Provider);
      // The sign-out task depends on cleanupSessionProvider, so this line has to follow the
      // cleanup wiring above.
      this.defaultSignOutTaskProvider = DefaultSignOutTask_Factory.create(this.providesSignOutAPIProvider, (Provider) this.globalErrorHandlerProvider, (Provider) this.defaultIdentityDisconnectTaskProvider, this.cleanupSessionProvider);
      this.defaultSignInAgainTaskProvider = DefaultSignInAgainTask_Factory.create(this.providesSignOutAPIProvider, this.sessionParamsProvider, this.sessionParamsStoreProvider, (Provider) this.globalErrorHandlerProvider);
      // Combines the sign-out and sign-in-again tasks with the session params store.
      this.defaultSignOutServiceProvider = DefaultSignOutService_Factory.create((Provider) this.defaultSignOutTaskProvider, (Provider) this.defaultSignInAgainTaskProvider, this.sessionParamsStoreProvider);
      // The save task comes first because the get-push-rules task on the next line captures it.
      this.defaultSavePushRulesTaskProvider = DefaultSavePushRulesTask_Factory.create(this.providesMonarchyProvider);
      this.defaultGetPushRulesTaskProvider = DefaultGetPushRulesTask_Factory.create(this.providesPushRulesApiProvider, (Provider) this.defaultSavePushRulesTaskProvider, (Provider) this.globalErrorHandlerProvider);
      this.defaultUpdatePushRuleEnableStatusTaskProvider = DefaultUpdatePushRuleEnableStatusTask_Factory.create(this.providesPushRulesApiProvider, (Provider) this.globalErrorHandlerProvider);
      this.defaultUpdatePushRuleActionsTaskProvider = DefaultUpdatePushRuleActionsTask_Factory.create(this.providesPushRulesApiProvider, (Provider) this.globalErrorHandlerProvider);
      // The condition resolver feeds the push rule finder. The push rule service then receives
      // both the finder and the same resolver provider.
      this.defaultConditionResolverProvider = DefaultConditionResolver_Factory.create((Provider) this.defaultRoomGetterProvider, this.providesUserIdProvider);
      this.pushRuleFinderProvider = PushRuleFinder_Factory.create(this.defaultConditionResolverProvider);
      // Wrapped in DoubleCheck, so the push processing task and the sync response handler wired
      // later share one push rule service.
      this.defaultPushRuleServiceProvider = DoubleCheck.provider(DefaultPushRuleService_Factory.create((Provider) this.defaultGetPushRulesTaskProvider, (Provider) this.defaultUpdatePushRuleEnableStatusTaskProvider, (Provider) this.defaultAddPushRuleTaskProvider, (Provider) this.defaultUpdatePushRuleActionsTaskProvider, (Provider) this.defaultRemovePushRuleTaskProvider, this.pushRuleFinderProvider, this.taskExecutorProvider, (Provider) this.defaultConditionResolverProvider, this.providesMonarchyProvider));
      // Unlike the sign-out, search, sync and filter APIs, this API is not wrapped in DoubleCheck,
      // so each get() creates a new pushers API.
      this.providesPushersAPIProvider = PushersModule_ProvidesPushersAPIFactory.create(this.providesRetrofitProvider);
      this.defaultGetPushersTaskProvider = DefaultGetPushersTask_Factory.create(this.providesPushersAPIProvider, this.providesMonarchyProvider, (Provider) this.globalErrorHandlerProvider);
      this.defaultPushGatewayNotifyTaskProvider = DefaultPushGatewayNotifyTask_Factory.create(this.retrofitFactoryProvider, this.okHttpClientProvider);
      // The add and toggle tasks each call RequestModule_ProvidesRequestExecutorFactory.create()
      // inline, so each of them holds its own executor factory.
      this.defaultAddPusherTaskProvider = DefaultAddPusherTask_Factory.create(this.providesPushersAPIProvider, this.providesMonarchyProvider, RequestModule_ProvidesRequestExecutorFactory.create(), (Provider) this.globalErrorHandlerProvider);
      this.defaultTogglePusherTaskProvider = DefaultTogglePusherTask_Factory.create(this.providesPushersAPIProvider, this.providesMonarchyProvider, RequestModule_ProvidesRequestExecutorFactory.create(), (Provider) this.globalErrorHandlerProvider);
      this.defaultRemovePusherTaskProvider = DefaultRemovePusherTask_Factory.create(this.providesPushersAPIProvider, this.providesMonarchyProvider, (Provider) this.globalErrorHandlerProvider);
      // The pushers service collects the five pusher tasks along with WorkManager, the session id,
      // the task executor and the WorkManager configuration.
      this.defaultPushersServiceProvider = DefaultPushersService_Factory.create(this.workManagerProvider, this.providesMonarchyProvider, this.providesSessionIdProvider, (Provider) this.defaultGetPushersTaskProvider, (Provider) this.defaultPushGatewayNotifyTaskProvider, (Provider) this.defaultAddPusherTaskProvider, (Provider) this.defaultTogglePusherTaskProvider, (Provider) this.defaultRemovePusherTaskProvider, this.taskExecutorProvider, (Provider) this.defaultWorkManagerConfigProvider);
      // Built on the certificate-aware OkHttp client and wrapped in DoubleCheck, so the terms
      // service reuses one API object.
      this.providesTermsAPIProvider = DoubleCheck.provider(TermsModule_ProvidesTermsAPIFactory.create(this.providesOkHttpClientWithCertificateProvider, this.retrofitFactoryProvider));
      // DefaultIdentityRegisterTask_Factory.create() takes no dependencies and is built inline for
      // this consumer only.
      this.defaultTermsServiceProvider = DefaultTermsService_Factory.create(this.providesOkHttpClientWithCertificateProvider, this.userAccountDataDataSourceProvider, this.providesTermsAPIProvider, this.retrofitFactoryProvider, (Provider) this.defaultGetOpenIdTokenTaskProvider, (Provider) DefaultIdentityRegisterTask_Factory.create(), (Provider) this.defaultUpdateUserAccountDataTaskProvider);
      // The search API singleton feeds the search task, which also needs the global error handler
      // and the Realm session. The search service wraps only that task.
      this.providesSearchAPIProvider = DoubleCheck.provider(SearchModule_ProvidesSearchAPIFactory.create(this.providesRetrofitProvider));
      this.defaultSearchTaskProvider = DefaultSearchTask_Factory.create(this.providesSearchAPIProvider, (Provider) this.globalErrorHandlerProvider, this.realmSessionProvider);
      this.defaultSearchServiceProvider = DefaultSearchService_Factory.create(this.defaultSearchTaskProvider);
      // The download path runs from the shared tracker to the progress interceptor, then to the
      // progress OkHttp client, then to the file service. The tracker is a singleton, so the
      // interceptor reports into the same tracker that other consumers observe.
      this.defaultContentDownloadStateTrackerProvider = DoubleCheck.provider(DefaultContentDownloadStateTracker_Factory.create());
      this.downloadProgressInterceptorProvider = DownloadProgressInterceptor_Factory.create(this.defaultContentDownloadStateTrackerProvider);
      // Wrapped in DoubleCheck, so one OkHttp client carrying the download interceptor serves
      // every file service instance.
      this.providesProgressOkHttpClientProvider = DoubleCheck.provider(SessionModule_ProvidesProgressOkHttpClientFactory.create(this.providesOkHttpClientWithCertificateProvider, this.downloadProgressInterceptorProvider, this.matrixConfigurationProvider));
      this.defaultFileServiceProvider = DefaultFileService_Factory.create(this.contextProvider, this.providesDownloadsCacheDirProvider, (Provider) this.defaultContentUrlResolverProvider, this.providesProgressOkHttpClientProvider, this.matrixCoroutineDispatchersProvider, (Provider) DefaultClock_Factory.create(), (Provider) this.homeserverAccessTokenProvider);
      this.defaultRefreshUserThreePidsTaskProvider = DefaultRefreshUserThreePidsTask_Factory.create(this.providesProfileAPIProvider, this.providesMonarchyProvider, (Provider) this.globalErrorHandlerProvider);
      this.defaultSetDisplayNameTaskProvider = DefaultSetDisplayNameTask_Factory.create(this.providesProfileAPIProvider, (Provider) this.globalErrorHandlerProvider);
      this.defaultSetAvatarUrlTaskProvider = DefaultSetAvatarUrlTask_Factory.create(this.providesProfileAPIProvider, (Provider) this.globalErrorHandlerProvider);
      // The add, validate-SMS and finalize tasks each get their own PendingThreePidMapper factory,
      // made inline with no inputs.
      this.defaultAddThreePidTaskProvider = DefaultAddThreePidTask_Factory.create(this.providesProfileAPIProvider, this.providesMonarchyProvider, PendingThreePidMapper_Factory.create(), (Provider) this.globalErrorHandlerProvider);
      this.defaultValidateSmsCodeTaskProvider = DefaultValidateSmsCodeTask_Factory.create(this.providesProfileAPIProvider, this.providesMonarchyProvider, PendingThreePidMapper_Factory.create(), (Provider) this.globalErrorHandlerProvider);
      this.defaultFinalizeAddingThreePidTaskProvider = DefaultFinalizeAddingThreePidTask_Factory.create(this.providesProfileAPIProvider, this.providesMonarchyProvider, PendingThreePidMapper_Factory.create(), (Provider) this.globalErrorHandlerProvider);
      this.defaultDeleteThreePidTaskProvider = DefaultDeleteThreePidTask_Factory.create(this.providesProfileAPIProvider, (Provider) this.globalErrorHandlerProvider);
      this.realmUserStoreProvider = RealmUserStore_Factory.create(this.providesMonarchyProvider);
      // The profile service takes eight profile task providers plus the Realm user store, the file
      // uploader, Monarchy, the dispatchers and the task executor.
      this.defaultProfileServiceProvider = DefaultProfileService_Factory.create(this.taskExecutorProvider, this.providesMonarchyProvider, this.matrixCoroutineDispatchersProvider, (Provider) this.defaultRefreshUserThreePidsTaskProvider, (Provider) this.defaultGetProfileInfoTaskProvider, (Provider) this.defaultSetDisplayNameTaskProvider, (Provider) this.defaultSetAvatarUrlTaskProvider, (Provider) this.defaultAddThreePidTaskProvider, (Provider) this.defaultValidateSmsCodeTaskProvider, (Provider) this.defaultFinalizeAddingThreePidTaskProvider, (Provider) this.defaultDeleteThreePidTaskProvider, PendingThreePidMapper_Factory.create(), (Provider) this.realmUserStoreProvider, this.fileUploaderProvider);
      // The sync API is wrapped in DoubleCheck, so every sync task built from this component calls
      // the same API object.
      this.providesSyncAPIProvider = DoubleCheck.provider(SyncModule_ProvidesSyncAPIFactory.create(this.providesRetrofitProvider));
      // Account data inside room sync goes through tag and fully-read handlers that are created
      // inline with no dependencies.
      this.roomSyncAccountDataHandlerProvider = RoomSyncAccountDataHandler_Factory.create(RoomTagHandler_Factory.create(), RoomFullyReadHandler_Factory.create());
      this.roomTypingUsersHandlerProvider = RoomTypingUsersHandler_Factory.create(this.providesUserIdProvider, this.defaultTypingUsersTrackerProvider);
      // The room sync handler gathers fourteen collaborators, including the homeserver
      // capabilities service, the typing-users handler just built and an inline clock and
      // unrequested-forward manager.
      this.roomSyncHandlerProvider = RoomSyncHandler_Factory.create(this.readReceiptHandlerProvider, this.roomSummaryUpdaterProvider, this.roomSyncAccountDataHandlerProvider, this.roomMemberEventHandlerProvider, this.roomTypingUsersHandlerProvider, this.threadsAwarenessHandlerProvider, this.roomChangeMembershipStateDataSourceProvider, this.providesUserIdProvider, (Provider) this.defaultHomeServerCapabilitiesServiceProvider, this.lightweightSettingsStorageProvider, this.timelineInputProvider, this.streamEventsManagerProvider, (Provider) DefaultClock_Factory.create(), UnRequestedForwardManager_Factory.create());
      // The session account data service takes this same provider at the end of the method, so
      // both sync and that service use this handler wiring.
      this.userAccountDataSyncHandlerProvider = UserAccountDataSyncHandler_Factory.create(this.providesMonarchyProvider, this.providesUserIdProvider, this.directChatsHelperProvider, (Provider) this.defaultUpdateUserAccountDataTaskProvider, this.roomAvatarResolverProvider, this.roomDisplayNameResolverProvider, this.providesSessionIdProvider, this.sessionManagerProvider, this.sessionListenersProvider);
      this.updateTrustWorkerDataRepositoryProvider = UpdateTrustWorkerDataRepository_Factory.create(this.providesFilesDirProvider);
      this.syncResponsePostTreatmentAggregatorHandlerProvider = SyncResponsePostTreatmentAggregatorHandler_Factory.create(this.directChatsHelperProvider, (Provider) this.roomSyncEphemeralTemporaryStoreFileProvider, (Provider) this.defaultUpdateUserAccountDataTaskProvider, this.updateTrustWorkerDataRepositoryProvider, this.workManagerProvider, this.shieldSummaryUpdaterProvider, this.providesSessionIdProvider);
      // Receives the singleton push rule service, so rule evaluation during sync sees the same
      // service that other push rule callers use.
      this.defaultProcessEventForPushTaskProvider = DefaultProcessEventForPushTask_Factory.create(this.defaultPushRuleServiceProvider, this.pushRuleFinderProvider, this.providesUserIdProvider, this.eventDecryptorProvider);
      this.presenceSyncHandlerProvider = PresenceSyncHandler_Factory.create(this.matrixConfigurationProvider);
      // The sync response handler brings together the room and account-data handlers, the
      // post-treatment aggregator, the crypto service, the sync token store and the push tasks.
      this.syncResponseHandlerProvider = SyncResponseHandler_Factory.create(this.providesMonarchyProvider, this.providesSessionIdProvider, this.sessionManagerProvider, this.sessionListenersProvider, this.roomSyncHandlerProvider, this.userAccountDataSyncHandlerProvider, this.syncResponsePostTreatmentAggregatorHandlerProvider, (Provider) this.rustCryptoServiceProvider, this.syncTokenStoreProvider, (Provider) this.defaultProcessEventForPushTaskProvider, (Provider) this.defaultPushRuleServiceProvider, this.presenceSyncHandlerProvider, (Provider) DefaultClock_Factory.create(), this.matrixConfigurationProvider);
      // Wrapped in DoubleCheck, so the sync task and the sync service hold one request state
      // tracker between them.
      this.syncRequestStateTrackerProvider = DoubleCheck.provider(SyncRequestStateTracker_Factory.create(this.providesCryptoCoroutineScopeProvider));
      // An empty DelegateFactory. The sync task below can capture it now, but it needs a delegate
      // before anything calls get() on it.
      this.defaultSessionProvider = new DelegateFactory<>();
      // Wrapped in DoubleCheck, so all sync task instances go through one sequencer.
      this.syncTaskSequencerProvider = DoubleCheck.provider(SyncTaskSequencer_Factory.create());
      this.initialSyncResponseParserProvider = InitialSyncResponseParser_Factory.create(this.moshiProvider, (Provider) this.roomSyncEphemeralTemporaryStoreFileProvider);
      this.providesFilterApiProvider = DoubleCheck.provider(FilterModule_ProvidesFilterApiFactory.create(this.providesRetrofitProvider));
      // The save-filter task is built before the current-filter task because the next line
      // captures it.
      this.defaultSaveFilterTaskProvider = DefaultSaveFilterTask_Factory.create(this.providesUserIdProvider, this.providesFilterApiProvider, (Provider) this.defaultFilterRepositoryProvider, (Provider) this.globalErrorHandlerProvider);
      this.defaultGetCurrentFilterTaskProvider = DefaultGetCurrentFilterTask_Factory.create((Provider) this.defaultFilterRepositoryProvider, this.homeServerCapabilitiesDataSourceProvider, (Provider) this.defaultSaveFilterTaskProvider, this.matrixConfigurationProvider);
      // The sync task takes sixteen providers, among them the session delegate, the shared state
      // tracker and sequencer, the initial sync parser, and the capabilities and filter tasks, all
      // assigned above.
      this.defaultSyncTaskProvider = DefaultSyncTask_Factory.create(this.providesSyncAPIProvider, this.providesUserIdProvider, this.syncResponseHandlerProvider, this.syncRequestStateTrackerProvider, this.syncTokenStoreProvider, (Provider) this.realmUserStoreProvider, (Provider) this.defaultSessionProvider, this.sessionListenersProvider, this.syncTaskSequencerProvider, (Provider) this.globalErrorHandlerProvider, this.providesFilesDirProvider, this.initialSyncResponseParserProvider, (Provider) this.roomSyncEphemeralTemporaryStoreFileProvider, (Provider) DefaultClock_Factory.create(), (Provider) this.defaultGetHomeServerCapabilitiesTaskProvider, (Provider) this.defaultGetCurrentFilterTaskProvider);
      // The homeserver pinger uses the capabilities API on the task executor. The connectivity
      // checker below depends on it.
      this.homeServerPingerProvider = HomeServerPinger_Factory.create(this.taskExecutorProvider, this.providesCapabilitiesAPIProvider);
      this.backgroundDetectionObserverProvider = new BackgroundDetectionObserverProvider(matrixComponentParam);
      this.fallbackNetworkCallbackStrategyProvider = FallbackNetworkCallbackStrategy_Factory.create(this.contextProvider, NetworkInfoReceiver_Factory.create());
      this.preferredNetworkCallbackStrategyProvider = PreferredNetworkCallbackStrategy_Factory.create(this.contextProvider);
      // Receives both the fallback and the preferred callback strategies. Since the result is
      // wrapped in DoubleCheck, only the first strategy this provider yields is kept.
      this.providesNetworkCallbackStrategyProvider = DoubleCheck.provider(SessionModule_ProvidesNetworkCallbackStrategyFactory.create(this.fallbackNetworkCallbackStrategyProvider, this.preferredNetworkCallbackStrategyProvider));
      // Built from the pinger, the background observer and the chosen callback strategy, and
      // wrapped in DoubleCheck so it has a single instance.
      this.defaultNetworkConnectivityCheckerProvider = DoubleCheck.provider(DefaultNetworkConnectivityChecker_Factory.create(this.homeServerPingerProvider, this.backgroundDetectionObserverProvider, this.providesNetworkCallbackStrategyProvider));
      this.defaultLightweightSettingsStorageProvider = DefaultLightweightSettingsStorage_Factory.create(this.contextProvider, this.matrixConfigurationProvider);
      // The sync thread combines the sync task, the connectivity checker, the background observer,
      // the active call handler, the settings storage and the Matrix configuration.
      this.syncThreadProvider = SyncThread_Factory.create((Provider) this.defaultSyncTaskProvider, (Provider) this.defaultNetworkConnectivityCheckerProvider, this.backgroundDetectionObserverProvider, this.activeCallHandlerProvider, this.defaultLightweightSettingsStorageProvider, this.matrixConfigurationProvider);
      // Wrapped in DoubleCheck, so the sync service and any other reader share one SessionState.
      this.sessionStateProvider = DoubleCheck.provider(SessionState_Factory.create());
      // The sync service wires the sync thread with WorkManager, the token store and the shared
      // request state tracker.
      this.defaultSyncServiceProvider = DefaultSyncService_Factory.create(this.providesSessionIdProvider, this.workManagerProvider, this.syncThreadProvider, this.syncTokenStoreProvider, this.syncRequestStateTrackerProvider, this.sessionStateProvider, (Provider) this.defaultWorkManagerConfigProvider);
      this.defaultClearPreviewUrlCacheTaskProvider = DefaultClearPreviewUrlCacheTask_Factory.create(this.providesMonarchyProvider);
      // Gets the authenticated-media check along with both the authenticated and the
      // unauthenticated media APIs. Both preview tasks read through this provider.
      this.mediaAPIProvider = MediaAPIProvider_Factory.create((Provider) this.defaultIsAuthenticatedMediaSupportedProvider, this.providesAuthenticatedMediaAPIProvider, this.providesUnauthenticatedMediaAPIProvider);
      this.defaultGetPreviewUrlTaskProvider = DefaultGetPreviewUrlTask_Factory.create(this.mediaAPIProvider, (Provider) this.globalErrorHandlerProvider, this.providesMonarchyProvider);
      this.defaultGetRawPreviewUrlTaskProvider = DefaultGetRawPreviewUrlTask_Factory.create(this.mediaAPIProvider, (Provider) this.globalErrorHandlerProvider);
      // The media service bundles the clear-cache and both preview tasks with a fresh
      // UrlsExtractor factory.
      this.defaultMediaServiceProvider = DefaultMediaService_Factory.create((Provider) this.defaultClearPreviewUrlCacheTaskProvider, (Provider) this.defaultGetPreviewUrlTaskProvider, (Provider) this.defaultGetRawPreviewUrlTaskProvider, UrlsExtractor_Factory.create());
      this.defaultCreateWidgetTaskProvider = DefaultCreateWidgetTask_Factory.create(this.providesMonarchyProvider, this.providesRoomAPIProvider, this.providesUserIdProvider, (Provider) this.globalErrorHandlerProvider);
      // The widget manager is wrapped in DoubleCheck, so the widget service and any other consumer
      // share one manager.
      this.widgetManagerProvider = DoubleCheck.provider(WidgetManager_Factory.create(this.integrationManagerProvider, this.userAccountDataDataSourceProvider, this.stateEventDataSourceProvider, (Provider) this.defaultCreateWidgetTaskProvider, this.widgetFactoryProvider, this.providesUserIdProvider));
      this.widgetPostMessageAPIProvider = WidgetPostMessageAPIProvider_Factory.create(this.contextProvider);
      this.defaultWidgetPostAPIMediatorProvider = DefaultWidgetPostAPIMediator_Factory.create(this.moshiProvider, this.widgetPostMessageAPIProvider);
      // The widget service combines the manager with the URL formatter and the post-API mediator,
      // which is built on Moshi and the post-message API.
      this.defaultWidgetServiceProvider = DefaultWidgetService_Factory.create(this.widgetManagerProvider, (Provider) this.defaultWidgetURLFormatterProvider, (Provider) this.defaultWidgetPostAPIMediatorProvider);
      this.defaultContentUploadStateTrackerProvider = DoubleCheck.provider(DefaultContentUploadStateTracker_Factory.create());
      this.defaultDeleteUserAccountDataTaskProvider = DefaultDeleteUserAccountDataTask_Factory.create(this.providesAccountDataAPIProvider, this.providesUserIdProvider, (Provider) this.globalErrorHandlerProvider);
      // The session account data service reuses the user account data sync handler provider built
      // for sync, along with the update and delete tasks and both account data sources.
      this.defaultSessionAccountDataServiceProvider = DefaultSessionAccountDataService_Factory.create(this.providesMonarchyProvider, (Provider) this.defaultUpdateUserAccountDataTaskProvider, (Provider) this.defaultDeleteUserAccountDataTaskProvider, this.userAccountDataSyncHandlerProvider, this.userAccountDataDataSourceProvider, this.roomAccountDataDataSourceProvider, this.taskExecutorProvider);
      // The secret share manager is built from the olm machine and the outgoing requests
      // processor.
      this.secretShareManagerProvider = SecretShareManager_Factory.create(this.olmMachineProvider, this.outgoingRequestsProcessorProvider);
    }
  }
}
