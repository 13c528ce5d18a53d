/*
 * Builds RoomSummaryMapper from a TimelineEventMapper and a TypingUsersTracker. get() resolves
 * both providers and passes them to newInstance. The TimelineEventMapper provider sits at the end
 * of a chain: TimelineEventMapper needs a ReadReceiptsSummaryMapper, which in turn needs a
 * RealmSessionProvider. Getting one room summary mapper can therefore build the whole chain.
 */
package org.matrix.android.sdk.internal.database.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.api.session.typing.TypingUsersTracker;

public final class RoomSummaryMapper_Factory implements Factory<RoomSummaryMapper> {
  private final Provider<TimelineEventMapper> timelineEventMapperProvider;

  private final Provider<TypingUsersTracker> typingUsersTrackerProvider;

  public RoomSummaryMapper_Factory(Provider<TimelineEventMapper> timelineEventMapperProvider,
      Provider<TypingUsersTracker> typingUsersTrackerProvider) {
    this.timelineEventMapperProvider = timelineEventMapperProvider;
    this.typingUsersTrackerProvider = typingUsersTrackerProvider;
  }

  @Override
  public RoomSummaryMapper get() {
    // The timeline mapper is resolved before the typing tracker, in the same order as the
    // constructor parameters.
    return newInstance(timelineEventMapperProvider.get(), typingUsersTrackerProvider.get());
  }

  public static RoomSummaryMapper_Factory create(
      Provider<TimelineEventMapper> timelineEventMapperProvider,
      Provider<TypingUsersTracker> typingUsersTrackerProvider) {
    return new RoomSummaryMapper_Factory(timelineEventMapperProvider, typingUsersTrackerProvider);
  }

  public static RoomSummaryMapper newInstance(TimelineEventMapper timelineEventMapper,
      TypingUsersTracker typingUsersTracker) {
    // The mapper receives the objects themselves, not the providers, so later changes to the
    // providers do not affect a mapper that already exists.
    return new RoomSummaryMapper(timelineEventMapper, typingUsersTracker);
  }
}
