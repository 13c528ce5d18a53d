/*
 * Supplies LocalRoomSummaryMapper objects by wrapping a RoomSummaryMapper from a provider;
 * create() builds the factory, and each get() resolves a RoomSummaryMapper and passes it to
 * newInstance().
 */
package org.matrix.android.sdk.internal.database.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Resolving the inner RoomSummaryMapper also resolves its own dependencies, the timeline event
 * mapper and the typing tracker.
 */
public final class LocalRoomSummaryMapper_Factory implements Factory<LocalRoomSummaryMapper> {
  private final Provider<RoomSummaryMapper> roomSummaryMapperProvider;

  public LocalRoomSummaryMapper_Factory(Provider<RoomSummaryMapper> roomSummaryMapperProvider) {
    this.roomSummaryMapperProvider = roomSummaryMapperProvider;
  }

  @Override
  public LocalRoomSummaryMapper get() {
    // Each call resolves the inner mapper again, so unless its provider is scoped, every
    // LocalRoomSummaryMapper gets its own RoomSummaryMapper.
    return newInstance(roomSummaryMapperProvider.get());
  }

  public static LocalRoomSummaryMapper_Factory create(
      Provider<RoomSummaryMapper> roomSummaryMapperProvider) {
    return new LocalRoomSummaryMapper_Factory(roomSummaryMapperProvider);
  }

  public static LocalRoomSummaryMapper newInstance(RoomSummaryMapper roomSummaryMapper) {
    return new LocalRoomSummaryMapper(roomSummaryMapper);
  }
}
