/*
 * Builds part of a session's Dagger dependency graph: per-room services (read, typing, aliases,
 * tags, relations, membership, push rules, versions, account data, location sharing, poll
 * history), permalink and local-echo helpers, call handling, widgets, identity and user lookup.
 * Each binding is a provider held in a field of SessionComponentImpl. Factories only store the
 * providers they are given and call get() later, so statements must run in dependency order, and
 * cycles are closed with DelegateFactory placeholders that are filled afterwards. Bindings wrapped
 * in DoubleCheck yield one cached instance per component; the others build a fresh instance on
 * every get().
 */
package org.matrix.android.sdk.internal.session;

import android.content.Context;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import org.matrix.android.sdk.api.auth.data.SessionParams;
import org.matrix.android.sdk.internal.crypto.CryptoSessionInfoProvider;
import org.matrix.android.sdk.internal.database.EventInsertLiveObserver_Factory;
import org.matrix.android.sdk.internal.database.mapper.AccountDataMapper;
import org.matrix.android.sdk.internal.database.mapper.LiveLocationShareAggregatedSummaryMapper_Factory;
import org.matrix.android.sdk.internal.di.MatrixComponent;
import org.matrix.android.sdk.internal.session.call.ActiveCallHandler;
import org.matrix.android.sdk.internal.session.call.CallEventProcessor;
import org.matrix.android.sdk.internal.session.call.CallEventProcessor_Factory;
import org.matrix.android.sdk.internal.session.call.CallSignalingHandler;
import org.matrix.android.sdk.internal.session.call.CallSignalingHandler_Factory;
import org.matrix.android.sdk.internal.session.call.MxCallFactory_Factory;
import org.matrix.android.sdk.internal.session.content.DefaultContentUrlResolver;
import org.matrix.android.sdk.internal.session.content.ThumbnailExtractor_Factory;
import org.matrix.android.sdk.internal.session.homeserver.DefaultHomeServerCapabilitiesService;
import org.matrix.android.sdk.internal.session.identity.DefaultEnsureIdentityTokenTask;
import org.matrix.android.sdk.internal.session.identity.DefaultIdentityBulkLookupTask;
import org.matrix.android.sdk.internal.session.identity.DefaultIdentityBulkLookupTask_Factory;
import org.matrix.android.sdk.internal.session.identity.DefaultIdentityDisconnectTask;
import org.matrix.android.sdk.internal.session.identity.DefaultIdentityDisconnectTask_Factory;
import org.matrix.android.sdk.internal.session.identity.DefaultIdentityPingTask_Factory;
import org.matrix.android.sdk.internal.session.identity.DefaultIdentityRegisterTask_Factory;
import org.matrix.android.sdk.internal.session.identity.DefaultIdentityRequestTokenForBindingTask;
import org.matrix.android.sdk.internal.session.identity.DefaultIdentityRequestTokenForBindingTask_Factory;
import org.matrix.android.sdk.internal.session.identity.DefaultIdentityService;
import org.matrix.android.sdk.internal.session.identity.DefaultIdentityService_Factory;
import org.matrix.android.sdk.internal.session.identity.DefaultIdentitySubmitTokenForBindingTask;
import org.matrix.android.sdk.internal.session.identity.DefaultIdentitySubmitTokenForBindingTask_Factory;
import org.matrix.android.sdk.internal.session.identity.DefaultSign3pidInvitationTask_Factory;
import org.matrix.android.sdk.internal.session.identity.IdentityApiProvider_Factory;
import org.matrix.android.sdk.internal.session.identity.IdentityModule_ProvidesOkHttpClientFactory;
import org.matrix.android.sdk.internal.session.identity.Sha256Converter_Factory;
import org.matrix.android.sdk.internal.session.integrationmanager.IntegrationManager_Factory;
import org.matrix.android.sdk.internal.session.media.DefaultIsAuthenticatedMediaSupported;
import org.matrix.android.sdk.internal.session.openid.DefaultGetOpenIdTokenTask;
import org.matrix.android.sdk.internal.session.permalinks.DefaultPermalinkService;
import org.matrix.android.sdk.internal.session.permalinks.DefaultPermalinkService_Factory;
import org.matrix.android.sdk.internal.session.permalinks.PermalinkFactory_Factory;
import org.matrix.android.sdk.internal.session.permalinks.ViaParameterFinder_Factory;
import org.matrix.android.sdk.internal.session.profile.DefaultBindThreePidsTask;
import org.matrix.android.sdk.internal.session.profile.DefaultBindThreePidsTask_Factory;
import org.matrix.android.sdk.internal.session.profile.DefaultGetProfileInfoTask;
import org.matrix.android.sdk.internal.session.profile.DefaultGetProfileInfoTask_Factory;
import org.matrix.android.sdk.internal.session.profile.DefaultUnbindThreePidsTask_Factory;
import org.matrix.android.sdk.internal.session.profile.ProfileModule_ProvidesProfileAPIFactory;
import org.matrix.android.sdk.internal.session.pushers.DefaultAddPushRuleTask;
import org.matrix.android.sdk.internal.session.pushers.DefaultAddPushRuleTask_Factory;
import org.matrix.android.sdk.internal.session.pushers.DefaultRemovePushRuleTask;
import org.matrix.android.sdk.internal.session.pushers.DefaultRemovePushRuleTask_Factory;
import org.matrix.android.sdk.internal.session.pushers.PushersModule_ProvidesPushRulesApiFactory;
import org.matrix.android.sdk.internal.session.room.DefaultRoomFactory_Factory;
import org.matrix.android.sdk.internal.session.room.DefaultRoomGetter_Factory;
import org.matrix.android.sdk.internal.session.room.RoomModule_ProvidesAdvancedParserFactory;
import org.matrix.android.sdk.internal.session.room.RoomModule_ProvidesHtmlRendererFactory;
import org.matrix.android.sdk.internal.session.room.RoomModule_ProvidesSimpleParserFactory;
import org.matrix.android.sdk.internal.session.room.accountdata.DefaultRoomAccountDataService_Factory;
import org.matrix.android.sdk.internal.session.room.accountdata.DefaultRoomAccountDataService_Factory_Impl;
import org.matrix.android.sdk.internal.session.room.accountdata.DefaultUpdateRoomAccountDataTask_Factory;
import org.matrix.android.sdk.internal.session.room.alias.DefaultAddRoomAliasTask;
import org.matrix.android.sdk.internal.session.room.alias.DefaultAddRoomAliasTask_Factory;
import org.matrix.android.sdk.internal.session.room.alias.DefaultAliasService_Factory;
import org.matrix.android.sdk.internal.session.room.alias.DefaultAliasService_Factory_Impl;
import org.matrix.android.sdk.internal.session.room.alias.DefaultGetRoomLocalAliasesTask;
import org.matrix.android.sdk.internal.session.room.alias.DefaultGetRoomLocalAliasesTask_Factory;
import org.matrix.android.sdk.internal.session.room.call.DefaultRoomCallService_Factory_Impl;
import org.matrix.android.sdk.internal.session.room.create.CreateRoomBodyBuilder;
import org.matrix.android.sdk.internal.session.room.create.DefaultCreateLocalRoomStateEventsTask;
import org.matrix.android.sdk.internal.session.room.create.DefaultCreateLocalRoomStateEventsTask_Factory;
import org.matrix.android.sdk.internal.session.room.create.DefaultCreateLocalRoomTask;
import org.matrix.android.sdk.internal.session.room.create.DefaultCreateLocalRoomTask_Factory;
import org.matrix.android.sdk.internal.session.room.create.RoomCreateEventProcessor_Factory;
import org.matrix.android.sdk.internal.session.room.crypto.DefaultRoomCryptoService_Factory;
import org.matrix.android.sdk.internal.session.room.crypto.DefaultRoomCryptoService_Factory_Impl;
import org.matrix.android.sdk.internal.session.room.delete.DefaultDeleteLocalRoomTask;
import org.matrix.android.sdk.internal.session.room.delete.DefaultDeleteLocalRoomTask_Factory;
import org.matrix.android.sdk.internal.session.room.location.DefaultCheckIfExistingActiveLiveTask;
import org.matrix.android.sdk.internal.session.room.location.DefaultCheckIfExistingActiveLiveTask_Factory;
import org.matrix.android.sdk.internal.session.room.location.DefaultGetActiveBeaconInfoForUserTask;
import org.matrix.android.sdk.internal.session.room.location.DefaultGetActiveBeaconInfoForUserTask_Factory;
import org.matrix.android.sdk.internal.session.room.location.DefaultLocationSharingService_Factory;
import org.matrix.android.sdk.internal.session.room.location.DefaultLocationSharingService_Factory_Impl;
import org.matrix.android.sdk.internal.session.room.location.DefaultRedactLiveLocationShareTask;
import org.matrix.android.sdk.internal.session.room.location.DefaultRedactLiveLocationShareTask_Factory;
import org.matrix.android.sdk.internal.session.room.location.DefaultSendLiveLocationTask_Factory;
import org.matrix.android.sdk.internal.session.room.location.DefaultSendStaticLocationTask_Factory;
import org.matrix.android.sdk.internal.session.room.location.DefaultStartLiveLocationShareTask_Factory;
import org.matrix.android.sdk.internal.session.room.location.DefaultStopLiveLocationShareTask_Factory;
import org.matrix.android.sdk.internal.session.room.location.LiveLocationShareRedactionEventProcessor_Factory;
import org.matrix.android.sdk.internal.session.room.membership.DefaultLoadRoomMembersTask;
import org.matrix.android.sdk.internal.session.room.membership.DefaultMembershipService_Factory;
import org.matrix.android.sdk.internal.session.room.membership.DefaultMembershipService_Factory_Impl;
import org.matrix.android.sdk.internal.session.room.membership.RoomChangeMembershipStateDataSource_Factory;
import org.matrix.android.sdk.internal.session.room.membership.admin.DefaultMembershipAdminTask;
import org.matrix.android.sdk.internal.session.room.membership.admin.DefaultMembershipAdminTask_Factory;
import org.matrix.android.sdk.internal.session.room.membership.joining.DefaultInviteTask;
import org.matrix.android.sdk.internal.session.room.membership.joining.DefaultInviteTask_Factory;
import org.matrix.android.sdk.internal.session.room.membership.joining.DefaultJoinRoomTask;
import org.matrix.android.sdk.internal.session.room.membership.joining.DefaultJoinRoomTask_Factory;
import org.matrix.android.sdk.internal.session.room.membership.threepid.DefaultInviteThreePidTask;
import org.matrix.android.sdk.internal.session.room.membership.threepid.DefaultInviteThreePidTask_Factory;
import org.matrix.android.sdk.internal.session.room.notification.DefaultRoomPushRuleService_Factory;
import org.matrix.android.sdk.internal.session.room.notification.DefaultRoomPushRuleService_Factory_Impl;
import org.matrix.android.sdk.internal.session.room.notification.DefaultSetRoomNotificationStateTask_Factory;
import org.matrix.android.sdk.internal.session.room.poll.DefaultGetLoadedPollsStatusTask;
import org.matrix.android.sdk.internal.session.room.poll.DefaultGetLoadedPollsStatusTask_Factory;
import org.matrix.android.sdk.internal.session.room.poll.DefaultLoadMorePollsTask;
import org.matrix.android.sdk.internal.session.room.poll.DefaultLoadMorePollsTask_Factory;
import org.matrix.android.sdk.internal.session.room.poll.DefaultPollHistoryService_Factory;
import org.matrix.android.sdk.internal.session.room.poll.DefaultPollHistoryService_Factory_Impl;
import org.matrix.android.sdk.internal.session.room.poll.DefaultSyncPollsTask_Factory;
import org.matrix.android.sdk.internal.session.room.prune.RedactionEventProcessor_Factory;
import org.matrix.android.sdk.internal.session.room.read.DefaultMarkAllRoomsReadTask;
import org.matrix.android.sdk.internal.session.room.read.DefaultMarkAllRoomsReadTask_Factory;
import org.matrix.android.sdk.internal.session.room.read.DefaultReadService_Factory;
import org.matrix.android.sdk.internal.session.room.read.DefaultReadService_Factory_Impl;
import org.matrix.android.sdk.internal.session.room.relation.DefaultFetchEditHistoryTask;
import org.matrix.android.sdk.internal.session.room.relation.DefaultFetchEditHistoryTask_Factory;
import org.matrix.android.sdk.internal.session.room.relation.DefaultFindReactionEventForUndoTask;
import org.matrix.android.sdk.internal.session.room.relation.DefaultFindReactionEventForUndoTask_Factory;
import org.matrix.android.sdk.internal.session.room.relation.DefaultRelationService_Factory;
import org.matrix.android.sdk.internal.session.room.relation.DefaultRelationService_Factory_Impl;
import org.matrix.android.sdk.internal.session.room.relation.EventEditor_Factory;
import org.matrix.android.sdk.internal.session.room.send.LocalEchoEventFactory_Factory;
import org.matrix.android.sdk.internal.session.room.send.MarkdownParser_Factory;
import org.matrix.android.sdk.internal.session.room.send.WaveFormSanitizer_Factory;
import org.matrix.android.sdk.internal.session.room.send.pills.MentionLinkSpecComparator_Factory;
import org.matrix.android.sdk.internal.session.room.send.pills.TextPillsUtils_Factory;
import org.matrix.android.sdk.internal.session.room.tags.DefaultAddTagToRoomTask;
import org.matrix.android.sdk.internal.session.room.tags.DefaultAddTagToRoomTask_Factory;
import org.matrix.android.sdk.internal.session.room.tags.DefaultDeleteTagFromRoomTask;
import org.matrix.android.sdk.internal.session.room.tags.DefaultDeleteTagFromRoomTask_Factory;
import org.matrix.android.sdk.internal.session.room.tags.DefaultTagsService_Factory;
import org.matrix.android.sdk.internal.session.room.tags.DefaultTagsService_Factory_Impl;
import org.matrix.android.sdk.internal.session.room.tombstone.RoomTombstoneEventProcessor_Factory;
import org.matrix.android.sdk.internal.session.room.typing.DefaultSendTypingTask_Factory;
import org.matrix.android.sdk.internal.session.room.typing.DefaultTypingService_Factory;
import org.matrix.android.sdk.internal.session.room.typing.DefaultTypingService_Factory_Impl;
import org.matrix.android.sdk.internal.session.room.version.DefaultRoomVersionService_Factory;
import org.matrix.android.sdk.internal.session.room.version.DefaultRoomVersionService_Factory_Impl;
import org.matrix.android.sdk.internal.session.room.version.DefaultRoomVersionUpgradeTask_Factory;
import org.matrix.android.sdk.internal.session.user.DefaultUserService_Factory;
import org.matrix.android.sdk.internal.session.user.UserDataSource_Factory;
import org.matrix.android.sdk.internal.session.user.UserModule_ProvidesSearchUserAPIFactory;
import org.matrix.android.sdk.internal.session.user.accountdata.DefaultUpdateIgnoredUserIdsTask_Factory;
import org.matrix.android.sdk.internal.session.user.accountdata.UserAccountDataDataSource_Factory;
import org.matrix.android.sdk.internal.session.user.model.DefaultSearchUserTask_Factory;
import org.matrix.android.sdk.internal.session.widgets.DefaultWidgetURLFormatter_Factory;
import org.matrix.android.sdk.internal.session.widgets.WidgetsAPIProvider_Factory;
import org.matrix.android.sdk.internal.session.widgets.helper.WidgetFactory_Factory;
import org.matrix.android.sdk.internal.session.widgets.token.DefaultGetScalarTokenTask;
import org.matrix.android.sdk.internal.session.widgets.token.DefaultGetScalarTokenTask_Factory;
import org.matrix.android.sdk.internal.session.widgets.token.ScalarTokenStore_Factory;
import org.matrix.android.sdk.internal.util.time.DefaultClock_Factory;

/**
 * Final outer class; its member here is the nested SessionComponentImpl, which owns the session's
 * provider fields and the code that wires them.
 */
public final class DaggerSessionComponent {

  /**
   * Implements SessionComponent by holding one provider per binding in a field; each field is
   * assigned once during wiring and then read by later wiring steps. Fields typed as a concrete
   * *_Factory instead of Provider are the ones passed to a *_Factory_Impl, which needs the factory
   * object itself to build an assisted factory.
   */
  public static final class SessionComponentImpl implements SessionComponent {
    /**
     * Supplies the account data mapper to UserAccountDataDataSource; initialize3 reads it but does
     * not set it, so it must already hold a provider when that method runs.
     */
    private Provider<AccountDataMapper> accountDataMapperProvider;

    /**
     * Given to CallSignalingHandler_Factory, whose result is cached by DoubleCheck, so the single
     * handler built from it is shared by the call event processor.
     */
    private Provider<ActiveCallHandler> activeCallHandlerProvider;

    /**
     * Cached once by DoubleCheck around the signaling handler. It is also one of the six members
     * of the live event processor set, so every set produced carries this same processor instance.
     */
    private Provider<CallEventProcessor> callEventProcessorProvider;

    /**
     * Cached by DoubleCheck so the call event processor and any other reader share one signaling
     * handler for the whole component.
     */
    private Provider<CallSignalingHandler> callSignalingHandlerProvider;

    /**
     * Context source for ThumbnailExtractor and LocalEchoEventFactory; it is read but not assigned
     * in initialize3.
     */
    private Provider<Context> contextProvider;

    /**
     * Passed to DefaultCreateLocalRoomTask along with the room summary updater and member event
     * handler.
     */
    private Provider<CreateRoomBodyBuilder> createRoomBodyBuilderProvider;

    /**
     * Handed to DefaultFetchEditHistoryTask together with the room API and the timeline event
     * source.
     */
    private Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider;

    /**
     * Built on the push rules API provider that is created in initialize3, then combined with the
     * remove task inside DefaultSetRoomNotificationStateTask.
     */
    private Provider<DefaultAddPushRuleTask> defaultAddPushRuleTaskProvider;

    /**
     * Combined with the local aliases lookup task into DefaultAliasService; besides the user id it
     * needs the directory API and the room alias availability checker.
     */
    private Provider<DefaultAddRoomAliasTask> defaultAddRoomAliasTaskProvider;

    /**
     * Pairs with the delete-tag task to form DefaultTagsService; both tasks take the same room
     * API, user id and global error handler providers.
     */
    private Provider<DefaultAddTagToRoomTask> defaultAddTagToRoomTaskProvider;

    /**
     * Kept as the concrete factory because DefaultAliasService_Factory_Impl.createFactoryProvider
     * takes it directly to build the assisted alias service factory stored in factoryProvider16.
     */
    private DefaultAliasService_Factory defaultAliasServiceProvider;

    /**
     * Uses the cached profile API, the identity store, the identity access token and the global
     * error handler, and is one of the inputs of DefaultIdentityService.
     */
    private Provider<DefaultBindThreePidsTask> defaultBindThreePidsTaskProvider;

    /**
     * Wraps the active-beacon lookup task provider and is one of the six tasks given to
     * DefaultLocationSharingService.
     */
    private Provider<DefaultCheckIfExistingActiveLiveTask>
        defaultCheckIfExistingActiveLiveTaskProvider;

    /**
     * Content URL resolver handed to WidgetFactory; not assigned in initialize3.
     */
    private Provider<DefaultContentUrlResolver> defaultContentUrlResolverProvider;

    /**
     * Built from user id, user service and clock, so the user service has to be wired before it;
     * DefaultCreateLocalRoomTask receives it.
     */
    private Provider<DefaultCreateLocalRoomStateEventsTask>
        defaultCreateLocalRoomStateEventsTaskProvider;

    /**
     * Combines monarchy, member event handler, summary updater, Realm configuration, body builder,
     * crypto service, clock and the local state-events task.
     */
    private Provider<DefaultCreateLocalRoomTask> defaultCreateLocalRoomTaskProvider;

    private Provider<DefaultDeleteLocalRoomTask> defaultDeleteLocalRoomTaskProvider;

    private Provider<DefaultDeleteTagFromRoomTask> defaultDeleteTagFromRoomTaskProvider;

    /**
     * Shared by the third-party invite task and DefaultIdentityService; initialize3 only reads it,
     * so it must hold a provider before that method runs.
     */
    private Provider<DefaultEnsureIdentityTokenTask> defaultEnsureIdentityTokenTaskProvider;

    /**
     * Edit history fetch task, one of the inputs of DefaultRelationService.
     */
    private Provider<DefaultFetchEditHistoryTask> defaultFetchEditHistoryTaskProvider;

    /**
     * Built from monarchy and user id only, with no network API; DefaultRelationService receives
     * it.
     */
    private Provider<DefaultFindReactionEventForUndoTask>
        defaultFindReactionEventForUndoTaskProvider;

    /**
     * Read by both the stop-live-share task and the check-existing-live task, so it is built
     * before either; it uses the user id and the state event data source.
     */
    private Provider<DefaultGetActiveBeaconInfoForUserTask>
        defaultGetActiveBeaconInfoForUserTaskProvider;

    /**
     * Poll task built from monarchy alone; it feeds DefaultPollHistoryService.
     */
    private Provider<DefaultGetLoadedPollsStatusTask> defaultGetLoadedPollsStatusTaskProvider;

    /**
     * Shared by the scalar token task and DefaultIdentityService; read but not set in initialize3.
     */
    private Provider<DefaultGetOpenIdTokenTask> defaultGetOpenIdTokenTaskProvider;

    /**
     * Read by exactly two bindings in initialize3, MxCallFactory and DefaultUserService, and built
     * on the DoubleCheck-cached profile API.
     */
    private Provider<DefaultGetProfileInfoTask> defaultGetProfileInfoTaskProvider;

    /**
     * Combined with the add-alias task into DefaultAliasService; it needs only the room API and
     * the global error handler.
     */
    private Provider<DefaultGetRoomLocalAliasesTask> defaultGetRoomLocalAliasesTaskProvider;

    /**
     * Built from the cached widgets API, the scalar token store and the OpenID token task;
     * DefaultWidgetURLFormatter receives it.
     */
    private Provider<DefaultGetScalarTokenTask> defaultGetScalarTokenTaskProvider;

    /**
     * Passed to DefaultIdentityService; not assigned in initialize3.
     */
    private Provider<DefaultHomeServerCapabilitiesService>
        defaultHomeServerCapabilitiesServiceProvider;

    /**
     * Uses the cached identity API, the identity store, the user id and a Sha256Converter.
     */
    private Provider<DefaultIdentityBulkLookupTask> defaultIdentityBulkLookupTaskProvider;

    /**
     * Needs only the identity API and the identity access token.
     */
    private Provider<DefaultIdentityDisconnectTask> defaultIdentityDisconnectTaskProvider;

    /**
     * The request and submit binding tasks take the same three inputs: identity API, identity
     * store and user id.
     */
    private Provider<DefaultIdentityRequestTokenForBindingTask>
        defaultIdentityRequestTokenForBindingTaskProvider;

    /**
     * Cached by DoubleCheck and also a member of the session lifecycle observer set, so the set
     * and any direct reader share one identity service.
     */
    private Provider<DefaultIdentityService> defaultIdentityServiceProvider;

    private Provider<DefaultIdentitySubmitTokenForBindingTask>
        defaultIdentitySubmitTokenForBindingTaskProvider;

    /**
     * Invite task built from the room API and error handler; one of the membership service inputs.
     */
    private Provider<DefaultInviteTask> defaultInviteTaskProvider;

    /**
     * Besides the room API and error handler, it pulls in the identity store, the
     * ensure-identity-token task and the identity access token.
     */
    private Provider<DefaultInviteThreePidTask> defaultInviteThreePidTaskProvider;

    /**
     * Added to the session lifecycle observer set; not assigned in initialize3.
     */
    private Provider<DefaultIsAuthenticatedMediaSupported>
        defaultIsAuthenticatedMediaSupportedProvider;

    /**
     * Shares the set-read-markers task with the read service and the mark-all-read task.
     */
    private Provider<DefaultJoinRoomTask> defaultJoinRoomTaskProvider;

    private Provider<DefaultLoadMorePollsTask> defaultLoadMorePollsTaskProvider;

    /**
     * Passed to DefaultMembershipService; not assigned in initialize3.
     */
    private Provider<DefaultLoadRoomMembersTask> defaultLoadRoomMembersTaskProvider;

    /**
     * Concrete factory kept so DefaultLocationSharingService_Factory_Impl can turn it into
     * factoryProvider24.
     */
    private DefaultLocationSharingService_Factory defaultLocationSharingServiceProvider;

    /**
     * Built from the set-read-markers task alone.
     */
    private Provider<DefaultMarkAllRoomsReadTask> defaultMarkAllRoomsReadTaskProvider;

    /**
     * Built from the room API alone.
     */
    private Provider<DefaultMembershipAdminTask> defaultMembershipAdminTaskProvider;

    /**
     * Concrete factory kept so DefaultMembershipService_Factory_Impl can wrap it as
     * factoryProvider20.
     */
    private DefaultMembershipService_Factory defaultMembershipServiceProvider;

    /**
     * Wraps the permalink factory placeholder, and is built only after that placeholder's delegate
     * is set.
     */
    private Provider<DefaultPermalinkService> defaultPermalinkServiceProvider;

    /**
     * Concrete factory that becomes factoryProvider25 through
     * DefaultPollHistoryService_Factory_Impl.
     */
    private DefaultPollHistoryService_Factory defaultPollHistoryServiceProvider;

    /**
     * Concrete factory that becomes factoryProvider14 through DefaultReadService_Factory_Impl.
     */
    private DefaultReadService_Factory defaultReadServiceProvider;

    /**
     * Uses the Realm configuration directly, along with the local echo factory and the event
     * sender.
     */
    private Provider<DefaultRedactLiveLocationShareTask> defaultRedactLiveLocationShareTaskProvider;

    /**
     * Concrete factory that becomes factoryProvider18 through DefaultRelationService_Factory_Impl.
     */
    private DefaultRelationService_Factory defaultRelationServiceProvider;

    private Provider<DefaultRemovePushRuleTask> defaultRemovePushRuleTaskProvider;

    /**
     * Concrete factory that becomes factoryProvider23 through
     * DefaultRoomAccountDataService_Factory_Impl.
     */
    private DefaultRoomAccountDataService_Factory defaultRoomAccountDataServiceProvider;

    /**
     * Concrete factory that becomes factoryProvider17 through DefaultTagsService_Factory_Impl.
     */
    private DefaultTagsService_Factory defaultTagsServiceProvider;

    /**
     * Each argument is a field read at the moment of the call, so a field must be assigned before
     * any statement that reads it. DelegateFactory placeholders are the exception: they can be
     * handed to factories first and given their delegate later, as long as nothing calls get() on
     * them in between.
     */
    private void initialize3(final MatrixComponent matrixComponent,
        final SessionParams sessionParams) {
      // Turns the room call service factory into a provider of its assisted factory. Like
      // factoryProvider14 to factoryProvider25 below, it is passed to DefaultRoomFactory, so it
      // must exist before that factory is built.
      this.factoryProvider13 =
          DefaultRoomCallService_Factory_Impl.createFactoryProvider(defaultRoomCallServiceProvider);
      // Kept as the concrete DefaultReadService_Factory so the next statement can wrap it; the
      // set-read-markers task it takes is shared with the join and mark-all-read tasks further
      // down.
      this.defaultReadServiceProvider = DefaultReadService_Factory.create(providesMonarchyProvider,
          (javax.inject.Provider) defaultSetReadMarkersTaskProvider,
          readReceiptsSummaryMapperProvider, providesUserIdProvider,
          homeServerCapabilitiesDataSourceProvider, matrixCoroutineDispatchersProvider);
      // Each *_Factory_Impl.createFactoryProvider call yields a provider of an assisted factory,
      // so a room service is created per request, with the caller supplying the assisted
      // arguments.
      this.factoryProvider14 =
          DefaultReadService_Factory_Impl.createFactoryProvider(defaultReadServiceProvider);
      // Typing task, then typing service, then its assisted factory: each statement reads the
      // field set by the one before, so this order cannot change.
      this.defaultSendTypingTaskProvider = DefaultSendTypingTask_Factory.create(
          providesRoomAPIProvider, providesUserIdProvider,
          (javax.inject.Provider) globalErrorHandlerProvider);
      this.defaultTypingServiceProvider =
          DefaultTypingService_Factory.create(defaultSendTypingTaskProvider);
      this.factoryProvider15 =
          DefaultTypingService_Factory_Impl.createFactoryProvider(defaultTypingServiceProvider);
      // Local alias lookup needs only the room API and the global error handler.
      this.defaultGetRoomLocalAliasesTaskProvider =
          DefaultGetRoomLocalAliasesTask_Factory.create(providesRoomAPIProvider,
              (javax.inject.Provider) globalErrorHandlerProvider);
      // Adding an alias uses the directory API and the availability checker rather than the room
      // API.
      this.defaultAddRoomAliasTaskProvider = DefaultAddRoomAliasTask_Factory.create(
          providesUserIdProvider, providesDirectoryAPIProvider,
          roomAliasAvailabilityCheckerProvider, (javax.inject.Provider) globalErrorHandlerProvider);
      // The raw javax.inject.Provider casts, here and elsewhere, drop the generic type so a
      // provider declared for a concrete task class can be passed where the factory expects
      // another type argument; the compiler does not check that match.
      this.defaultAliasServiceProvider = DefaultAliasService_Factory.create(
          (javax.inject.Provider) defaultGetRoomLocalAliasesTaskProvider,
          (javax.inject.Provider) defaultAddRoomAliasTaskProvider);
      this.factoryProvider16 =
          DefaultAliasService_Factory_Impl.createFactoryProvider(defaultAliasServiceProvider);
      // The add-tag and delete-tag tasks take identical inputs and are combined only in
      // DefaultTagsService below.
      this.defaultAddTagToRoomTaskProvider = DefaultAddTagToRoomTask_Factory.create(
          providesRoomAPIProvider, providesUserIdProvider, (javax.inject.Provider) globalErrorHandlerProvider);
      this.defaultDeleteTagFromRoomTaskProvider = DefaultDeleteTagFromRoomTask_Factory.create(
          providesRoomAPIProvider, providesUserIdProvider, (javax.inject.Provider) globalErrorHandlerProvider);
      this.defaultTagsServiceProvider = DefaultTagsService_Factory.create(
          (javax.inject.Provider) defaultAddTagToRoomTaskProvider,
          (javax.inject.Provider) defaultDeleteTagFromRoomTaskProvider);
      this.factoryProvider17 =
          DefaultTagsService_Factory_Impl.createFactoryProvider(defaultTagsServiceProvider);
      // Reads localEchoEventFactoryProvider, a DelegateFactory whose delegate is set further down;
      // this works because EventEditor_Factory only stores the provider until get() is called.
      this.eventEditorProvider = EventEditor_Factory.create(
          (javax.inject.Provider) eventSenderProcessorCoroutineProvider,
          localEchoEventFactoryProvider, localEchoRepositoryProvider,
          (javax.inject.Provider) DefaultClock_Factory.create());
      // The reaction undo lookup works only from monarchy and the user id.
      this.defaultFindReactionEventForUndoTaskProvider =
          DefaultFindReactionEventForUndoTask_Factory.create(providesMonarchyProvider,
              providesUserIdProvider);
      // Edit history fetch combines the room API, error handler, crypto session info and timeline
      // event source.
      this.defaultFetchEditHistoryTaskProvider = DefaultFetchEditHistoryTask_Factory.create(
          providesRoomAPIProvider, (javax.inject.Provider) globalErrorHandlerProvider,
          cryptoSessionInfoProvider, timelineEventDataSourceProvider);
      // The relation service brings together the editor, event sender, local echo factory, both
      // relation tasks, the timeline source and monarchy.
      this.defaultRelationServiceProvider = DefaultRelationService_Factory.create(
          eventEditorProvider, (javax.inject.Provider) eventSenderProcessorCoroutineProvider,
          localEchoEventFactoryProvider,
          (javax.inject.Provider) defaultFindReactionEventForUndoTaskProvider,
          (javax.inject.Provider) defaultFetchEditHistoryTaskProvider, timelineEventDataSourceProvider,
          providesMonarchyProvider);
      this.factoryProvider18 =
          DefaultRelationService_Factory_Impl.createFactoryProvider(defaultRelationServiceProvider);
      // The room crypto service takes the crypto service and the send-state task.
      this.defaultRoomCryptoServiceProvider = DefaultRoomCryptoService_Factory.create(
          (javax.inject.Provider) rustCryptoServiceProvider, (javax.inject.Provider) defaultSendStateTaskProvider);
      this.factoryProvider19 = DefaultRoomCryptoService_Factory_Impl.createFactoryProvider(
          defaultRoomCryptoServiceProvider);
      // A plain invite needs only the room API and the error handler.
      this.defaultInviteTaskProvider = DefaultInviteTask_Factory.create(
          providesRoomAPIProvider, (javax.inject.Provider) globalErrorHandlerProvider);
      // A third-party invite adds the identity store, the ensure-identity-token task and the
      // identity access token.
      this.defaultInviteThreePidTaskProvider = DefaultInviteThreePidTask_Factory.create(
          providesRoomAPIProvider, (javax.inject.Provider) globalErrorHandlerProvider,
          (javax.inject.Provider) realmIdentityStoreProvider,
          (javax.inject.Provider) defaultEnsureIdentityTokenTaskProvider,
          (javax.inject.Provider) identityAccessTokenProvider);
      this.defaultMembershipAdminTaskProvider =
          DefaultMembershipAdminTask_Factory.create(providesRoomAPIProvider);
      // The membership service gathers the load-members, invite, third-party invite and admin
      // tasks together with room data, crypto, user id and query string processing.
      this.defaultMembershipServiceProvider = DefaultMembershipService_Factory.create(
          providesMonarchyProvider, (javax.inject.Provider) defaultLoadRoomMembersTaskProvider,
          (javax.inject.Provider) defaultInviteTaskProvider,
          (javax.inject.Provider) defaultInviteThreePidTaskProvider,
          (javax.inject.Provider) defaultMembershipAdminTaskProvider, roomDataSourceProvider,
          (javax.inject.Provider) rustCryptoServiceProvider, providesUserIdProvider, queryStringValueProcessorProvider);
      this.factoryProvider20 = DefaultMembershipService_Factory_Impl.createFactoryProvider(
          defaultMembershipServiceProvider);
      // The push rules API is not wrapped in DoubleCheck, so each get() calls the module's provide
      // method again, unlike the cached profile API further down.
      this.providesPushRulesApiProvider =
          PushersModule_ProvidesPushRulesApiFactory.create(providesRetrofitProvider);
      // The remove and add push-rule tasks both use that API provider; they are joined in
      // DefaultSetRoomNotificationStateTask.
      this.defaultRemovePushRuleTaskProvider = DefaultRemovePushRuleTask_Factory.create(
          providesPushRulesApiProvider, (javax.inject.Provider) globalErrorHandlerProvider);
      this.defaultAddPushRuleTaskProvider = DefaultAddPushRuleTask_Factory.create(
          providesPushRulesApiProvider, (javax.inject.Provider) globalErrorHandlerProvider);
      this.defaultSetRoomNotificationStateTaskProvider =
          DefaultSetRoomNotificationStateTask_Factory.create(providesMonarchyProvider,
              (javax.inject.Provider) defaultRemovePushRuleTaskProvider,
              (javax.inject.Provider) defaultAddPushRuleTaskProvider);
      // The room push rule service reads the notification state task and monarchy before being
      // wrapped as factoryProvider21.
      this.defaultRoomPushRuleServiceProvider = DefaultRoomPushRuleService_Factory.create(
          defaultSetRoomNotificationStateTaskProvider, providesMonarchyProvider);
      this.factoryProvider21 = DefaultRoomPushRuleService_Factory_Impl.createFactoryProvider(
          defaultRoomPushRuleServiceProvider);
      // The version upgrade task uses the room API, the error handler and the Realm configuration.
      this.defaultRoomVersionUpgradeTaskProvider = DefaultRoomVersionUpgradeTask_Factory.create(
          providesRoomAPIProvider, (javax.inject.Provider) globalErrorHandlerProvider,
          providesRealmConfigurationProvider);
      // The version service reads capabilities and state events and hands upgrades to the task
      // above.
      this.defaultRoomVersionServiceProvider = DefaultRoomVersionService_Factory.create(
          homeServerCapabilitiesDataSourceProvider, stateEventDataSourceProvider,
          (javax.inject.Provider) defaultRoomVersionUpgradeTaskProvider);
      this.factoryProvider22 = DefaultRoomVersionService_Factory_Impl.createFactoryProvider(
          defaultRoomVersionServiceProvider);
      // Room account data goes task, then service, then assisted factory, in dependency order.
      this.defaultUpdateRoomAccountDataTaskProvider = DefaultUpdateRoomAccountDataTask_Factory.create(
          providesRoomAPIProvider, providesUserIdProvider, (javax.inject.Provider) globalErrorHandlerProvider);
      this.defaultRoomAccountDataServiceProvider = DefaultRoomAccountDataService_Factory.create(
          roomAccountDataDataSourceProvider,
          (javax.inject.Provider) defaultUpdateRoomAccountDataTaskProvider);
      this.factoryProvider23 = DefaultRoomAccountDataService_Factory_Impl.createFactoryProvider(
          defaultRoomAccountDataServiceProvider);
      // Delegate is set below, once the room getter it depends on exists
      this.viaParameterFinderProvider = new DelegateFactory<>();
      // The static and live location send tasks both take the local echo factory placeholder and
      // the event sender.
      this.defaultSendStaticLocationTaskProvider = DefaultSendStaticLocationTask_Factory.create(
          localEchoEventFactoryProvider, (javax.inject.Provider) eventSenderProcessorCoroutineProvider);
      this.defaultSendLiveLocationTaskProvider = DefaultSendLiveLocationTask_Factory.create(
          localEchoEventFactoryProvider, (javax.inject.Provider) eventSenderProcessorCoroutineProvider);
      // The start task sends state events through defaultSendStateTaskProvider and reads a clock.
      this.defaultStartLiveLocationShareTaskProvider =
          DefaultStartLiveLocationShareTask_Factory.create(providesUserIdProvider,
              (javax.inject.Provider) DefaultClock_Factory.create(),
              (javax.inject.Provider) defaultSendStateTaskProvider);
      this.defaultGetActiveBeaconInfoForUserTaskProvider =
          DefaultGetActiveBeaconInfoForUserTask_Factory.create(providesUserIdProvider,
              stateEventDataSourceProvider);
      this.defaultStopLiveLocationShareTaskProvider = DefaultStopLiveLocationShareTask_Factory.create(
          (javax.inject.Provider) defaultSendStateTaskProvider,
          (javax.inject.Provider) defaultGetActiveBeaconInfoForUserTaskProvider);
      this.defaultCheckIfExistingActiveLiveTaskProvider =
          DefaultCheckIfExistingActiveLiveTask_Factory.create((javax.inject.Provider) defaultGetActiveBeaconInfoForUserTaskProvider);
      // Redacting a live share needs the Realm configuration, the local echo factory and the event
      // sender.
      this.defaultRedactLiveLocationShareTaskProvider =
          DefaultRedactLiveLocationShareTask_Factory.create(providesRealmConfigurationProvider,
              localEchoEventFactoryProvider,
              (javax.inject.Provider) eventSenderProcessorCoroutineProvider);
      // The location sharing service receives all six location tasks plus a summary mapper; its
      // concrete factory is wrapped on the next statement.
      this.defaultLocationSharingServiceProvider = DefaultLocationSharingService_Factory.create(
          providesMonarchyProvider, (javax.inject.Provider) defaultSendStaticLocationTaskProvider,
          (javax.inject.Provider) defaultSendLiveLocationTaskProvider,
          (javax.inject.Provider) defaultStartLiveLocationShareTaskProvider,
          (javax.inject.Provider) defaultStopLiveLocationShareTaskProvider,
          (javax.inject.Provider) defaultCheckIfExistingActiveLiveTaskProvider,
          (javax.inject.Provider) defaultRedactLiveLocationShareTaskProvider,
          LiveLocationShareAggregatedSummaryMapper_Factory.create());
      this.factoryProvider24 = DefaultLocationSharingService_Factory_Impl.createFactoryProvider(
          defaultLocationSharingServiceProvider);
      // The three poll tasks each need only monarchy; they feed DefaultPollHistoryService together
      // with a clock and the timeline event mapper.
      this.defaultLoadMorePollsTaskProvider =
          DefaultLoadMorePollsTask_Factory.create(providesMonarchyProvider);
      this.defaultGetLoadedPollsStatusTaskProvider =
          DefaultGetLoadedPollsStatusTask_Factory.create(providesMonarchyProvider);
      this.defaultSyncPollsTaskProvider = DefaultSyncPollsTask_Factory.create(providesMonarchyProvider);
      this.defaultPollHistoryServiceProvider = DefaultPollHistoryService_Factory.create(
          providesMonarchyProvider, (javax.inject.Provider) DefaultClock_Factory.create(),
          (javax.inject.Provider) defaultLoadMorePollsTaskProvider,
          (javax.inject.Provider) defaultGetLoadedPollsStatusTaskProvider,
          (javax.inject.Provider) defaultSyncPollsTaskProvider, timelineEventMapperProvider);
      this.factoryProvider25 = DefaultPollHistoryService_Factory_Impl.createFactoryProvider(
          defaultPollHistoryServiceProvider);
      // The room factory is cached once by DoubleCheck and reads factoryProvider5 through
      // factoryProvider25 and viaParameterFinderProvider. The latter is still an empty
      // DelegateFactory at this point, so no get() may run on the room factory until its delegate
      // is set below.
      this.defaultRoomFactoryProvider = DoubleCheck.provider(
          DefaultRoomFactory_Factory.create(roomSummaryDataSourceProvider, factoryProvider5,
              factoryProvider6, factoryProvider7, factoryProvider8, factoryProvider9, factoryProvider10,
              factoryProvider11, factoryProvider12, factoryProvider13, factoryProvider14,
              factoryProvider15, factoryProvider16, factoryProvider17, factoryProvider18,
              factoryProvider19, factoryProvider20, factoryProvider21, factoryProvider22,
              factoryProvider23, viaParameterFinderProvider, factoryProvider24, factoryProvider25,
              matrixCoroutineDispatchersProvider));
      // Closes a cycle: the room getter depends on the room factory, which reaches the room getter
      // through the via finder. defaultRoomGetterProvider is a DelegateFactory placeholder, so
      // bindings built before this statement could already hold it.
      DelegateFactory.setDelegate(
          defaultRoomGetterProvider,
          DoubleCheck.provider(DefaultRoomGetter_Factory.create(realmSessionProvider, defaultRoomFactoryProvider)));
      // Fills the via finder placeholder; it depends on the room getter, so it comes after the
      // previous statement. Setting a delegate twice on a DelegateFactory throws
      // IllegalStateException, so each placeholder is filled exactly once.
      DelegateFactory.setDelegate(
          viaParameterFinderProvider,
          ViaParameterFinder_Factory.create(providesUserIdProvider,
              (javax.inject.Provider) defaultRoomGetterProvider, stateEventDataSourceProvider));
      // The permalink factory depends on the via finder; filling it here lets the permalink
      // service, text pills and local echo factory below use it.
      DelegateFactory.setDelegate(
          permalinkFactoryProvider,
          PermalinkFactory_Factory.create(providesUserIdProvider, viaParameterFinderProvider, matrixConfigurationProvider));
      this.defaultPermalinkServiceProvider =
          DefaultPermalinkService_Factory.create(permalinkFactoryProvider);
      // The pill helper combines a mention comparator with the permalink service; both the
      // markdown parser and the local echo factory take it.
      this.textPillsUtilsProvider =
          TextPillsUtils_Factory.create(MentionLinkSpecComparator_Factory.create(),
              (javax.inject.Provider) defaultPermalinkServiceProvider);
      // The markdown parser gets the advanced and simple parsers and the HTML renderer from
      // RoomModule, plus the pill helper.
      this.markdownParserProvider = MarkdownParser_Factory.create(
          RoomModule_ProvidesAdvancedParserFactory.create(),
          RoomModule_ProvidesSimpleParserFactory.create(),
          RoomModule_ProvidesHtmlRendererFactory.create(), textPillsUtilsProvider);
      // Thumbnail extraction needs only the Context provider.
      this.thumbnailExtractorProvider = ThumbnailExtractor_Factory.create(contextProvider);
      // Fills the local echo factory placeholder that the editor, relation, location and call
      // bindings already hold. It needs the markdown parser, pills, thumbnail extractor and
      // permalink factory, which is why it is set only now.
      DelegateFactory.setDelegate(
          localEchoEventFactoryProvider,
          LocalEchoEventFactory_Factory.create(contextProvider, providesUserIdProvider, markdownParserProvider, textPillsUtilsProvider, thumbnailExtractorProvider, WaveFormSanitizer_Factory.create(), localEchoRepositoryProvider, permalinkFactoryProvider, (javax.inject.Provider) DefaultClock_Factory.create()));
      // The profile API is cached by DoubleCheck, so every task that reads it shares one instance.
      this.providesProfileAPIProvider = DoubleCheck.provider(
          ProfileModule_ProvidesProfileAPIFactory.create(providesRetrofitProvider));
      // Profile info lookup uses that API, the error handler and monarchy.
      this.defaultGetProfileInfoTaskProvider =
          DefaultGetProfileInfoTask_Factory.create(providesProfileAPIProvider,
              (javax.inject.Provider) globalErrorHandlerProvider, providesMonarchyProvider);
      // The call factory uses the device id, local echo, event sender, configuration, profile
      // lookup, user id and clock. It is not cached, so each get() builds a new one.
      this.mxCallFactoryProvider = MxCallFactory_Factory.create(providesDeviceIdProvider, localEchoEventFactoryProvider, (javax.inject.Provider) eventSenderProcessorCoroutineProvider, matrixConfigurationProvider, (javax.inject.Provider) defaultGetProfileInfoTaskProvider, providesUserIdProvider, (javax.inject.Provider) DefaultClock_Factory.create());
      this.callSignalingHandlerProvider = DoubleCheck.provider(
          CallSignalingHandler_Factory.create(activeCallHandlerProvider, mxCallFactoryProvider, providesUserIdProvider, (javax.inject.Provider) DefaultClock_Factory.create()));
      this.callEventProcessorProvider = DoubleCheck.provider(CallEventProcessor_Factory.create(callSignalingHandlerProvider));
      // Live event processor set: SetFactory.builder(6, 0) presizes for six individual providers
      // and no collection providers, matching the six addProvider calls. On each get() every
      // member provider is asked for its instance, so the cached call processor is the same object
      // every time, while bare factories such as RedactionEventProcessor_Factory build new
      // processors.
      this.setOfEventInsertLiveProcessorProvider = SetFactory.builder(6, 0)
          .addProvider(RedactionEventProcessor_Factory.create())
          .addProvider(LiveLocationShareRedactionEventProcessor_Factory.create())
          .addProvider(eventRelationsAggregationProcessorProvider)
          .addProvider(RoomTombstoneEventProcessor_Factory.create())
          .addProvider(RoomCreateEventProcessor_Factory.create())
          .addProvider(callEventProcessorProvider)
          .build();
      // The observer receives the Realm configuration and the set provider itself rather than a
      // fixed set.
      this.eventInsertLiveObserverProvider = EventInsertLiveObserver_Factory.create(
          providesRealmConfigurationProvider, setOfEventInsertLiveProcessorProvider);
      // The user account data source reads through monarchy and the Realm session provider, and
      // maps with the account data mapper.
      this.userAccountDataDataSourceProvider = UserAccountDataDataSource_Factory.create(
          providesMonarchyProvider, realmSessionProvider, accountDataMapperProvider);
      this.userDataSourceProvider =
          UserDataSource_Factory.create(providesMonarchyProvider, realmSessionProvider);
      // The widget factory uses the user data source built just above, plus the display name
      // resolver, the content URL resolver and the user id.
      this.widgetFactoryProvider =
          WidgetFactory_Factory.create(userDataSourceProvider, realmSessionProvider,
              displayNameResolverProvider, (javax.inject.Provider) defaultContentUrlResolverProvider, providesUserIdProvider);
      // The integration manager is cached and also belongs to the session lifecycle observer set,
      // so both reach one instance.
      this.integrationManagerProvider = DoubleCheck.provider(
          IntegrationManager_Factory.create(matrixConfigurationProvider, providesMonarchyProvider,
              (javax.inject.Provider) defaultUpdateUserAccountDataTaskProvider,
              userAccountDataDataSourceProvider, widgetFactoryProvider));
      // The widgets API provider is cached and built from the shared OkHttp client and the
      // Retrofit factory.
      this.widgetsAPIProvider = DoubleCheck.provider(WidgetsAPIProvider_Factory.create(okHttpClientProvider, retrofitFactoryProvider));
      // The scalar token store uses monarchy only.
      this.scalarTokenStoreProvider = ScalarTokenStore_Factory.create(providesMonarchyProvider);
      this.defaultGetScalarTokenTaskProvider = DefaultGetScalarTokenTask_Factory.create(
          widgetsAPIProvider, scalarTokenStoreProvider,
          (javax.inject.Provider) defaultGetOpenIdTokenTaskProvider);
      // The URL formatter is cached and belongs to the lifecycle observer set; it needs the
      // integration manager, the scalar token task and the configuration.
      this.defaultWidgetURLFormatterProvider = DoubleCheck.provider(DefaultWidgetURLFormatter_Factory.create(
          integrationManagerProvider, (javax.inject.Provider) defaultGetScalarTokenTaskProvider,
          matrixConfigurationProvider));
      // The identity API provider takes no inputs and is cached, so every identity task below
      // shares it.
      this.identityApiProvider = DoubleCheck.provider(IdentityApiProvider_Factory.create());
      this.defaultIdentityBulkLookupTaskProvider = DefaultIdentityBulkLookupTask_Factory.create(
          identityApiProvider, (javax.inject.Provider) realmIdentityStoreProvider, providesUserIdProvider,
          Sha256Converter_Factory.create());
      this.defaultIdentityDisconnectTaskProvider = DefaultIdentityDisconnectTask_Factory.create(
          identityApiProvider, (javax.inject.Provider) identityAccessTokenProvider);
      this.defaultIdentityRequestTokenForBindingTaskProvider =
          DefaultIdentityRequestTokenForBindingTask_Factory.create(identityApiProvider,
              (javax.inject.Provider) realmIdentityStoreProvider, providesUserIdProvider);
      // A second OkHttp client provider for identity calls, built from the certificate-aware
      // client, the identity access token and the configuration; cached by DoubleCheck.
      this.providesOkHttpClientProvider2 = DoubleCheck.provider(
          IdentityModule_ProvidesOkHttpClientFactory.create(providesOkHttpClientWithCertificateProvider, (javax.inject.Provider) identityAccessTokenProvider, matrixConfigurationProvider));
      // The bind and unbind tasks both use the profile API, identity store and error handler; only
      // binding also needs the identity access token.
      this.defaultBindThreePidsTaskProvider = DefaultBindThreePidsTask_Factory.create(
          providesProfileAPIProvider, (javax.inject.Provider) realmIdentityStoreProvider,
          (javax.inject.Provider) identityAccessTokenProvider, (javax.inject.Provider) globalErrorHandlerProvider);
      this.defaultIdentitySubmitTokenForBindingTaskProvider =
          DefaultIdentitySubmitTokenForBindingTask_Factory.create(identityApiProvider,
              (javax.inject.Provider) realmIdentityStoreProvider, providesUserIdProvider);
      this.defaultUnbindThreePidsTaskProvider = DefaultUnbindThreePidsTask_Factory.create(
          providesProfileAPIProvider, (javax.inject.Provider) realmIdentityStoreProvider, (javax.inject.Provider) globalErrorHandlerProvider);
      // Signing third-party invites builds its calls from the general OkHttp client and Retrofit
      // factory rather than the identity API.
      this.defaultSign3pidInvitationTaskProvider = DefaultSign3pidInvitationTask_Factory.create(
          okHttpClientProvider, retrofitFactoryProvider, providesUserIdProvider);
      // The identity service is cached and gathers every identity task above, the register and
      // ping tasks from bare factories, both OkHttp clients, the capabilities service and the
      // session params.
      this.defaultIdentityServiceProvider = DoubleCheck.provider(DefaultIdentityService_Factory.create(
          (javax.inject.Provider) realmIdentityStoreProvider, (javax.inject.Provider) defaultEnsureIdentityTokenTaskProvider,
          (javax.inject.Provider) defaultGetOpenIdTokenTaskProvider,
          (javax.inject.Provider) defaultIdentityBulkLookupTaskProvider,
          (javax.inject.Provider) DefaultIdentityRegisterTask_Factory.create(),
          (javax.inject.Provider) DefaultIdentityPingTask_Factory.create(),
          (javax.inject.Provider) defaultIdentityDisconnectTaskProvider,
          (javax.inject.Provider) defaultIdentityRequestTokenForBindingTaskProvider,
          providesOkHttpClientWithCertificateProvider, providesOkHttpClientProvider2, retrofitFactoryProvider,
          matrixCoroutineDispatchersProvider,
          (javax.inject.Provider) defaultUpdateUserAccountDataTaskProvider,
          (javax.inject.Provider) defaultBindThreePidsTaskProvider,
          (javax.inject.Provider) defaultIdentitySubmitTokenForBindingTaskProvider,
          (javax.inject.Provider) defaultUnbindThreePidsTaskProvider, identityApiProvider,
          userAccountDataDataSourceProvider,
          (javax.inject.Provider) defaultHomeServerCapabilitiesServiceProvider,
          (javax.inject.Provider) defaultSign3pidInvitationTaskProvider, sessionParamsProvider));
      // The coroutine scope holder is cached, so the lifecycle set and any direct reader share one
      // holder.
      this.sessionCoroutineScopeHolderProvider =
          DoubleCheck.provider(SessionCoroutineScopeHolder_Factory.create());
      // Session lifecycle observer set: eight individual providers and no collections. The members
      // cached by DoubleCheck in this method (integration manager, URL formatter, identity
      // service, scope holder) are the same objects in every set. eventInsertLiveObserverProvider
      // is not wrapped, so each get() of the set builds a new observer.
      this.setOfSessionLifecycleObserverProvider = SetFactory.builder(8, 0)
          .addProvider(eventInsertLiveObserverProvider)
          .addProvider(defaultIsAuthenticatedMediaSupportedProvider)
          .addProvider(integrationManagerProvider)
          .addProvider(defaultWidgetURLFormatterProvider)
          .addProvider(defaultIdentityServiceProvider)
          .addProvider(realmSessionProvider)
          .addProvider(sessionCoroutineScopeHolderProvider)
          .addProvider(eventSenderProcessorCoroutineProvider)
          .build();
      // The listener registry is cached per component.
      this.sessionListenersProvider = DoubleCheck.provider(SessionListeners_Factory.create());
      // The search user API is cached and built from Retrofit.
      this.providesSearchUserAPIProvider = DoubleCheck.provider(
          UserModule_ProvidesSearchUserAPIFactory.create(providesRetrofitProvider));
      this.defaultSearchUserTaskProvider = DefaultSearchUserTask_Factory.create(
          providesSearchUserAPIProvider, (javax.inject.Provider) globalErrorHandlerProvider);
      // Updating ignored user ids uses the account data API, monarchy, user id and error handler.
      this.defaultUpdateIgnoredUserIdsTaskProvider = DefaultUpdateIgnoredUserIdsTask_Factory.create(
          providesAccountDataAPIProvider, providesMonarchyProvider, providesUserIdProvider,
          (javax.inject.Provider) globalErrorHandlerProvider);
      // The user service gathers the user data source and the search, ignore-update and profile
      // tasks; the local room state events task reads it, so it is built first.
      this.defaultUserServiceProvider = DefaultUserService_Factory.create(userDataSourceProvider,
          (javax.inject.Provider) defaultSearchUserTaskProvider,
          (javax.inject.Provider) defaultUpdateIgnoredUserIdsTaskProvider,
          (javax.inject.Provider) defaultGetProfileInfoTaskProvider);
      this.defaultCreateLocalRoomStateEventsTaskProvider =
          DefaultCreateLocalRoomStateEventsTask_Factory.create(providesUserIdProvider,
              (javax.inject.Provider) defaultUserServiceProvider, (javax.inject.Provider) DefaultClock_Factory.create());
      // Local room creation needs every input listed for its field, including the state-events
      // task built just above.
      this.defaultCreateLocalRoomTaskProvider = DefaultCreateLocalRoomTask_Factory.create(
          providesMonarchyProvider, roomMemberEventHandlerProvider, roomSummaryUpdaterProvider,
          providesRealmConfigurationProvider, createRoomBodyBuilderProvider,
          (javax.inject.Provider) rustCryptoServiceProvider, (javax.inject.Provider) DefaultClock_Factory.create(),
          (javax.inject.Provider) defaultCreateLocalRoomStateEventsTaskProvider);
      this.defaultDeleteLocalRoomTaskProvider =
          DefaultDeleteLocalRoomTask_Factory.create(providesMonarchyProvider);
      // The membership change state source is cached, so the join task and any other reader share
      // one instance.
      this.roomChangeMembershipStateDataSourceProvider = DoubleCheck.provider(
          RoomChangeMembershipStateDataSource_Factory.create());
      // The join task reuses the set-read-markers task and reads the cached membership change
      // source built just above.
      this.defaultJoinRoomTaskProvider = DefaultJoinRoomTask_Factory.create(
          providesRoomAPIProvider, (javax.inject.Provider) defaultSetReadMarkersTaskProvider,
          providesRealmConfigurationProvider, matrixCoroutineDispatchersProvider,
          roomChangeMembershipStateDataSourceProvider, (javax.inject.Provider) globalErrorHandlerProvider,
          (javax.inject.Provider) DefaultClock_Factory.create());
      // The mark-all-read task depends only on the set-read-markers task.
      this.defaultMarkAllRoomsReadTaskProvider = DefaultMarkAllRoomsReadTask_Factory.create(
          (javax.inject.Provider) defaultSetReadMarkersTaskProvider);
    }
  }

}
