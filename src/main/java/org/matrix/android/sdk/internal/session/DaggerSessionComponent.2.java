/*
 * Holds the wiring of the session-level SessionComponent: one field per session collaborator. Most
 * fields are dagger.internal.Provider handles whose get() yields the instance. Several are
 * concrete *_Factory objects. A numbered series holds Provider handles for nested Factory types of
 * the verification and room services. The fields carry no data of their own, so what they are set
 * to decides what every consumer of the component receives. None is final, so each reads as null
 * until it is assigned.
 */
package org.matrix.android.sdk.internal.session;

import dagger.internal.Provider;
import org.matrix.android.sdk.internal.crypto.Device_Factory;
import org.matrix.android.sdk.internal.crypto.EncryptEventContentUseCase;
import org.matrix.android.sdk.internal.crypto.EnsureUsersKeysUseCase;
import org.matrix.android.sdk.internal.crypto.EventDecryptor;
import org.matrix.android.sdk.internal.crypto.keysbackup.tasks.DefaultStoreSessionsDataTask;
import org.matrix.android.sdk.internal.crypto.keysbackup.tasks.DefaultUpdateKeysBackupVersionTask;
import org.matrix.android.sdk.internal.crypto.secrets.DefaultSharedSecretStorageService;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultRedactEventTask;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultSendEventTask;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultSendToDeviceTask;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultSendVerificationMessageTask;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultSetDeviceNameTask;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultUploadKeysTask;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultUploadSignaturesTask;
import org.matrix.android.sdk.internal.crypto.tasks.DefaultUploadSigningKeysTask;
import org.matrix.android.sdk.internal.crypto.verification.SasVerification;
import org.matrix.android.sdk.internal.crypto.verification.qrcode.QrCodeVerification;
import org.matrix.android.sdk.internal.database.EventInsertLiveObserver;
import org.matrix.android.sdk.internal.session.contentscanner.DisabledContentScannerService;
import org.matrix.android.sdk.internal.session.displayname.DisplayNameResolver;
import org.matrix.android.sdk.internal.session.download.DownloadProgressInterceptor;
import org.matrix.android.sdk.internal.session.filter.DefaultSaveFilterTask;
import org.matrix.android.sdk.internal.session.identity.DefaultSign3pidInvitationTask;
import org.matrix.android.sdk.internal.session.permalinks.DefaultPermalinkService;
import org.matrix.android.sdk.internal.session.presence.service.DefaultPresenceService;
import org.matrix.android.sdk.internal.session.presence.service.task.DefaultSetPresenceTask;
import org.matrix.android.sdk.internal.session.profile.DefaultProfileService;
import org.matrix.android.sdk.internal.session.profile.DefaultRefreshUserThreePidsTask;
import org.matrix.android.sdk.internal.session.profile.DefaultSetAvatarUrlTask;
import org.matrix.android.sdk.internal.session.profile.DefaultSetDisplayNameTask;
import org.matrix.android.sdk.internal.session.profile.DefaultUnbindThreePidsTask;
import org.matrix.android.sdk.internal.session.profile.DefaultValidateSmsCodeTask;
import org.matrix.android.sdk.internal.session.pushers.DefaultPushersService;
import org.matrix.android.sdk.internal.session.pushers.DefaultRemovePushRuleTask;
import org.matrix.android.sdk.internal.session.pushers.DefaultRemovePusherTask;
import org.matrix.android.sdk.internal.session.pushers.DefaultSavePushRulesTask;
import org.matrix.android.sdk.internal.session.pushers.DefaultTogglePusherTask;
import org.matrix.android.sdk.internal.session.pushers.DefaultUpdatePushRuleActionsTask;
import org.matrix.android.sdk.internal.session.pushers.DefaultUpdatePushRuleEnableStatusTask;
import org.matrix.android.sdk.internal.session.pushers.gateway.DefaultPushGatewayNotifyTask;
import org.matrix.android.sdk.internal.session.pushrules.DefaultProcessEventForPushTask;
import org.matrix.android.sdk.internal.session.pushrules.DefaultPushRuleService;
import org.matrix.android.sdk.internal.session.room.DefaultRoomDirectoryService;
import org.matrix.android.sdk.internal.session.room.DefaultRoomFactory;
import org.matrix.android.sdk.internal.session.room.DefaultRoomGetter;
import org.matrix.android.sdk.internal.session.room.DefaultRoomService;
import org.matrix.android.sdk.internal.session.room.DefaultSpaceGetter;
import org.matrix.android.sdk.internal.session.room.EventEditValidator;
import org.matrix.android.sdk.internal.session.room.EventRelationsAggregationProcessor;
import org.matrix.android.sdk.internal.session.room.accountdata.DefaultRoomAccountDataService;
import org.matrix.android.sdk.internal.session.room.accountdata.DefaultRoomAccountDataService_Factory;
import org.matrix.android.sdk.internal.session.room.accountdata.DefaultUpdateRoomAccountDataTask;
import org.matrix.android.sdk.internal.session.room.aggregation.poll.DefaultPollAggregationProcessor;
import org.matrix.android.sdk.internal.session.room.alias.DefaultAliasService;
import org.matrix.android.sdk.internal.session.room.call.DefaultRoomCallService;
import org.matrix.android.sdk.internal.session.room.call.DefaultRoomCallService_Factory;
import org.matrix.android.sdk.internal.session.room.crypto.DefaultRoomCryptoService;
import org.matrix.android.sdk.internal.session.room.crypto.DefaultRoomCryptoService_Factory;
import org.matrix.android.sdk.internal.session.room.directory.DefaultSetRoomDirectoryVisibilityTask;
import org.matrix.android.sdk.internal.session.room.draft.DraftRepository;
import org.matrix.android.sdk.internal.session.room.location.DefaultRedactLiveLocationShareTask;
import org.matrix.android.sdk.internal.session.room.location.DefaultSendLiveLocationTask;
import org.matrix.android.sdk.internal.session.room.location.DefaultSendStaticLocationTask;
import org.matrix.android.sdk.internal.session.room.location.DefaultStartLiveLocationShareTask;
import org.matrix.android.sdk.internal.session.room.location.DefaultStopLiveLocationShareTask;
import org.matrix.android.sdk.internal.session.room.membership.DefaultMembershipService;
import org.matrix.android.sdk.internal.session.room.notification.DefaultRoomPushRuleService;
import org.matrix.android.sdk.internal.session.room.notification.DefaultRoomPushRuleService_Factory;
import org.matrix.android.sdk.internal.session.room.notification.DefaultSetRoomNotificationStateTask;
import org.matrix.android.sdk.internal.session.room.peeking.DefaultPeekRoomTask;
import org.matrix.android.sdk.internal.session.room.peeking.DefaultResolveRoomStateTask;
import org.matrix.android.sdk.internal.session.room.poll.DefaultPollHistoryService_Factory;
import org.matrix.android.sdk.internal.session.room.poll.DefaultSyncPollsTask;
import org.matrix.android.sdk.internal.session.room.read.DefaultReadService;
import org.matrix.android.sdk.internal.session.room.read.DefaultReadService_Factory;
import org.matrix.android.sdk.internal.session.room.read.DefaultSetReadMarkersTask;
import org.matrix.android.sdk.internal.session.room.relation.DefaultRelationService;
import org.matrix.android.sdk.internal.session.room.relation.DefaultRelationService_Factory;
import org.matrix.android.sdk.internal.session.room.relation.EventEditor;
import org.matrix.android.sdk.internal.session.room.reporting.DefaultReportContentTask;
import org.matrix.android.sdk.internal.session.room.reporting.DefaultReportRoomTask;
import org.matrix.android.sdk.internal.session.room.reporting.DefaultReportingService;
import org.matrix.android.sdk.internal.session.room.reporting.DefaultReportingService_Factory;
import org.matrix.android.sdk.internal.session.room.send.DefaultSendService_Factory;
import org.matrix.android.sdk.internal.session.room.send.queue.EventSenderProcessorCoroutine;
import org.matrix.android.sdk.internal.session.room.state.DefaultSendStateTask;
import org.matrix.android.sdk.internal.session.room.state.DefaultStateService;
import org.matrix.android.sdk.internal.session.room.state.DefaultStateService_Factory;
import org.matrix.android.sdk.internal.session.room.tags.DefaultTagsService;
import org.matrix.android.sdk.internal.session.room.tags.DefaultTagsService_Factory;
import org.matrix.android.sdk.internal.session.room.threads.DefaultThreadsService_Factory;
import org.matrix.android.sdk.internal.session.room.threads.local.DefaultThreadsLocalService_Factory;
import org.matrix.android.sdk.internal.session.room.timeline.DefaultPaginationTask;
import org.matrix.android.sdk.internal.session.room.timeline.DefaultTimelineService_Factory;
import org.matrix.android.sdk.internal.session.room.typing.DefaultSendTypingTask;
import org.matrix.android.sdk.internal.session.room.typing.DefaultTypingService;
import org.matrix.android.sdk.internal.session.room.typing.DefaultTypingService_Factory;
import org.matrix.android.sdk.internal.session.room.uploads.DefaultUploadsService;
import org.matrix.android.sdk.internal.session.room.uploads.DefaultUploadsService_Factory;
import org.matrix.android.sdk.internal.session.room.version.DefaultRoomVersionService;
import org.matrix.android.sdk.internal.session.room.version.DefaultRoomVersionService_Factory;
import org.matrix.android.sdk.internal.session.room.version.DefaultRoomVersionUpgradeTask;
import org.matrix.android.sdk.internal.session.search.DefaultSearchService;
import org.matrix.android.sdk.internal.session.search.DefaultSearchTask;
import org.matrix.android.sdk.internal.session.signout.DefaultSignInAgainTask;
import org.matrix.android.sdk.internal.session.signout.DefaultSignOutService;
import org.matrix.android.sdk.internal.session.signout.DefaultSignOutTask;
import org.matrix.android.sdk.internal.session.space.DefaultResolveSpaceInfoTask;
import org.matrix.android.sdk.internal.session.space.DefaultSpaceService;
import org.matrix.android.sdk.internal.session.space.peeking.DefaultPeekSpaceTask;
import org.matrix.android.sdk.internal.session.sync.DefaultSyncService;
import org.matrix.android.sdk.internal.session.sync.DefaultSyncTask;
import org.matrix.android.sdk.internal.session.terms.DefaultTermsService;
import org.matrix.android.sdk.internal.session.thirdparty.DefaultThirdPartyService;
import org.matrix.android.sdk.internal.session.typing.DefaultTypingUsersTracker;
import org.matrix.android.sdk.internal.session.user.DefaultUserService;
import org.matrix.android.sdk.internal.session.user.accountdata.DefaultSaveBreadcrumbsTask;
import org.matrix.android.sdk.internal.session.user.accountdata.DefaultSessionAccountDataService;
import org.matrix.android.sdk.internal.session.user.accountdata.DefaultUpdateBreadcrumbsTask;
import org.matrix.android.sdk.internal.session.user.accountdata.DefaultUpdateIgnoredUserIdsTask;
import org.matrix.android.sdk.internal.session.user.accountdata.DefaultUpdateUserAccountDataTask;
import org.matrix.android.sdk.internal.session.user.accountdata.DirectChatsHelper;
import org.matrix.android.sdk.internal.session.user.model.DefaultSearchUserTask;
import org.matrix.android.sdk.internal.session.widgets.DefaultWidgetPostAPIMediator;
import org.matrix.android.sdk.internal.session.widgets.DefaultWidgetService;
import org.matrix.android.sdk.internal.session.widgets.DefaultWidgetURLFormatter;
import org.matrix.android.sdk.internal.session.workmanager.DefaultWorkManagerConfig;

/**
 * Final outer class that encloses the component implementation, so it cannot be subclassed to
 * change the wiring.
 */
public final class DaggerSessionComponent {

    /**
     * Public static so it can be created without an enclosing DaggerSessionComponent instance, and
     * final so no subclass can override how its handles are resolved.
     */
    public static final class SessionComponentImpl implements SessionComponent {
        /**
         * Fields are sorted by name, not by dependency or feature, so their position says nothing
         * about the order in which they must be set. That is why factoryProvider10 through
         * factoryProvider19 sit between factoryProvider and factoryProvider2 further down.
         */
        private Provider<DefaultPaginationTask> defaultPaginationTaskProvider;
        private Provider<DefaultPeekRoomTask> defaultPeekRoomTaskProvider;
        private Provider<DefaultPeekSpaceTask> defaultPeekSpaceTaskProvider;
        private Provider<DefaultPermalinkService> defaultPermalinkServiceProvider;
        private Provider<DefaultPollAggregationProcessor> defaultPollAggregationProcessorProvider;
        /**
         * Unlike its Provider neighbours, this slot is typed as the concrete
         * DefaultPollHistoryService_Factory class. The same concrete typing is used for the read,
         * relation, reporting, room account data, room call, room crypto, room push rule, room
         * version, send, state, tags, threads, threads-local, timeline, typing and uploads
         * services, and for Device.
         */
        private DefaultPollHistoryService_Factory defaultPollHistoryServiceProvider;
        private Provider<DefaultPresenceService> defaultPresenceServiceProvider;
        /**
         * Push evaluation handle. The task it yields is built from the push rule service, a rule
         * finder, the user id and an event decryptor, so encrypted events can be decrypted before
         * rules are matched.
         */
        private Provider<DefaultProcessEventForPushTask> defaultProcessEventForPushTaskProvider;
        private Provider<DefaultProfileService> defaultProfileServiceProvider;
        private Provider<DefaultPushGatewayNotifyTask> defaultPushGatewayNotifyTaskProvider;
        private Provider<DefaultPushRuleService> defaultPushRuleServiceProvider;
        private Provider<DefaultPushersService> defaultPushersServiceProvider;
        /**
         * Concrete factory for DefaultReadService itself. factoryProvider14 instead hands out
         * DefaultReadService.Factory, a different type, so the two are not interchangeable even
         * though both concern the read service.
         */
        private DefaultReadService_Factory defaultReadServiceProvider;
        private Provider<DefaultRedactEventTask> defaultRedactEventTaskProvider;
        private Provider<DefaultRedactLiveLocationShareTask> defaultRedactLiveLocationShareTaskProvider;
        private Provider<DefaultRefreshUserThreePidsTask> defaultRefreshUserThreePidsTaskProvider;
        /**
         * Concrete factory for DefaultRelationService. It is distinct from factoryProvider18,
         * which yields the nested DefaultRelationService.Factory type.
         */
        private DefaultRelationService_Factory defaultRelationServiceProvider;
        private Provider<DefaultRemovePushRuleTask> defaultRemovePushRuleTaskProvider;
        private Provider<DefaultRemovePusherTask> defaultRemovePusherTaskProvider;
        private Provider<DefaultReportContentTask> defaultReportContentTaskProvider;
        private Provider<DefaultReportRoomTask> defaultReportRoomTaskProvider;
        /**
         * Concrete factory for DefaultReportingService. Its nested Factory counterpart lives in
         * factoryProvider12.
         */
        private DefaultReportingService_Factory defaultReportingServiceProvider;
        private Provider<DefaultResolveRoomStateTask> defaultResolveRoomStateTaskProvider;
        private Provider<DefaultResolveSpaceInfoTask> defaultResolveSpaceInfoTaskProvider;
        /**
         * Concrete factory for DefaultRoomAccountDataService. The nested
         * DefaultRoomAccountDataService.Factory is reached through factoryProvider23, the
         * highest-numbered slot.
         */
        private DefaultRoomAccountDataService_Factory defaultRoomAccountDataServiceProvider;
        /**
         * Concrete factory for DefaultRoomCallService. It is paired by type with
         * factoryProvider13.
         */
        private DefaultRoomCallService_Factory defaultRoomCallServiceProvider;
        /**
         * Concrete factory for DefaultRoomCryptoService. It is paired by type with
         * factoryProvider19.
         */
        private DefaultRoomCryptoService_Factory defaultRoomCryptoServiceProvider;
        private Provider<DefaultRoomDirectoryService> defaultRoomDirectoryServiceProvider;
        private Provider<DefaultRoomFactory> defaultRoomFactoryProvider;
        /**
         * Room lookup handle. The push condition resolver is built from what this yields, together
         * with the user id.
         */
        private Provider<DefaultRoomGetter> defaultRoomGetterProvider;
        /**
         * Concrete factory for DefaultRoomPushRuleService. It is paired by type with
         * factoryProvider21.
         */
        private DefaultRoomPushRuleService_Factory defaultRoomPushRuleServiceProvider;
        private Provider<DefaultRoomService> defaultRoomServiceProvider;
        /**
         * Concrete factory for DefaultRoomVersionService. It is paired by type with
         * factoryProvider22.
         */
        private DefaultRoomVersionService_Factory defaultRoomVersionServiceProvider;
        private Provider<DefaultRoomVersionUpgradeTask> defaultRoomVersionUpgradeTaskProvider;
        private Provider<DefaultSaveBreadcrumbsTask> defaultSaveBreadcrumbsTaskProvider;
        private Provider<DefaultSaveFilterTask> defaultSaveFilterTaskProvider;
        private Provider<DefaultSavePushRulesTask> defaultSavePushRulesTaskProvider;
        private Provider<DefaultSearchService> defaultSearchServiceProvider;
        private Provider<DefaultSearchTask> defaultSearchTaskProvider;
        private Provider<DefaultSearchUserTask> defaultSearchUserTaskProvider;
        private Provider<DefaultSendEventTask> defaultSendEventTaskProvider;
        private Provider<DefaultSendLiveLocationTask> defaultSendLiveLocationTaskProvider;
        /**
         * Concrete factory for the send service. No numbered Provider of a
         * DefaultSendService.Factory type sits beside it, unlike most of the other concretely
         * typed room service slots.
         */
        private DefaultSendService_Factory defaultSendServiceProvider;
        private Provider<DefaultSendStateTask> defaultSendStateTaskProvider;
        private Provider<DefaultSendStaticLocationTask> defaultSendStaticLocationTaskProvider;
        private Provider<DefaultSendToDeviceTask> defaultSendToDeviceTaskProvider;
        private Provider<DefaultSendTypingTask> defaultSendTypingTaskProvider;
        private Provider<DefaultSendVerificationMessageTask> defaultSendVerificationMessageTaskProvider;
        private Provider<DefaultSessionAccountDataService> defaultSessionAccountDataServiceProvider;
        /**
         * Handle to DefaultSession itself. Anything built with a DefaultSession dependency, such
         * as the sync task, obtains the session object through this field.
         */
        private Provider<DefaultSession> defaultSessionProvider;
        private Provider<DefaultSetAvatarUrlTask> defaultSetAvatarUrlTaskProvider;
        private Provider<DefaultSetDeviceNameTask> defaultSetDeviceNameTaskProvider;
        private Provider<DefaultSetDisplayNameTask> defaultSetDisplayNameTaskProvider;
        private Provider<DefaultSetPresenceTask> defaultSetPresenceTaskProvider;
        private Provider<DefaultSetReadMarkersTask> defaultSetReadMarkersTaskProvider;
        private Provider<DefaultSetRoomDirectoryVisibilityTask> defaultSetRoomDirectoryVisibilityTaskProvider;
        private Provider<DefaultSetRoomNotificationStateTask> defaultSetRoomNotificationStateTaskProvider;
        private Provider<DefaultSharedSecretStorageService> defaultSharedSecretStorageServiceProvider;
        private Provider<DefaultSign3pidInvitationTask> defaultSign3pidInvitationTaskProvider;
        private Provider<DefaultSignInAgainTask> defaultSignInAgainTaskProvider;
        private Provider<DefaultSignOutService> defaultSignOutServiceProvider;
        private Provider<DefaultSignOutTask> defaultSignOutTaskProvider;
        private Provider<DefaultSpaceGetter> defaultSpaceGetterProvider;
        private Provider<DefaultSpaceService> defaultSpaceServiceProvider;
        private Provider<DefaultStartLiveLocationShareTask> defaultStartLiveLocationShareTaskProvider;
        /**
         * Concrete factory for DefaultStateService. Its nested Factory counterpart is
         * factoryProvider10, whose number does not follow its position in the list.
         */
        private DefaultStateService_Factory defaultStateServiceProvider;
        private Provider<DefaultStopLiveLocationShareTask> defaultStopLiveLocationShareTaskProvider;
        private Provider<DefaultStoreSessionsDataTask> defaultStoreSessionsDataTaskProvider;
        private Provider<DefaultSyncPollsTask> defaultSyncPollsTaskProvider;
        private Provider<DefaultSyncService> defaultSyncServiceProvider;
        /**
         * Sync handle. A DefaultSyncTask pulls in the sync API, response handler, token store,
         * session, listeners, sequencer, file stores, capabilities task and current-filter task,
         * so this is one of the widest dependency chains in the component.
         */
        private Provider<DefaultSyncTask> defaultSyncTaskProvider;
        /**
         * Concrete factory for DefaultTagsService. It is paired by type with factoryProvider17.
         */
        private DefaultTagsService_Factory defaultTagsServiceProvider;
        private Provider<DefaultTermsService> defaultTermsServiceProvider;
        private Provider<DefaultThirdPartyService> defaultThirdPartyServiceProvider;
        /**
         * Concrete factory for the local threads service. It is declared separately from the
         * non-local threads service factory on the next line, so the two are wired independently.
         */
        private DefaultThreadsLocalService_Factory defaultThreadsLocalServiceProvider;
        private DefaultThreadsService_Factory defaultThreadsServiceProvider;
        /**
         * Concrete factory for DefaultTimelineService. No numbered Provider of a nested timeline
         * Factory type sits beside it.
         */
        private DefaultTimelineService_Factory defaultTimelineServiceProvider;
        private Provider<DefaultToDeviceService> defaultToDeviceServiceProvider;
        private Provider<DefaultTogglePusherTask> defaultTogglePusherTaskProvider;
        /**
         * Concrete factory for DefaultTypingService. It is distinct from factoryProvider15, which
         * yields DefaultTypingService.Factory, and from the session-wide typing users tracker two
         * lines below.
         */
        private DefaultTypingService_Factory defaultTypingServiceProvider;
        private Provider<DefaultTypingUsersTracker> defaultTypingUsersTrackerProvider;
        private Provider<DefaultUnbindThreePidsTask> defaultUnbindThreePidsTaskProvider;
        private Provider<DefaultUpdateBreadcrumbsTask> defaultUpdateBreadcrumbsTaskProvider;
        private Provider<DefaultUpdateIgnoredUserIdsTask> defaultUpdateIgnoredUserIdsTaskProvider;
        private Provider<DefaultUpdateKeysBackupVersionTask> defaultUpdateKeysBackupVersionTaskProvider;
        private Provider<DefaultUpdatePushRuleActionsTask> defaultUpdatePushRuleActionsTaskProvider;
        private Provider<DefaultUpdatePushRuleEnableStatusTask> defaultUpdatePushRuleEnableStatusTaskProvider;
        private Provider<DefaultUpdateRoomAccountDataTask> defaultUpdateRoomAccountDataTaskProvider;
        private Provider<DefaultUpdateUserAccountDataTask> defaultUpdateUserAccountDataTaskProvider;
        private Provider<DefaultUploadKeysTask> defaultUploadKeysTaskProvider;
        private Provider<DefaultUploadSignaturesTask> defaultUploadSignaturesTaskProvider;
        private Provider<DefaultUploadSigningKeysTask> defaultUploadSigningKeysTaskProvider;
        /**
         * Concrete factory for DefaultUploadsService. It is paired by type with factoryProvider11.
         */
        private DefaultUploadsService_Factory defaultUploadsServiceProvider;
        private Provider<DefaultUserService> defaultUserServiceProvider;
        private Provider<DefaultValidateSmsCodeTask> defaultValidateSmsCodeTaskProvider;
        private Provider<DefaultWidgetPostAPIMediator> defaultWidgetPostAPIMediatorProvider;
        private Provider<DefaultWidgetService> defaultWidgetServiceProvider;
        private Provider<DefaultWidgetURLFormatter> defaultWidgetURLFormatterProvider;
        /**
         * Work manager configuration handle. The object is built from the session credentials and
         * the homeserver capabilities data source.
         */
        private Provider<DefaultWorkManagerConfig> defaultWorkManagerConfigProvider;
        /**
         * The Device entry is held as its concrete Device_Factory class, not as a Provider.
         */
        private Device_Factory deviceProvider;
        private Provider<DirectChatsHelper> directChatsHelperProvider;
        /**
         * Content scanner slot typed as the disabled scanner implementation. Every content URL
         * resolver built from it receives that disabled variant.
         */
        private Provider<DisabledContentScannerService> disabledContentScannerServiceProvider;
        private Provider<DisplayNameResolver> displayNameResolverProvider;
        private Provider<DownloadProgressInterceptor> downloadProgressInterceptorProvider;
        private Provider<DraftRepository> draftRepositoryProvider;
        private Provider<EncryptEventContentUseCase> encryptEventContentUseCaseProvider;
        private Provider<EnsureUsersKeysUseCase> ensureUsersKeysUseCaseProvider;
        /**
         * Decryptor handle. An EventDecryptor wraps a DecryptRoomEventUseCase, which itself wraps
         * the Rust crypto service.
         */
        private Provider<EventDecryptor> eventDecryptorProvider;
        private Provider<EventEditValidator> eventEditValidatorProvider;
        private Provider<EventEditor> eventEditorProvider;
        private Provider<EventInsertLiveObserver> eventInsertLiveObserverProvider;
        private Provider<EventRelationsAggregationProcessor> eventRelationsAggregationProcessorProvider;
        private Provider<EventSenderProcessorCoroutine> eventSenderProcessorCoroutineProvider;
        /**
         * Numbered suffixes do not follow type order. factoryProvider holds the SAS verification
         * Factory, factoryProvider2 the QR code verification Factory, and 10 to 23 hold nested
         * Factory types of room services. Always read the declared type before reusing one of
         * these slots.
         */
        private Provider<SasVerification.Factory> factoryProvider;
        private Provider<DefaultStateService.Factory> factoryProvider10;
        private Provider<DefaultUploadsService.Factory> factoryProvider11;
        private Provider<DefaultReportingService.Factory> factoryProvider12;
        private Provider<DefaultRoomCallService.Factory> factoryProvider13;
        private Provider<DefaultReadService.Factory> factoryProvider14;
        private Provider<DefaultTypingService.Factory> factoryProvider15;
        /**
         * Alias and membership service Factory handles have no concrete *_Factory field alongside
         * them. They are reachable only through these numbered Provider slots.
         */
        private Provider<DefaultAliasService.Factory> factoryProvider16;
        private Provider<DefaultTagsService.Factory> factoryProvider17;
        private Provider<DefaultRelationService.Factory> factoryProvider18;
        private Provider<DefaultRoomCryptoService.Factory> factoryProvider19;
        private Provider<QrCodeVerification.Factory> factoryProvider2;
        private Provider<DefaultMembershipService.Factory> factoryProvider20;
        private Provider<DefaultRoomPushRuleService.Factory> factoryProvider21;
        private Provider<DefaultRoomVersionService.Factory> factoryProvider22;
        /**
         * The last numbered slot. Adding a new nested Factory handle means choosing a free number,
         * because the existing numbers are not reused or reordered by type.
         */
        private Provider<DefaultRoomAccountDataService.Factory> factoryProvider23;
    }
}
