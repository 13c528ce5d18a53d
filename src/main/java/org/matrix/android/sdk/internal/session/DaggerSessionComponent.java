/*
 * Builds the dependency container for one logged-in session. A caller gets a Factory from the
 * static factory() method and passes it a MatrixComponent and that login's SessionParams. The
 * Factory null-checks both and returns a SessionComponentImpl. Both checks run before the
 * container is built, so a missing argument fails at creation time rather than later, when some
 * dependency is first requested. The container keeps one field per dependency it can supply:
 * crypto, key backup, rooms, identity, media, push, calls and account work. Most of these fields
 * are Dagger Provider handles whose get() yields the object. Four fields hold concrete factory
 * classes instead.
 */
package org.matrix.android.sdk.internal.session;

import android.content.Context;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.io.File;
import org.matrix.android.sdk.api.auth.data.SessionParams;
import org.matrix.android.sdk.internal.crypto.ComputeShieldForGroupUseCase;
import org.matrix.android.sdk.internal.crypto.CryptoSessionInfoProvider;
import org.matrix.android.sdk.internal.crypto.DecryptRoomEventUseCase;
import org.matrix.android.sdk.internal.crypto.keysbackup.tasks.DefaultCreateKeysBackupVersionTask;
import org.matrix.android.sdk.internal.crypto.keysbackup.tasks.DefaultDeleteBackupTask;
import org.matrix.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetKeysBackupLastVersionTask;
import org.matrix.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetKeysBackupVersionTask;
import org.matrix.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetRoomSessionDataTask;
import org.matrix.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetRoomSessionsDataTask;
import org.matrix.android.sdk.internal.crypto.keysbackup.tasks.DefaultGetSessionsDataTask;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultClaimOneTimeKeysForUsersDevice;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultDeleteDeviceTask;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultDownloadKeysForUsers;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultEncryptEventTask;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultGetDeviceInfoTask;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultGetDevicesTask;
import org.matrix.android.sdk.internal.database.mapper.AccountDataMapper;
import org.matrix.android.sdk.internal.di.MatrixComponent;
import org.matrix.android.sdk.internal.federation.DefaultFederationService;
import org.matrix.android.sdk.internal.federation.DefaultGetFederationVersionTask;
import org.matrix.android.sdk.internal.network.DefaultNetworkConnectivityChecker;
import org.matrix.android.sdk.internal.session.account.DefaultAccountService;
import org.matrix.android.sdk.internal.session.account.DefaultChangePasswordTask;
import org.matrix.android.sdk.internal.session.account.DefaultDeactivateAccountTask;
import org.matrix.android.sdk.internal.session.cache.DefaultCacheService;
import org.matrix.android.sdk.internal.session.call.ActiveCallHandler;
import org.matrix.android.sdk.internal.session.call.CallEventProcessor;
import org.matrix.android.sdk.internal.session.call.CallSignalingHandler;
import org.matrix.android.sdk.internal.session.call.DefaultCallSignalingService;
import org.matrix.android.sdk.internal.session.call.DefaultGetTurnServerTask;
import org.matrix.android.sdk.internal.session.cleanup.CleanupSession;
import org.matrix.android.sdk.internal.session.content.DefaultContentUploadStateTracker;
import org.matrix.android.sdk.internal.session.content.DefaultContentUrlResolver;
import org.matrix.android.sdk.internal.session.download.DefaultContentDownloadStateTracker;
import org.matrix.android.sdk.internal.session.events.DefaultEventService;
import org.matrix.android.sdk.internal.session.filter.DefaultFilterRepository;
import org.matrix.android.sdk.internal.session.filter.DefaultGetCurrentFilterTask;
import org.matrix.android.sdk.internal.session.homeserver.DefaultGetHomeServerCapabilitiesTask;
import org.matrix.android.sdk.internal.session.homeserver.DefaultHomeServerCapabilitiesService;
import org.matrix.android.sdk.internal.session.identity.DefaultEnsureIdentityTokenTask;
import org.matrix.android.sdk.internal.session.identity.DefaultIdentityBulkLookupTask;
import org.matrix.android.sdk.internal.session.identity.DefaultIdentityDisconnectTask;
import org.matrix.android.sdk.internal.session.identity.DefaultIdentityRequestTokenForBindingTask;
import org.matrix.android.sdk.internal.session.identity.DefaultIdentityService;
import org.matrix.android.sdk.internal.session.identity.DefaultIdentitySubmitTokenForBindingTask;
import org.matrix.android.sdk.internal.session.integrationmanager.DefaultIntegrationManagerService;
import org.matrix.android.sdk.internal.session.media.DefaultClearPreviewUrlCacheTask;
import org.matrix.android.sdk.internal.session.media.DefaultGetPreviewUrlTask;
import org.matrix.android.sdk.internal.session.media.DefaultGetRawPreviewUrlTask;
import org.matrix.android.sdk.internal.session.media.DefaultIsAuthenticatedMediaSupported;
import org.matrix.android.sdk.internal.session.media.DefaultMediaService;
import org.matrix.android.sdk.internal.session.openid.DefaultGetOpenIdTokenTask;
import org.matrix.android.sdk.internal.session.openid.DefaultOpenIdService;
import org.matrix.android.sdk.internal.session.presence.service.task.DefaultGetPresenceTask;
import org.matrix.android.sdk.internal.session.profile.DefaultAddThreePidTask;
import org.matrix.android.sdk.internal.session.profile.DefaultBindThreePidsTask;
import org.matrix.android.sdk.internal.session.profile.DefaultDeleteThreePidTask;
import org.matrix.android.sdk.internal.session.profile.DefaultFinalizeAddingThreePidTask;
import org.matrix.android.sdk.internal.session.profile.DefaultGetProfileInfoTask;
import org.matrix.android.sdk.internal.session.pushers.DefaultAddPushRuleTask;
import org.matrix.android.sdk.internal.session.pushers.DefaultAddPusherTask;
import org.matrix.android.sdk.internal.session.pushers.DefaultConditionResolver;
import org.matrix.android.sdk.internal.session.pushers.DefaultGetPushRulesTask;
import org.matrix.android.sdk.internal.session.pushers.DefaultGetPushersTask;
import org.matrix.android.sdk.internal.session.room.DefaultGetRoomSummaryTask;
import org.matrix.android.sdk.internal.session.room.alias.DefaultAddRoomAliasTask;
import org.matrix.android.sdk.internal.session.room.alias.DefaultAliasService_Factory;
import org.matrix.android.sdk.internal.session.room.alias.DefaultDeleteRoomAliasTask;
import org.matrix.android.sdk.internal.session.room.alias.DefaultGetRoomIdByAliasTask;
import org.matrix.android.sdk.internal.session.room.alias.DefaultGetRoomLocalAliasesTask;
import org.matrix.android.sdk.internal.session.room.create.CreateRoomBodyBuilder;
import org.matrix.android.sdk.internal.session.room.create.DefaultCreateLocalRoomStateEventsTask;
import org.matrix.android.sdk.internal.session.room.create.DefaultCreateLocalRoomTask;
import org.matrix.android.sdk.internal.session.room.create.DefaultCreateRoomFromLocalRoomTask;
import org.matrix.android.sdk.internal.session.room.create.DefaultCreateRoomTask;
import org.matrix.android.sdk.internal.session.room.delete.DefaultDeleteLocalRoomTask;
import org.matrix.android.sdk.internal.session.room.directory.DefaultGetPublicRoomTask;
import org.matrix.android.sdk.internal.session.room.directory.DefaultGetRoomDirectoryVisibilityTask;
import org.matrix.android.sdk.internal.session.room.draft.DefaultDraftService_Factory;
import org.matrix.android.sdk.internal.session.room.event.DefaultFilterAndStoreEventsTask;
import org.matrix.android.sdk.internal.session.room.location.DefaultCheckIfExistingActiveLiveTask;
import org.matrix.android.sdk.internal.session.room.location.DefaultGetActiveBeaconInfoForUserTask;
import org.matrix.android.sdk.internal.session.room.location.DefaultLocationSharingService_Factory;
import org.matrix.android.sdk.internal.session.room.membership.DefaultLoadRoomMembersTask;
import org.matrix.android.sdk.internal.session.room.membership.DefaultMembershipService_Factory;
import org.matrix.android.sdk.internal.session.room.membership.admin.DefaultMembershipAdminTask;
import org.matrix.android.sdk.internal.session.room.membership.joining.DefaultInviteTask;
import org.matrix.android.sdk.internal.session.room.membership.joining.DefaultJoinRoomTask;
import org.matrix.android.sdk.internal.session.room.membership.leaving.DefaultLeaveRoomTask;
import org.matrix.android.sdk.internal.session.room.membership.threepid.DefaultInviteThreePidTask;
import org.matrix.android.sdk.internal.session.room.poll.DefaultGetLoadedPollsStatusTask;
import org.matrix.android.sdk.internal.session.room.poll.DefaultLoadMorePollsTask;
import org.matrix.android.sdk.internal.session.room.read.DefaultMarkAllRoomsReadTask;
import org.matrix.android.sdk.internal.session.room.relation.DefaultFetchEditHistoryTask;
import org.matrix.android.sdk.internal.session.room.relation.DefaultFindReactionEventForUndoTask;
import org.matrix.android.sdk.internal.session.room.relation.poll.DefaultFetchPollResponseEventsTask;
import org.matrix.android.sdk.internal.session.room.relation.threads.DefaultFetchThreadSummariesTask;
import org.matrix.android.sdk.internal.session.room.relation.threads.DefaultFetchThreadTimelineTask;
import org.matrix.android.sdk.internal.session.room.send.CancelSendTracker;
import org.matrix.android.sdk.internal.session.room.tags.DefaultAddTagToRoomTask;
import org.matrix.android.sdk.internal.session.room.tags.DefaultDeleteTagFromRoomTask;
import org.matrix.android.sdk.internal.session.room.timeline.DefaultFetchTokenAndPaginateTask;
import org.matrix.android.sdk.internal.session.room.timeline.DefaultGetContextOfEventTask;
import org.matrix.android.sdk.internal.session.room.timeline.DefaultGetEventTask;
import org.matrix.android.sdk.internal.session.room.uploads.DefaultGetUploadsTask;
import org.matrix.android.sdk.internal.session.space.DefaultJoinSpaceTask;
import org.matrix.android.sdk.internal.session.thirdparty.DefaultGetThirdPartyProtocolsTask;
import org.matrix.android.sdk.internal.session.thirdparty.DefaultGetThirdPartyUserTask;
import org.matrix.android.sdk.internal.session.user.accountdata.DefaultDeleteUserAccountDataTask;
import org.matrix.android.sdk.internal.session.widgets.DefaultCreateWidgetTask;
import org.matrix.android.sdk.internal.session.widgets.token.DefaultGetScalarTokenTask;
import org.matrix.android.sdk.internal.settings.DefaultLightweightSettingsStorage;
import org.matrix.android.sdk.internal.util.BackgroundDetectionObserver;
import org.matrix.android.sdk.internal.wellknown.DefaultGetWellknownTask;

/**
 * Holds no state and has no instances. It is used only through the static factory() entry point
 * and its two nested classes.
 */
public final class DaggerSessionComponent {
  /**
   * Private so that no instance of the outer class can exist; callers go through factory()
   * instead.
   */
  private DaggerSessionComponent() {
  }

  /**
   * Returns a new Factory on each call. The Factory has no fields, so every instance behaves the
   * same and can be dropped once create() has run.
   */
  public static SessionComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Implements SessionComponent.Factory, which lives in this same package and so needs no import.
   * Callers hold the interface type, so SessionComponentImpl stays out of their declared types.
   */
  public static final class Factory implements SessionComponent.Factory {
    /**
     * Private so that instances come only from DaggerSessionComponent.factory().
     */
    private Factory() {
    }

    /**
     * Nothing here caches the result. Two calls, even with the same arguments, return two distinct
     * SessionComponentImpl objects, each with its own set of handles.
     */
    @Override
    public SessionComponent create(MatrixComponent matrixComponent, SessionParams sessionParams) {
      // Dagger's checkNotNull throws NullPointerException on null, so a null component stops
      // creation before any container exists.
      Preconditions.checkNotNull(matrixComponent);
      // The session parameters get the same check, after the component. If both arguments are
      // null, the exception comes from the component check.
      Preconditions.checkNotNull(sessionParams);
      // These two null checks are the only validation in this method. Any rule about what the
      // component or the parameters contain is left to the constructor.
      return new SessionComponentImpl(matrixComponent, sessionParams);
    }
  }

  /**
   * Holds one session's dependency graph as handles rather than instances, so an object is
   * produced only when a consumer calls get(). The field type alone does not show whether get()
   * returns one shared instance or a new one on each call. The fields are sorted by name, so a new
   * dependency belongs in its alphabetical place.
   */
  public static final class SessionComponentImpl implements SessionComponent {
    /**
     * Handle for the mapper of account data records. Consumers obtain the mapper through get()
     * instead of holding it directly.
     */
    private Provider<AccountDataMapper> accountDataMapperProvider;

    /**
     * First of five call-related handles here, with the call event processor, the signaling
     * handler, the call signaling service and the turn server task.
     */
    private Provider<ActiveCallHandler> activeCallHandlerProvider;

    /**
     * Handle for the background detection observer. It comes from the internal util package, not
     * from a session subpackage.
     */
    private Provider<BackgroundDetectionObserver> backgroundDetectionObserverProvider;

    /**
     * The type is plain java.io.File, so only the provider stored here sets which file it is.
     * Going by the name, it is the cache directory.
     */
    private Provider<File> cacheDirProvider;

    private Provider<CallEventProcessor> callEventProcessorProvider;

    /**
     * Kept next to the call signaling service further down; both come from the call package.
     */
    private Provider<CallSignalingHandler> callSignalingHandlerProvider;

    /**
     * Handle for the tracker of cancelled sends, from the room send package.
     */
    private Provider<CancelSendTracker> cancelSendTrackerProvider;

    /**
     * Handle for the session cleanup object. Like every field here it is reached through get(),
     * not built directly by its users.
     */
    private Provider<CleanupSession> cleanupSessionProvider;

    /**
     * One of two crypto use-case handles in this container; the other decrypts room events.
     */
    private Provider<ComputeShieldForGroupUseCase> computeShieldForGroupUseCaseProvider;

    /**
     * Android Context handle. Components that need a Context take it from here rather than from
     * the outer MatrixComponent.
     */
    private Provider<Context> contextProvider;

    private Provider<CreateRoomBodyBuilder> createRoomBodyBuilderProvider;

    /**
     * The name ends in Provider only once, because the type name already ends in that word; all
     * other fields append Provider to their type name.
     */
    private Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider;

    private Provider<DecryptRoomEventUseCase> decryptRoomEventUseCaseProvider;

    /**
     * Handle for the account service. The change-password and deactivate-account tasks below come
     * from the same account package.
     */
    private Provider<DefaultAccountService> defaultAccountServiceProvider;

    private Provider<DefaultAddPushRuleTask> defaultAddPushRuleTaskProvider;

    private Provider<DefaultAddPusherTask> defaultAddPusherTaskProvider;

    private Provider<DefaultAddRoomAliasTask> defaultAddRoomAliasTaskProvider;

    private Provider<DefaultAddTagToRoomTask> defaultAddTagToRoomTaskProvider;

    private Provider<DefaultAddThreePidTask> defaultAddThreePidTaskProvider;

    /**
     * Typed as the concrete DefaultAliasService_Factory, not Provider. Any code reading this field
     * depends on that class, so changing the type means changing those readers too.
     */
    private DefaultAliasService_Factory defaultAliasServiceProvider;

    private Provider<DefaultBindThreePidsTask> defaultBindThreePidsTaskProvider;

    private Provider<DefaultCacheService> defaultCacheServiceProvider;

    private Provider<DefaultCallSignalingService> defaultCallSignalingServiceProvider;

    private Provider<DefaultChangePasswordTask> defaultChangePasswordTaskProvider;

    private Provider<DefaultCheckIfExistingActiveLiveTask> defaultCheckIfExistingActiveLiveTaskProvider;

    /**
     * First of six crypto task handles here, together with device deletion, key download, event
     * encryption, device info and device list.
     */
    private Provider<DefaultClaimOneTimeKeysForUsersDevice> defaultClaimOneTimeKeysForUsersDeviceProvider;

    private Provider<DefaultClearPreviewUrlCacheTask> defaultClearPreviewUrlCacheTaskProvider;

    private Provider<DefaultConditionResolver> defaultConditionResolverProvider;

    /**
     * Download state tracker; the upload tracker and the URL resolver below come from the content
     * package.
     */
    private Provider<DefaultContentDownloadStateTracker> defaultContentDownloadStateTrackerProvider;

    private Provider<DefaultContentUploadStateTracker> defaultContentUploadStateTrackerProvider;

    private Provider<DefaultContentUrlResolver> defaultContentUrlResolverProvider;

    /**
     * First of seven key backup task handles: create version, delete backup, get last version, get
     * version, room session data, room sessions data and sessions data.
     */
    private Provider<DefaultCreateKeysBackupVersionTask> defaultCreateKeysBackupVersionTaskProvider;

    /**
     * First of four handles for local rooms: state events, local room creation, promotion from a
     * local room, and deletion.
     */
    private Provider<DefaultCreateLocalRoomStateEventsTask> defaultCreateLocalRoomStateEventsTaskProvider;

    private Provider<DefaultCreateLocalRoomTask> defaultCreateLocalRoomTaskProvider;

    private Provider<DefaultCreateRoomFromLocalRoomTask> defaultCreateRoomFromLocalRoomTaskProvider;

    private Provider<DefaultCreateRoomTask> defaultCreateRoomTaskProvider;

    private Provider<DefaultCreateWidgetTask> defaultCreateWidgetTaskProvider;

    private Provider<DefaultDeactivateAccountTask> defaultDeactivateAccountTaskProvider;

    private Provider<DefaultDeleteBackupTask> defaultDeleteBackupTaskProvider;

    private Provider<DefaultDeleteDeviceTask> defaultDeleteDeviceTaskProvider;

    private Provider<DefaultDeleteLocalRoomTask> defaultDeleteLocalRoomTaskProvider;

    private Provider<DefaultDeleteRoomAliasTask> defaultDeleteRoomAliasTaskProvider;

    private Provider<DefaultDeleteTagFromRoomTask> defaultDeleteTagFromRoomTaskProvider;

    private Provider<DefaultDeleteThreePidTask> defaultDeleteThreePidTaskProvider;

    private Provider<DefaultDeleteUserAccountDataTask> defaultDeleteUserAccountDataTaskProvider;

    private Provider<DefaultDownloadKeysForUsers> defaultDownloadKeysForUsersProvider;

    /**
     * Like the alias field, holds the concrete DefaultDraftService_Factory rather than a Provider.
     */
    private DefaultDraftService_Factory defaultDraftServiceProvider;

    private Provider<DefaultEncryptEventTask> defaultEncryptEventTaskProvider;

    /**
     * First of six identity handles here: five tasks and the identity service itself.
     */
    private Provider<DefaultEnsureIdentityTokenTask> defaultEnsureIdentityTokenTaskProvider;

    private Provider<DefaultEventService> defaultEventServiceProvider;

    /**
     * DefaultEventStreamService sits in this same package, so unlike most field types it needs no
     * import.
     */
    private Provider<DefaultEventStreamService> defaultEventStreamServiceProvider;

    /**
     * Federation service handle. The federation version task below comes from the same federation
     * package.
     */
    private Provider<DefaultFederationService> defaultFederationServiceProvider;

    private Provider<DefaultFetchEditHistoryTask> defaultFetchEditHistoryTaskProvider;

    private Provider<DefaultFetchPollResponseEventsTask> defaultFetchPollResponseEventsTaskProvider;

    /**
     * Thread summaries and thread timeline fetching, from the threads relation package, sit side
     * by side in name order.
     */
    private Provider<DefaultFetchThreadSummariesTask> defaultFetchThreadSummariesTaskProvider;

    private Provider<DefaultFetchThreadTimelineTask> defaultFetchThreadTimelineTaskProvider;

    private Provider<DefaultFetchTokenAndPaginateTask> defaultFetchTokenAndPaginateTaskProvider;

    /**
     * DefaultFileService also lives in this package, which is why no import is listed for it.
     */
    private Provider<DefaultFileService> defaultFileServiceProvider;

    private Provider<DefaultFilterAndStoreEventsTask> defaultFilterAndStoreEventsTaskProvider;

    /**
     * Filter repository handle, paired with the current-filter task in the filter package.
     */
    private Provider<DefaultFilterRepository> defaultFilterRepositoryProvider;

    private Provider<DefaultFinalizeAddingThreePidTask> defaultFinalizeAddingThreePidTaskProvider;

    private Provider<DefaultFindReactionEventForUndoTask> defaultFindReactionEventForUndoTaskProvider;

    private Provider<DefaultGetActiveBeaconInfoForUserTask> defaultGetActiveBeaconInfoForUserTaskProvider;

    private Provider<DefaultGetContextOfEventTask> defaultGetContextOfEventTaskProvider;

    private Provider<DefaultGetCurrentFilterTask> defaultGetCurrentFilterTaskProvider;

    private Provider<DefaultGetDeviceInfoTask> defaultGetDeviceInfoTaskProvider;

    private Provider<DefaultGetDevicesTask> defaultGetDevicesTaskProvider;

    private Provider<DefaultGetEventTask> defaultGetEventTaskProvider;

    private Provider<DefaultGetFederationVersionTask> defaultGetFederationVersionTaskProvider;

    /**
     * Capabilities task handle; the capabilities service below comes from the same homeserver
     * package.
     */
    private Provider<DefaultGetHomeServerCapabilitiesTask> defaultGetHomeServerCapabilitiesTaskProvider;

    private Provider<DefaultGetKeysBackupLastVersionTask> defaultGetKeysBackupLastVersionTaskProvider;

    private Provider<DefaultGetKeysBackupVersionTask> defaultGetKeysBackupVersionTaskProvider;

    /**
     * Poll status handle. Loading more polls and fetching poll responses are handled by separate
     * tasks elsewhere in this list.
     */
    private Provider<DefaultGetLoadedPollsStatusTask> defaultGetLoadedPollsStatusTaskProvider;

    private Provider<DefaultGetOpenIdTokenTask> defaultGetOpenIdTokenTaskProvider;

    private Provider<DefaultGetPresenceTask> defaultGetPresenceTaskProvider;

    /**
     * Preview URL task. The raw preview task and the preview cache clearing task are separate
     * handles from the media package.
     */
    private Provider<DefaultGetPreviewUrlTask> defaultGetPreviewUrlTaskProvider;

    private Provider<DefaultGetProfileInfoTask> defaultGetProfileInfoTaskProvider;

    private Provider<DefaultGetPublicRoomTask> defaultGetPublicRoomTaskProvider;

    /**
     * Push rules fetch task. Adding rules, adding pushers and listing pushers each have their own
     * handle, along with the condition resolver.
     */
    private Provider<DefaultGetPushRulesTask> defaultGetPushRulesTaskProvider;

    private Provider<DefaultGetPushersTask> defaultGetPushersTaskProvider;

    private Provider<DefaultGetRawPreviewUrlTask> defaultGetRawPreviewUrlTaskProvider;

    private Provider<DefaultGetRoomDirectoryVisibilityTask> defaultGetRoomDirectoryVisibilityTaskProvider;

    /**
     * One of four alias handles, next to add, delete and local-alias lookups, all from the room
     * alias package.
     */
    private Provider<DefaultGetRoomIdByAliasTask> defaultGetRoomIdByAliasTaskProvider;

    private Provider<DefaultGetRoomLocalAliasesTask> defaultGetRoomLocalAliasesTaskProvider;

    private Provider<DefaultGetRoomSessionDataTask> defaultGetRoomSessionDataTaskProvider;

    private Provider<DefaultGetRoomSessionsDataTask> defaultGetRoomSessionsDataTaskProvider;

    private Provider<DefaultGetRoomSummaryTask> defaultGetRoomSummaryTaskProvider;

    /**
     * Scalar token task from the widgets token package, separate from the widget creation task.
     */
    private Provider<DefaultGetScalarTokenTask> defaultGetScalarTokenTaskProvider;

    private Provider<DefaultGetSessionsDataTask> defaultGetSessionsDataTaskProvider;

    /**
     * Third-party protocol lookup, paired with the third-party user lookup below.
     */
    private Provider<DefaultGetThirdPartyProtocolsTask> defaultGetThirdPartyProtocolsTaskProvider;

    private Provider<DefaultGetThirdPartyUserTask> defaultGetThirdPartyUserTaskProvider;

    private Provider<DefaultGetTurnServerTask> defaultGetTurnServerTaskProvider;

    private Provider<DefaultGetUploadsTask> defaultGetUploadsTaskProvider;

    private Provider<DefaultGetWellknownTask> defaultGetWellknownTaskProvider;

    /**
     * Capabilities service handle that sits beside the capabilities task from the homeserver
     * package.
     */
    private Provider<DefaultHomeServerCapabilitiesService> defaultHomeServerCapabilitiesServiceProvider;

    private Provider<DefaultIdentityBulkLookupTask> defaultIdentityBulkLookupTaskProvider;

    private Provider<DefaultIdentityDisconnectTask> defaultIdentityDisconnectTaskProvider;

    private Provider<DefaultIdentityRequestTokenForBindingTask> defaultIdentityRequestTokenForBindingTaskProvider;

    private Provider<DefaultIdentityService> defaultIdentityServiceProvider;

    private Provider<DefaultIdentitySubmitTokenForBindingTask> defaultIdentitySubmitTokenForBindingTaskProvider;

    /**
     * Integration manager service handle, the only type used here from the integrationmanager
     * package.
     */
    private Provider<DefaultIntegrationManagerService> defaultIntegrationManagerServiceProvider;

    /**
     * Room invite task. Three-pid invites use a separate handle from the threepid membership
     * package.
     */
    private Provider<DefaultInviteTask> defaultInviteTaskProvider;

    private Provider<DefaultInviteThreePidTask> defaultInviteThreePidTaskProvider;

    /**
     * Handle for the check of authenticated media support; the media service below comes from the
     * same media package.
     */
    private Provider<DefaultIsAuthenticatedMediaSupported> defaultIsAuthenticatedMediaSupportedProvider;

    private Provider<DefaultJoinRoomTask> defaultJoinRoomTaskProvider;

    /**
     * Joining a space has its own task, from the space package, apart from the room join task
     * above.
     */
    private Provider<DefaultJoinSpaceTask> defaultJoinSpaceTaskProvider;

    private Provider<DefaultLeaveRoomTask> defaultLeaveRoomTaskProvider;

    /**
     * Lightweight settings storage, the only handle from the internal settings package.
     */
    private Provider<DefaultLightweightSettingsStorage> defaultLightweightSettingsStorageProvider;

    private Provider<DefaultLoadMorePollsTask> defaultLoadMorePollsTaskProvider;

    private Provider<DefaultLoadRoomMembersTask> defaultLoadRoomMembersTaskProvider;

    /**
     * Like the alias and draft fields, holds the concrete DefaultLocationSharingService_Factory
     * instead of a Provider.
     */
    private DefaultLocationSharingService_Factory defaultLocationSharingServiceProvider;

    private Provider<DefaultMarkAllRoomsReadTask> defaultMarkAllRoomsReadTaskProvider;

    private Provider<DefaultMediaService> defaultMediaServiceProvider;

    /**
     * Membership admin task, from the membership admin subpackage; the membership service itself
     * is held two fields below.
     */
    private Provider<DefaultMembershipAdminTask> defaultMembershipAdminTaskProvider;

    /**
     * Fourth field typed as a concrete factory class, DefaultMembershipService_Factory, rather
     * than a Provider.
     */
    private DefaultMembershipService_Factory defaultMembershipServiceProvider;

    /**
     * Handle for the network connectivity checker, from the internal network package rather than a
     * session subpackage.
     */
    private Provider<DefaultNetworkConnectivityChecker> defaultNetworkConnectivityCheckerProvider;

    /**
     * OpenID service handle; the OpenID token task above comes from the same openid package.
     */
    private Provider<DefaultOpenIdService> defaultOpenIdServiceProvider;
  }
}
