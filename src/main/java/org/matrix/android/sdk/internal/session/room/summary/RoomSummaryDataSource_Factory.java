/*
 * Builds RoomSummaryDataSource objects by holding four providers and, on each get(), pulling one
 * value from each and passing them to the RoomSummaryDataSource constructor through newInstance.
 * The static create method turns ready providers into this factory, while newInstance lets a
 * caller that already holds the four dependencies skip the providers entirely.
 */
package org.matrix.android.sdk.internal.session.room.summary;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.database.mapper.LocalRoomSummaryMapper;
import org.matrix.android.sdk.internal.database.mapper.RoomSummaryMapper;
import org.matrix.android.sdk.internal.query.QueryStringValueProcessor;
import monarchy.Monarchy;

public final class RoomSummaryDataSource_Factory implements Factory<RoomSummaryDataSource> {
  /**
   * Providers are only stored here and are first queried inside get(), so building the factory
   * resolves no dependency.
   */
  private final Provider<Monarchy> monarchyProvider;

  private final Provider<RoomSummaryMapper> roomSummaryMapperProvider;

  private final Provider<LocalRoomSummaryMapper> localRoomSummaryMapperProvider;

  private final Provider<QueryStringValueProcessor> queryStringValueProcessorProvider;

  public RoomSummaryDataSource_Factory(Provider<Monarchy> monarchyProvider,
      Provider<RoomSummaryMapper> roomSummaryMapperProvider,
      Provider<LocalRoomSummaryMapper> localRoomSummaryMapperProvider,
      Provider<QueryStringValueProcessor> queryStringValueProcessorProvider) {
    this.monarchyProvider = monarchyProvider;
    this.roomSummaryMapperProvider = roomSummaryMapperProvider;
    this.localRoomSummaryMapperProvider = localRoomSummaryMapperProvider;
    this.queryStringValueProcessorProvider = queryStringValueProcessorProvider;
  }

  /**
   * Each call constructs a new RoomSummaryDataSource, and whether the four dependencies are shared
   * between calls depends only on what the providers return. Java evaluates the arguments left to
   * right, so the Monarchy provider is asked first and the query processor last.
   */
  @Override
  public RoomSummaryDataSource get() {
    return newInstance(monarchyProvider.get(), roomSummaryMapperProvider.get(), localRoomSummaryMapperProvider.get(), queryStringValueProcessorProvider.get());
  }

  public static RoomSummaryDataSource_Factory create(Provider<Monarchy> monarchyProvider,
      Provider<RoomSummaryMapper> roomSummaryMapperProvider,
      Provider<LocalRoomSummaryMapper> localRoomSummaryMapperProvider,
      Provider<QueryStringValueProcessor> queryStringValueProcessorProvider) {
    return new RoomSummaryDataSource_Factory(monarchyProvider, roomSummaryMapperProvider, localRoomSummaryMapperProvider, queryStringValueProcessorProvider);
  }

  public static RoomSummaryDataSource newInstance(Monarchy monarchy, RoomSummaryMapper roomSummaryMapper,
      LocalRoomSummaryMapper localRoomSummaryMapper, QueryStringValueProcessor queryStringValueProcessor) {
    return new RoomSummaryDataSource(monarchy, roomSummaryMapper, localRoomSummaryMapper, queryStringValueProcessor);
  }
}
