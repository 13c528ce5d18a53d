/*
 * Wires the session-scoped object graph with Dagger. Each Provider field holds a way to obtain one
 * service or task. initialize5 fills these fields by passing providers that are already built to
 * the factories of the types that depend on them. Data flows from shared inputs such as the
 * Retrofit, user id and error handler providers into per-feature API providers, then into task
 * providers, then into service providers, and finally into the DefaultSession provider that
 * receives all the services. Providers wrapped in DoubleCheck hand out one cached instance, while
 * bare factories build a new object on every get(). The two inject methods set fields on worker
 * objects that are constructed outside this component and return them.
 */
package org.matrix.android.sdk.internal.session;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import org.matrix.android.sdk.api.auth.data.SessionParams;
import org.matrix.android.sdk.internal.crypto.secrets.DefaultSharedSecretStorageService;
import org.matrix.android.sdk.internal.crypto.secrets.DefaultSharedSecretStorageService_Factory;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultSendToDeviceTask;
import org.matrix.android.sdk.internal.di.MatrixComponent;
import org.matrix.android.sdk.internal.federation.DefaultFederationService;
import org.matrix.android.sdk.internal.session.account.AccountModule_ProvidesAccountAPIFactory;
import org.matrix.android.sdk.internal.session.account.DefaultAccountService;
import org.matrix.android.sdk.internal.session.account.DefaultAccountService_Factory;
import org.matrix.android.sdk.internal.session.account.DefaultChangePasswordTask;
import org.matrix.android.sdk.internal.session.account.DefaultChangePasswordTask_Factory;
import org.matrix.android.sdk.internal.session.account.DefaultDeactivateAccountTask;
import org.matrix.android.sdk.internal.session.account.DefaultDeactivateAccountTask_Factory;
import org.matrix.android.sdk.internal.session.cache.DefaultCacheService;
import org.matrix.android.sdk.internal.session.call.ActiveCallHandler;
import org.matrix.android.sdk.internal.session.call.CallEventProcessor;
import org.matrix.android.sdk.internal.session.call.CallModule_ProvidesVoipApiFactory;
import org.matrix.android.sdk.internal.session.call.CallSignalingHandler;
import org.matrix.android.sdk.internal.session.call.DefaultCallSignalingService;
import org.matrix.android.sdk.internal.session.call.DefaultCallSignalingService_Factory;
import org.matrix.android.sdk.internal.session.call.DefaultGetTurnServerTask;
import org.matrix.android.sdk.internal.session.call.DefaultGetTurnServerTask_Factory;
import org.matrix.android.sdk.internal.session.call.TurnServerDataSource_Factory;
import org.matrix.android.sdk.internal.session.cleanup.CleanupSession;
import org.matrix.android.sdk.internal.session.content.DefaultContentUploadStateTracker;
import org.matrix.android.sdk.internal.session.content.DefaultContentUrlResolver;
import org.matrix.android.sdk.internal.session.download.DefaultContentDownloadStateTracker;
import org.matrix.android.sdk.internal.session.events.DefaultEventService;
import org.matrix.android.sdk.internal.session.events.DefaultEventService_Factory;
import org.matrix.android.sdk.internal.session.homeserver.DefaultHomeServerCapabilitiesService;
import org.matrix.android.sdk.internal.session.identity.DefaultIdentityDisconnectTask;
import org.matrix.android.sdk.internal.session.identity.DefaultIdentityService;
import org.matrix.android.sdk.internal.session.integrationmanager.DefaultIntegrationManagerService;
import org.matrix.android.sdk.internal.session.integrationmanager.DefaultIntegrationManagerService_Factory;
import org.matrix.android.sdk.internal.session.media.DefaultMediaService;
import org.matrix.android.sdk.internal.session.openid.DefaultGetOpenIdTokenTask;
import org.matrix.android.sdk.internal.session.openid.DefaultOpenIdService;
import org.matrix.android.sdk.internal.session.openid.DefaultOpenIdService_Factory;
import org.matrix.android.sdk.internal.session.permalinks.DefaultPermalinkService;
import org.matrix.android.sdk.internal.session.presence.di.PresenceModule_ProvidesPresenceAPIFactory;
import org.matrix.android.sdk.internal.session.presence.service.DefaultPresenceService;
import org.matrix.android.sdk.internal.session.presence.service.DefaultPresenceService_Factory;
import org.matrix.android.sdk.internal.session.presence.service.task.DefaultGetPresenceTask;
import org.matrix.android.sdk.internal.session.presence.service.task.DefaultGetPresenceTask_Factory;
import org.matrix.android.sdk.internal.session.presence.service.task.DefaultSetPresenceTask;
import org.matrix.android.sdk.internal.session.presence.service.task.DefaultSetPresenceTask_Factory;
import org.matrix.android.sdk.internal.session.profile.DefaultProfileService;
import org.matrix.android.sdk.internal.session.pushers.AddPusherWorker;
import org.matrix.android.sdk.internal.session.pushers.AddPusherWorker_MembersInjector;
import org.matrix.android.sdk.internal.session.pushers.DefaultPushersService;
import org.matrix.android.sdk.internal.session.pushrules.DefaultPushRuleService;
import org.matrix.android.sdk.internal.session.room.DefaultRoomDirectoryService;
import org.matrix.android.sdk.internal.session.room.DefaultRoomGetter;
import org.matrix.android.sdk.internal.session.room.DefaultRoomService;
import org.matrix.android.sdk.internal.session.room.DefaultSpaceGetter;
import org.matrix.android.sdk.internal.session.room.DefaultSpaceGetter_Factory;
import org.matrix.android.sdk.internal.session.room.aggregation.livelocation.DeactivateLiveLocationShareWorker;
import org.matrix.android.sdk.internal.session.room.aggregation.livelocation.DeactivateLiveLocationShareWorker_MembersInjector;
import org.matrix.android.sdk.internal.session.room.create.DefaultCreateRoomTask;
import org.matrix.android.sdk.internal.session.room.membership.joining.DefaultJoinRoomTask;
import org.matrix.android.sdk.internal.session.room.membership.leaving.DefaultLeaveRoomTask;
import org.matrix.android.sdk.internal.session.room.peeking.DefaultPeekRoomTask;
import org.matrix.android.sdk.internal.session.room.peeking.DefaultResolveRoomStateTask;
import org.matrix.android.sdk.internal.session.room.timeline.DefaultGetEventTask;
import org.matrix.android.sdk.internal.session.search.DefaultSearchService;
import org.matrix.android.sdk.internal.session.signout.DefaultSignOutService;
import org.matrix.android.sdk.internal.session.space.DefaultJoinSpaceTask;
import org.matrix.android.sdk.internal.session.space.DefaultJoinSpaceTask_Factory;
import org.matrix.android.sdk.internal.session.space.DefaultResolveSpaceInfoTask;
import org.matrix.android.sdk.internal.session.space.DefaultResolveSpaceInfoTask_Factory;
import org.matrix.android.sdk.internal.session.space.DefaultSpaceService;
import org.matrix.android.sdk.internal.session.space.DefaultSpaceService_Factory;
import org.matrix.android.sdk.internal.session.space.SpaceModule_ProvidesSpacesAPIFactory;
import org.matrix.android.sdk.internal.session.space.peeking.DefaultPeekSpaceTask;
import org.matrix.android.sdk.internal.session.space.peeking.DefaultPeekSpaceTask_Factory;
import org.matrix.android.sdk.internal.session.sync.DefaultSyncService;
import org.matrix.android.sdk.internal.session.terms.DefaultTermsService;
import org.matrix.android.sdk.internal.session.thirdparty.DefaultGetThirdPartyProtocolsTask;
import org.matrix.android.sdk.internal.session.thirdparty.DefaultGetThirdPartyProtocolsTask_Factory;
import org.matrix.android.sdk.internal.session.thirdparty.DefaultGetThirdPartyUserTask;
import org.matrix.android.sdk.internal.session.thirdparty.DefaultGetThirdPartyUserTask_Factory;
import org.matrix.android.sdk.internal.session.thirdparty.DefaultThirdPartyService;
import org.matrix.android.sdk.internal.session.thirdparty.DefaultThirdPartyService_Factory;
import org.matrix.android.sdk.internal.session.thirdparty.ThirdPartyModule_ProvidesThirdPartyAPIFactory;
import org.matrix.android.sdk.internal.session.user.accountdata.DefaultSessionAccountDataService;
import org.matrix.android.sdk.internal.settings.DefaultLightweightSettingsStorage;

/**
 * Outer holder type for SessionComponentImpl, which carries all of the wiring shown here.
 */
public final class DaggerSessionComponent {

  /**
   * Implements SessionComponent by keeping one Provider per bindable type. Objects cached through
   * DoubleCheck live as long as this component instance, so two instances of this class do not
   * share them.
   */
  public static final class SessionComponentImpl implements SessionComponent {

    /**
     * Provider fields like this one are filled in during initialization and then passed to the
     * factories of dependent types. Whether get() on a field returns a shared or a fresh object
     * depends on whether DoubleCheck wrapped it when it was assigned.
     */
    private Provider<ActiveCallHandler> activeCallHandlerProvider;

    private Provider<CallEventProcessor> callEventProcessorProvider;

    private Provider<CallSignalingHandler> callSignalingHandlerProvider;

    private Provider<CleanupSession> cleanupSessionProvider;

    /**
     * Assigned as a bare factory, so each get() builds a new DefaultAccountService together with
     * its own change-password and deactivate tasks.
     */
    private Provider<DefaultAccountService> defaultAccountServiceProvider;

    private Provider<DefaultCacheService> defaultCacheServiceProvider;

    /**
     * Assigned through DoubleCheck, so every consumer, the session included, receives the same
     * DefaultCallSignalingService instance for the life of this component.
     */
    private Provider<DefaultCallSignalingService> defaultCallSignalingServiceProvider;

    private Provider<DefaultChangePasswordTask> defaultChangePasswordTaskProvider;

    private Provider<DefaultContentDownloadStateTracker> defaultContentDownloadStateTrackerProvider;

    private Provider<DefaultContentUploadStateTracker> defaultContentUploadStateTrackerProvider;

    private Provider<DefaultContentUrlResolver> defaultContentUrlResolverProvider;

    private Provider<DefaultCreateRoomTask> defaultCreateRoomTaskProvider;

    private Provider<DefaultDeactivateAccountTask> defaultDeactivateAccountTaskProvider;

    private Provider<DefaultEventService> defaultEventServiceProvider;

    private Provider<DefaultEventStreamService> defaultEventStreamServiceProvider;

    private Provider<DefaultFederationService> defaultFederationServiceProvider;

    private Provider<DefaultFileService> defaultFileServiceProvider;

    private Provider<DefaultGetEventTask> defaultGetEventTaskProvider;

    private Provider<DefaultGetOpenIdTokenTask> defaultGetOpenIdTokenTaskProvider;

    private Provider<DefaultGetPresenceTask> defaultGetPresenceTaskProvider;

    private Provider<DefaultGetThirdPartyProtocolsTask> defaultGetThirdPartyProtocolsTaskProvider;

    private Provider<DefaultGetThirdPartyUserTask> defaultGetThirdPartyUserTaskProvider;

    private Provider<DefaultGetTurnServerTask> defaultGetTurnServerTaskProvider;

    private Provider<DefaultHomeServerCapabilitiesService> defaultHomeServerCapabilitiesServiceProvider;

    private Provider<DefaultIdentityDisconnectTask> defaultIdentityDisconnectTaskProvider;

    private Provider<DefaultIdentityService> defaultIdentityServiceProvider;

    private Provider<DefaultIntegrationManagerService> defaultIntegrationManagerServiceProvider;

    private Provider<DefaultJoinRoomTask> defaultJoinRoomTaskProvider;

    private Provider<DefaultJoinSpaceTask> defaultJoinSpaceTaskProvider;

    private Provider<DefaultLeaveRoomTask> defaultLeaveRoomTaskProvider;

    private Provider<DefaultLightweightSettingsStorage> defaultLightweightSettingsStorageProvider;

    private Provider<DefaultMediaService> defaultMediaServiceProvider;

    private Provider<DefaultOpenIdService> defaultOpenIdServiceProvider;

    private Provider<DefaultPeekRoomTask> defaultPeekRoomTaskProvider;

    private Provider<DefaultPeekSpaceTask> defaultPeekSpaceTaskProvider;

    private Provider<DefaultPermalinkService> defaultPermalinkServiceProvider;

    private Provider<DefaultPresenceService> defaultPresenceServiceProvider;

    private Provider<DefaultProfileService> defaultProfileServiceProvider;

    private Provider<DefaultPushRuleService> defaultPushRuleServiceProvider;

    private Provider<DefaultPushersService> defaultPushersServiceProvider;

    private Provider<DefaultResolveRoomStateTask> defaultResolveRoomStateTaskProvider;

    private Provider<DefaultResolveSpaceInfoTask> defaultResolveSpaceInfoTaskProvider;

    private Provider<DefaultRoomDirectoryService> defaultRoomDirectoryServiceProvider;

    private Provider<DefaultRoomGetter> defaultRoomGetterProvider;

    private Provider<DefaultRoomService> defaultRoomServiceProvider;

    private Provider<DefaultSearchService> defaultSearchServiceProvider;

    private Provider<DefaultSendToDeviceTask> defaultSendToDeviceTaskProvider;

    private Provider<DefaultSessionAccountDataService> defaultSessionAccountDataServiceProvider;

    /**
     * Holds a DelegateFactory rather than a direct factory. Other factories can capture this
     * provider before the session can be built. Calling get() on it before setDelegate runs at the
     * end of initialize5 fails, because the delegate is still unset.
     */
    private Provider<DefaultSession> defaultSessionProvider;

    private Provider<DefaultSetPresenceTask> defaultSetPresenceTaskProvider;

    /**
     * Assigned as a bare factory, so each get() produces a new DefaultSharedSecretStorageService.
     */
    private Provider<DefaultSharedSecretStorageService> defaultSharedSecretStorageServiceProvider;

    private Provider<DefaultSignOutService> defaultSignOutServiceProvider;

    private Provider<DefaultSpaceGetter> defaultSpaceGetterProvider;

    private Provider<DefaultSpaceService> defaultSpaceServiceProvider;

    private Provider<DefaultSyncService> defaultSyncServiceProvider;

    private Provider<DefaultTermsService> defaultTermsServiceProvider;

    private Provider<DefaultThirdPartyService> defaultThirdPartyServiceProvider;

    /**
     * Assigns the remaining feature providers and then completes the session delegate. The
     * provider fields it reads, such as the user id, Retrofit, error handler, realm configuration
     * and dispatcher providers, must already be assigned when this runs. The factories keep the
     * references passed to create, so a field that is still null here would be captured as null.
     */
    private void initialize5(MatrixComponent component, SessionParams params) {
      // Each get() builds a new service from five providers. It calls get() on the user id,
      // account data, secret share manager, dispatchers and crypto scope providers at that moment.
      this.defaultSharedSecretStorageServiceProvider =
          DefaultSharedSecretStorageService_Factory.create(providesUserIdProvider, defaultSessionAccountDataServiceProvider, secretShareManagerProvider, matrixCoroutineDispatchersProvider, providesCryptoCoroutineScopeProvider);
      // The account API provider is built, cached with DoubleCheck and stored in its field within
      // this one expression. This statement must run before the next one, which reads
      // providesAccountAPIProvider and would receive null if the two were swapped. Both account
      // tasks therefore share a single cached account API object.
      this.defaultChangePasswordTaskProvider =
          DefaultChangePasswordTask_Factory.create(providesAccountAPIProvider = DoubleCheck.provider(AccountModule_ProvidesAccountAPIFactory.create(providesRetrofitProvider)), globalErrorHandlerProvider, providesUserIdProvider);
      // Reuses the cached account API and the global error handler. It also receives the identity
      // disconnect task provider and the session cleanup provider, which must be assigned before
      // this line.
      this.defaultDeactivateAccountTaskProvider =
          DefaultDeactivateAccountTask_Factory.create(providesAccountAPIProvider, globalErrorHandlerProvider, defaultIdentityDisconnectTaskProvider, cleanupSessionProvider);
      // Combines the two task providers assigned just above. Since neither task is cached, every
      // service built here gets fresh task objects, while all of them still go through the one
      // cached account API.
      this.defaultAccountServiceProvider =
          DefaultAccountService_Factory.create(defaultChangePasswordTaskProvider, defaultDeactivateAccountTaskProvider);
      // The get-event task, call event processor and realm session providers come from fields set
      // before this method body. A new event service is built on each get().
      this.defaultEventServiceProvider =
          DefaultEventService_Factory.create(defaultGetEventTaskProvider, callEventProcessorProvider, realmSessionProvider);
      this.defaultIntegrationManagerServiceProvider =
          DefaultIntegrationManagerService_Factory.create(integrationManagerProvider);
      // Uses the same inline pattern as the account API. The third-party API is created once under
      // DoubleCheck and stored in its field, so the user task on the next line can share it.
      this.defaultGetThirdPartyProtocolsTaskProvider =
          DefaultGetThirdPartyProtocolsTask_Factory.create(providesThirdPartyAPIProvider = DoubleCheck.provider(ThirdPartyModule_ProvidesThirdPartyAPIFactory.create(providesRetrofitProvider)), globalErrorHandlerProvider);
      this.defaultGetThirdPartyUserTaskProvider =
          DefaultGetThirdPartyUserTask_Factory.create(providesThirdPartyAPIProvider, globalErrorHandlerProvider);
      // Built from the two uncached third-party tasks. Each service instance therefore gets its
      // own pair of task objects.
      this.defaultThirdPartyServiceProvider =
          DefaultThirdPartyService_Factory.create(defaultGetThirdPartyProtocolsTaskProvider, defaultGetThirdPartyUserTaskProvider);
      // Builds three providers in one nested expression. First comes the cached VoIP API, then the
      // uncached TURN server task stored in defaultGetTurnServerTaskProvider, and finally the
      // TurnServerDataSource factory that wraps that task. All three fields are assigned within
      // this statement, so the call signaling service on the next line can rely on
      // turnServerDataSourceProvider being set.
      this.turnServerDataSourceProvider =
          TurnServerDataSource_Factory.create(defaultGetTurnServerTaskProvider = DefaultGetTurnServerTask_Factory.create(providesVoipApiProvider = DoubleCheck.provider(CallModule_ProvidesVoipApiFactory.create(providesRetrofitProvider)), globalErrorHandlerProvider));
      // Wraps the factory in DoubleCheck. The signaling handler, call factory, active call handler
      // and TURN data source are resolved only once, on the first get().
      this.defaultCallSignalingServiceProvider =
          DoubleCheck.provider(DefaultCallSignalingService_Factory.create(callSignalingHandlerProvider, mxCallFactoryProvider, activeCallHandlerProvider, turnServerDataSourceProvider));
      // The join-space task takes the join-room task provider together with the realm
      // configuration and room summary data source providers. These come from fields assigned
      // before this method runs.
      this.defaultJoinSpaceTaskProvider =
          DefaultJoinSpaceTask_Factory.create(defaultJoinRoomTaskProvider, providesRealmConfigurationProvider, roomSummaryDataSourceProvider);
      // The space getter receives only the room getter provider.
      this.defaultSpaceGetterProvider =
          DefaultSpaceGetter_Factory.create(defaultRoomGetterProvider);
      // Peeking a space is built from the room peek task and the room state resolution task
      // providers.
      this.defaultPeekSpaceTaskProvider =
          DefaultPeekSpaceTask_Factory.create(defaultPeekRoomTaskProvider, defaultResolveRoomStateTaskProvider);
      // The spaces API is created, cached and stored inline, following the same pattern as the
      // other feature APIs above.
      this.defaultResolveSpaceInfoTaskProvider =
          DefaultResolveSpaceInfoTask_Factory.create(providesSpacesAPIProvider = DoubleCheck.provider(SpaceModule_ProvidesSpacesAPIFactory.create(providesRetrofitProvider)), globalErrorHandlerProvider);
      // Takes eleven providers. Four of them come from the lines just above: the join space, space
      // getter, peek space and resolve space info providers. This statement must therefore stay
      // after those assignments. The service itself is not cached.
      this.defaultSpaceServiceProvider =
          DefaultSpaceService_Factory.create(providesUserIdProvider, defaultCreateRoomTaskProvider, defaultJoinSpaceTaskProvider, defaultSpaceGetterProvider, defaultRoomGetterProvider, roomSummaryDataSourceProvider, stateEventDataSourceProvider, defaultPeekSpaceTaskProvider, defaultResolveSpaceInfoTaskProvider, defaultLeaveRoomTaskProvider, matrixCoroutineDispatchersProvider);
      // The open id service wraps the open id token task provider, which is assigned before this
      // method runs.
      this.defaultOpenIdServiceProvider =
          DefaultOpenIdService_Factory.create(defaultGetOpenIdTokenTaskProvider);
      // The presence API is cached and stored inline here so that the get-presence task on the
      // next line can reuse the same provider.
      this.defaultSetPresenceTaskProvider =
          DefaultSetPresenceTask_Factory.create(providesPresenceAPIProvider = DoubleCheck.provider(PresenceModule_ProvidesPresenceAPIFactory.create(providesRetrofitProvider)), globalErrorHandlerProvider);
      this.defaultGetPresenceTaskProvider =
          DefaultGetPresenceTask_Factory.create(providesPresenceAPIProvider, globalErrorHandlerProvider);
      // Besides both presence tasks and the user id provider, the presence service receives the
      // lightweight settings storage provider.
      this.defaultPresenceServiceProvider =
          DefaultPresenceService_Factory.create(providesUserIdProvider, defaultSetPresenceTaskProvider, defaultGetPresenceTaskProvider, defaultLightweightSettingsStorageProvider);
      // The to-device service is built over the send-to-device task provider and creates a new
      // instance on each get().
      this.defaultToDeviceServiceProvider =
          DefaultToDeviceService_Factory.create(defaultSendToDeviceTaskProvider);
      // The event stream service wraps the stream events manager provider. It is the last service
      // assigned before the session delegate below, which takes defaultEventStreamServiceProvider
      // as one of its inputs.
      this.defaultEventStreamServiceProvider =
          DefaultEventStreamService_Factory.create(streamEventsManagerProvider);
      // The session provider is a delegate created earlier, so that services built before it can depend on it.
      DelegateFactory.setDelegate(defaultSessionProvider,
          DoubleCheck.provider(DefaultSession_Factory.create(sessionParamsProvider, workManagerProvider, globalErrorHandlerProvider, providesSessionIdProvider, matrixCoroutineDispatchersProvider, providesRealmConfigurationProvider, providesRealmConfigurationProvider2, providesIdentityRealmConfigurationProvider, providesContentScannerRealmConfigurationProvider, setOfSessionLifecycleObserverProvider, sessionListenersProvider, defaultRoomServiceProvider, defaultRoomDirectoryServiceProvider, defaultUserServiceProvider, defaultFederationServiceProvider, defaultCacheServiceProvider, defaultSignOutServiceProvider, defaultPushRuleServiceProvider, defaultPushersServiceProvider, defaultTermsServiceProvider, defaultSearchServiceProvider, rustCryptoServiceProvider, defaultFileServiceProvider, defaultPermalinkServiceProvider, defaultProfileServiceProvider, defaultSyncServiceProvider, defaultMediaServiceProvider, defaultWidgetServiceProvider, defaultContentUrlResolverProvider, sessionParamsStoreProvider, defaultContentUploadStateTrackerProvider, defaultTypingUsersTrackerProvider, defaultContentDownloadStateTrackerProvider, defaultHomeServerCapabilitiesServiceProvider, defaultSessionAccountDataServiceProvider, defaultSharedSecretStorageServiceProvider, defaultAccountServiceProvider, defaultEventServiceProvider, disabledContentScannerServiceProvider, defaultIdentityServiceProvider, defaultIntegrationManagerServiceProvider, defaultThirdPartyServiceProvider, defaultCallSignalingServiceProvider, defaultSpaceServiceProvider, defaultOpenIdServiceProvider, defaultPresenceServiceProvider, defaultToDeviceServiceProvider, defaultEventStreamServiceProvider, providesOkHttpClientWithCertificateProvider, providesOkHttpClientProvider, sessionStateProvider)));
    }

    /**
     * Sets the add-pusher task on a worker that something other than this component constructed.
     * It returns the same instance, so the caller can use the result directly. The task is
     * obtained from defaultAddPusherTask() when the worker is injected, not when it later runs.
     */
    private AddPusherWorker injectAddPusherWorker(AddPusherWorker instance) {
      AddPusherWorker_MembersInjector.injectAddPusherTask(instance, defaultAddPusherTask());
      return instance;
    }

    /**
     * Gives the worker a concrete realm configuration by calling get() at injection time. The
     * worker therefore holds the resolved value rather than a provider. For this to work, the
     * realm configuration provider must be assigned before any worker is injected.
     */
    private DeactivateLiveLocationShareWorker injectDeactivateLiveLocationShareWorker(
        DeactivateLiveLocationShareWorker instance) {
      DeactivateLiveLocationShareWorker_MembersInjector.injectRealmConfiguration(instance, providesRealmConfigurationProvider.get());
      return instance;
    }
  }
}
