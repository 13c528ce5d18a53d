/*
 * Assembles a DefaultRoomFactory from twenty-one nested service Factory objects and three plain
 * collaborators: the room summary data source, the via-parameter finder and the coroutine
 * dispatchers. The injection graph builds this class through create or the constructor, and both
 * only store the providers in final fields. get() then resolves every provider in declaration
 * order and passes the results to newInstance, which calls DefaultRoomFactory's constructor. No
 * mutable state is kept, so one instance can serve any number of get() calls, and newInstance can
 * also be called on its own by code that already holds the collaborators.
 */
package org.matrix.android.sdk.internal.session.room;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.api.MatrixCoroutineDispatchers;
import org.matrix.android.sdk.internal.session.permalinks.ViaParameterFinder;
import org.matrix.android.sdk.internal.session.room.accountdata.DefaultRoomAccountDataService;
import org.matrix.android.sdk.internal.session.room.alias.DefaultAliasService;
import org.matrix.android.sdk.internal.session.room.call.DefaultRoomCallService;
import org.matrix.android.sdk.internal.session.room.crypto.DefaultRoomCryptoService;
import org.matrix.android.sdk.internal.session.room.draft.DefaultDraftService;
import org.matrix.android.sdk.internal.session.room.location.DefaultLocationSharingService;
import org.matrix.android.sdk.internal.session.room.membership.DefaultMembershipService;
import org.matrix.android.sdk.internal.session.room.notification.DefaultRoomPushRuleService;
import org.matrix.android.sdk.internal.session.room.poll.DefaultPollHistoryService;
import org.matrix.android.sdk.internal.session.room.read.DefaultReadService;
import org.matrix.android.sdk.internal.session.room.relation.DefaultRelationService;
import org.matrix.android.sdk.internal.session.room.reporting.DefaultReportingService;
import org.matrix.android.sdk.internal.session.room.send.DefaultSendService;
import org.matrix.android.sdk.internal.session.room.state.DefaultStateService;
import org.matrix.android.sdk.internal.session.room.summary.RoomSummaryDataSource;
import org.matrix.android.sdk.internal.session.room.tags.DefaultTagsService;
import org.matrix.android.sdk.internal.session.room.threads.DefaultThreadsService;
import org.matrix.android.sdk.internal.session.room.threads.local.DefaultThreadsLocalService;
import org.matrix.android.sdk.internal.session.room.timeline.DefaultTimelineService;
import org.matrix.android.sdk.internal.session.room.typing.DefaultTypingService;
import org.matrix.android.sdk.internal.session.room.uploads.DefaultUploadsService;
import org.matrix.android.sdk.internal.session.room.version.DefaultRoomVersionService;

/**
 * Supplies DefaultRoomFactory instances to the injection graph from twenty-four providers. It
 * keeps providers rather than resolved objects, so nothing is looked up until get() runs, and
 * every call to get() asks each provider again. Whether two factories share a collaborator depends
 * only on how that provider is scoped, not on this class.
 */
public final class DefaultRoomFactory_Factory implements Factory<DefaultRoomFactory> {
  /**
   * This field order matches the parameter order of the constructor, create, newInstance and
   * DefaultRoomFactory's own constructor. All twenty-four dependency types are distinct, so
   * swapping two arguments fails to compile rather than silently wiring the wrong service.
   */
  private final Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider;

  /**
   * This is a provider of the nested Factory type, not of DefaultTimelineService itself, so get()
   * hands DefaultRoomFactory a factory object rather than a service. The same holds for every
   * field below typed as a Provider of some Service.Factory.
   */
  private final Provider<DefaultTimelineService.Factory> timelineServiceFactoryProvider;

  /**
   * Threads and local threads come from two separate providers with distinct types,
   * DefaultThreadsService.Factory and DefaultThreadsLocalService.Factory. get() resolves them one
   * after the other as the third and fourth arguments, so they cannot be merged into one field
   * without changing DefaultRoomFactory's constructor.
   */
  private final Provider<DefaultThreadsService.Factory> threadsServiceFactoryProvider;

  private final Provider<DefaultThreadsLocalService.Factory> threadsLocalServiceFactoryProvider;

  private final Provider<DefaultSendService.Factory> sendServiceFactoryProvider;

  private final Provider<DefaultDraftService.Factory> draftServiceFactoryProvider;

  private final Provider<DefaultStateService.Factory> stateServiceFactoryProvider;

  private final Provider<DefaultUploadsService.Factory> uploadsServiceFactoryProvider;

  private final Provider<DefaultReportingService.Factory> reportingServiceFactoryProvider;

  /**
   * Field names follow the type without its Default prefix, as with DefaultRoomCallService.Factory
   * and roomCallServiceFactoryProvider. Each field name matches its constructor and create
   * parameter exactly, so a search by name finds all four places a dependency appears.
   */
  private final Provider<DefaultRoomCallService.Factory> roomCallServiceFactoryProvider;

  private final Provider<DefaultReadService.Factory> readServiceFactoryProvider;

  private final Provider<DefaultTypingService.Factory> typingServiceFactoryProvider;

  private final Provider<DefaultAliasService.Factory> aliasServiceFactoryProvider;

  private final Provider<DefaultTagsService.Factory> tagsServiceFactoryProvider;

  private final Provider<DefaultRelationService.Factory> relationServiceFactoryProvider;

  private final Provider<DefaultRoomCryptoService.Factory> roomCryptoServiceFactoryProvider;

  private final Provider<DefaultMembershipService.Factory> membershipServiceFactoryProvider;

  private final Provider<DefaultRoomPushRuleService.Factory> roomPushRuleServiceFactoryProvider;

  private final Provider<DefaultRoomVersionService.Factory> roomVersionServiceFactoryProvider;

  /**
   * This is the twentieth argument and the last Factory type in the run before ViaParameterFinder,
   * which is a plain collaborator.
   */
  private final Provider<DefaultRoomAccountDataService.Factory> roomAccountDataServiceFactoryProvider;

  /**
   * This is one of only three fields whose provider yields a collaborator rather than a nested
   * Factory; the other two are roomSummaryDataSourceProvider and coroutineDispatchersProvider. Its
   * value goes to DefaultRoomFactory unchanged as the twenty-first argument.
   */
  private final Provider<ViaParameterFinder> viaParameterFinderProvider;

  private final Provider<DefaultLocationSharingService.Factory> locationSharingServiceFactoryProvider;

  /**
   * This is the twenty-third argument, resolved just before the dispatchers, so the poll history
   * factory is requested only after every earlier provider has returned.
   */
  private final Provider<DefaultPollHistoryService.Factory> pollHistoryServiceFactoryProvider;

  /**
   * This field is last in every parameter list, so its provider is asked only once the
   * twenty-three others have returned. Moving it earlier in the constructor signature would change
   * which providers get() reaches when one of them throws.
   */
  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * The providers are stored exactly as passed, with no null check. A null provider goes unnoticed
   * here and only shows up when get() dereferences it, as a NullPointerException.
   */
  public DefaultRoomFactory_Factory(
      Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider,
      Provider<DefaultTimelineService.Factory> timelineServiceFactoryProvider,
      Provider<DefaultThreadsService.Factory> threadsServiceFactoryProvider,
      Provider<DefaultThreadsLocalService.Factory> threadsLocalServiceFactoryProvider,
      Provider<DefaultSendService.Factory> sendServiceFactoryProvider,
      Provider<DefaultDraftService.Factory> draftServiceFactoryProvider,
      Provider<DefaultStateService.Factory> stateServiceFactoryProvider,
      Provider<DefaultUploadsService.Factory> uploadsServiceFactoryProvider,
      Provider<DefaultReportingService.Factory> reportingServiceFactoryProvider,
      Provider<DefaultRoomCallService.Factory> roomCallServiceFactoryProvider,
      Provider<DefaultReadService.Factory> readServiceFactoryProvider,
      Provider<DefaultTypingService.Factory> typingServiceFactoryProvider,
      Provider<DefaultAliasService.Factory> aliasServiceFactoryProvider,
      Provider<DefaultTagsService.Factory> tagsServiceFactoryProvider,
      Provider<DefaultRelationService.Factory> relationServiceFactoryProvider,
      Provider<DefaultRoomCryptoService.Factory> roomCryptoServiceFactoryProvider,
      Provider<DefaultMembershipService.Factory> membershipServiceFactoryProvider,
      Provider<DefaultRoomPushRuleService.Factory> roomPushRuleServiceFactoryProvider,
      Provider<DefaultRoomVersionService.Factory> roomVersionServiceFactoryProvider,
      Provider<DefaultRoomAccountDataService.Factory> roomAccountDataServiceFactoryProvider,
      Provider<ViaParameterFinder> viaParameterFinderProvider,
      Provider<DefaultLocationSharingService.Factory> locationSharingServiceFactoryProvider,
      Provider<DefaultPollHistoryService.Factory> pollHistoryServiceFactoryProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
    // Each parameter is copied into the field of the same name. Every field is final and assigned
    // only here, so a constructed factory can never be pointed at other providers. The order of
    // these assignments has no effect, because none of them calls a provider.
    this.roomSummaryDataSourceProvider = roomSummaryDataSourceProvider;
    this.timelineServiceFactoryProvider = timelineServiceFactoryProvider;
    this.threadsServiceFactoryProvider = threadsServiceFactoryProvider;
    this.threadsLocalServiceFactoryProvider = threadsLocalServiceFactoryProvider;
    this.sendServiceFactoryProvider = sendServiceFactoryProvider;
    this.draftServiceFactoryProvider = draftServiceFactoryProvider;
    this.stateServiceFactoryProvider = stateServiceFactoryProvider;
    this.uploadsServiceFactoryProvider = uploadsServiceFactoryProvider;
    this.reportingServiceFactoryProvider = reportingServiceFactoryProvider;
    this.roomCallServiceFactoryProvider = roomCallServiceFactoryProvider;
    this.readServiceFactoryProvider = readServiceFactoryProvider;
    this.typingServiceFactoryProvider = typingServiceFactoryProvider;
    this.aliasServiceFactoryProvider = aliasServiceFactoryProvider;
    this.tagsServiceFactoryProvider = tagsServiceFactoryProvider;
    this.relationServiceFactoryProvider = relationServiceFactoryProvider;
    this.roomCryptoServiceFactoryProvider = roomCryptoServiceFactoryProvider;
    this.membershipServiceFactoryProvider = membershipServiceFactoryProvider;
    this.roomPushRuleServiceFactoryProvider = roomPushRuleServiceFactoryProvider;
    this.roomVersionServiceFactoryProvider = roomVersionServiceFactoryProvider;
    this.roomAccountDataServiceFactoryProvider = roomAccountDataServiceFactoryProvider;
    this.viaParameterFinderProvider = viaParameterFinderProvider;
    this.locationSharingServiceFactoryProvider = locationSharingServiceFactoryProvider;
    this.pollHistoryServiceFactoryProvider = pollHistoryServiceFactoryProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  /**
   * Equivalent to calling the constructor with the same arguments in the same order. Nothing is
   * resolved at this point.
   */
  public static DefaultRoomFactory_Factory create(
      Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider,
      Provider<DefaultTimelineService.Factory> timelineServiceFactoryProvider,
      Provider<DefaultThreadsService.Factory> threadsServiceFactoryProvider,
      Provider<DefaultThreadsLocalService.Factory> threadsLocalServiceFactoryProvider,
      Provider<DefaultSendService.Factory> sendServiceFactoryProvider,
      Provider<DefaultDraftService.Factory> draftServiceFactoryProvider,
      Provider<DefaultStateService.Factory> stateServiceFactoryProvider,
      Provider<DefaultUploadsService.Factory> uploadsServiceFactoryProvider,
      Provider<DefaultReportingService.Factory> reportingServiceFactoryProvider,
      Provider<DefaultRoomCallService.Factory> roomCallServiceFactoryProvider,
      Provider<DefaultReadService.Factory> readServiceFactoryProvider,
      Provider<DefaultTypingService.Factory> typingServiceFactoryProvider,
      Provider<DefaultAliasService.Factory> aliasServiceFactoryProvider,
      Provider<DefaultTagsService.Factory> tagsServiceFactoryProvider,
      Provider<DefaultRelationService.Factory> relationServiceFactoryProvider,
      Provider<DefaultRoomCryptoService.Factory> roomCryptoServiceFactoryProvider,
      Provider<DefaultMembershipService.Factory> membershipServiceFactoryProvider,
      Provider<DefaultRoomPushRuleService.Factory> roomPushRuleServiceFactoryProvider,
      Provider<DefaultRoomVersionService.Factory> roomVersionServiceFactoryProvider,
      Provider<DefaultRoomAccountDataService.Factory> roomAccountDataServiceFactoryProvider,
      Provider<ViaParameterFinder> viaParameterFinderProvider,
      Provider<DefaultLocationSharingService.Factory> locationSharingServiceFactoryProvider,
      Provider<DefaultPollHistoryService.Factory> pollHistoryServiceFactoryProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
    // The twenty-four providers are passed on in the same positions they arrived in. All the types
    // are distinct, so a swap on this line fails to compile. This call and the constructor's
    // signature must change together.
    return new DefaultRoomFactory_Factory(roomSummaryDataSourceProvider, timelineServiceFactoryProvider, threadsServiceFactoryProvider, threadsLocalServiceFactoryProvider, sendServiceFactoryProvider, draftServiceFactoryProvider, stateServiceFactoryProvider, uploadsServiceFactoryProvider, reportingServiceFactoryProvider, roomCallServiceFactoryProvider, readServiceFactoryProvider, typingServiceFactoryProvider, aliasServiceFactoryProvider, tagsServiceFactoryProvider, relationServiceFactoryProvider, roomCryptoServiceFactoryProvider, membershipServiceFactoryProvider, roomPushRuleServiceFactoryProvider, roomVersionServiceFactoryProvider, roomAccountDataServiceFactoryProvider, viaParameterFinderProvider, locationSharingServiceFactoryProvider, pollHistoryServiceFactoryProvider, coroutineDispatchersProvider);
  }

  /**
   * Builds a DefaultRoomFactory straight from already resolved values and skips the providers
   * entirely. Callers that already hold the collaborators can use it without wrapping each one in
   * a provider. It returns a new object on every call, and nothing is cached here.
   */
  public static DefaultRoomFactory newInstance(RoomSummaryDataSource roomSummaryDataSource,
      DefaultTimelineService.Factory timelineServiceFactory,
      DefaultThreadsService.Factory threadsServiceFactory,
      DefaultThreadsLocalService.Factory threadsLocalServiceFactory,
      DefaultSendService.Factory sendServiceFactory,
      DefaultDraftService.Factory draftServiceFactory,
      DefaultStateService.Factory stateServiceFactory,
      DefaultUploadsService.Factory uploadsServiceFactory,
      DefaultReportingService.Factory reportingServiceFactory,
      DefaultRoomCallService.Factory roomCallServiceFactory,
      DefaultReadService.Factory readServiceFactory,
      DefaultTypingService.Factory typingServiceFactory,
      DefaultAliasService.Factory aliasServiceFactory, DefaultTagsService.Factory tagsServiceFactory,
      DefaultRelationService.Factory relationServiceFactory,
      DefaultRoomCryptoService.Factory roomCryptoServiceFactory,
      DefaultMembershipService.Factory membershipServiceFactory,
      DefaultRoomPushRuleService.Factory roomPushRuleServiceFactory,
      DefaultRoomVersionService.Factory roomVersionServiceFactory,
      DefaultRoomAccountDataService.Factory roomAccountDataServiceFactory,
      ViaParameterFinder viaParameterFinder,
      DefaultLocationSharingService.Factory locationSharingServiceFactory,
      DefaultPollHistoryService.Factory pollHistoryServiceFactory,
      MatrixCoroutineDispatchers coroutineDispatchers) {
    // The argument order must follow DefaultRoomFactory's constructor. Adding or removing a
    // dependency there means updating the field list, the constructor and create parameter lists,
    // this call and the call in get() together.
    return new DefaultRoomFactory(roomSummaryDataSource, timelineServiceFactory, threadsServiceFactory, threadsLocalServiceFactory, sendServiceFactory, draftServiceFactory, stateServiceFactory, uploadsServiceFactory, reportingServiceFactory, roomCallServiceFactory, readServiceFactory, typingServiceFactory, aliasServiceFactory, tagsServiceFactory, relationServiceFactory, roomCryptoServiceFactory, membershipServiceFactory, roomPushRuleServiceFactory, roomVersionServiceFactory, roomAccountDataServiceFactory, viaParameterFinder, locationSharingServiceFactory, pollHistoryServiceFactory, coroutineDispatchers);
  }

  /**
   * get() implements Provider's method, which Factory inherits. It resolves the providers and
   * delegates to newInstance, so the provider path and the direct path build DefaultRoomFactory
   * through one and the same constructor call. Each call returns a new DefaultRoomFactory, and
   * this class checks none of the resolved values for null before passing them on.
   */
  @Override
  public DefaultRoomFactory get() {
    // Java evaluates arguments left to right, so the providers are called in the order written. If
    // one throws, the ones after it are never called and no DefaultRoomFactory is built. For
    // example, a failure in viaParameterFinderProvider, the 21st argument, leaves the location
    // sharing, poll history and coroutine dispatchers providers untouched.
    return newInstance(roomSummaryDataSourceProvider.get(), timelineServiceFactoryProvider.get(), threadsServiceFactoryProvider.get(), threadsLocalServiceFactoryProvider.get(), sendServiceFactoryProvider.get(), draftServiceFactoryProvider.get(), stateServiceFactoryProvider.get(), uploadsServiceFactoryProvider.get(), reportingServiceFactoryProvider.get(), roomCallServiceFactoryProvider.get(), readServiceFactoryProvider.get(), typingServiceFactoryProvider.get(), aliasServiceFactoryProvider.get(), tagsServiceFactoryProvider.get(), relationServiceFactoryProvider.get(), roomCryptoServiceFactoryProvider.get(), membershipServiceFactoryProvider.get(), roomPushRuleServiceFactoryProvider.get(), roomVersionServiceFactoryProvider.get(), roomAccountDataServiceFactoryProvider.get(), viaParameterFinderProvider.get(), locationSharingServiceFactoryProvider.get(), pollHistoryServiceFactoryProvider.get(), coroutineDispatchersProvider.get());
  }
}
