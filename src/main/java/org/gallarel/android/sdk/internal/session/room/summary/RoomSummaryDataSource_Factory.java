package org.gallarel.android.sdk.internal.session.room.summary;

import dagger.internal.Factory;

import lc.a_2;

import org.gallarel.android.sdk.internal.database.mapper.LocalRoomSummaryMapper;
import org.gallarel.android.sdk.internal.database.mapper.RoomSummaryMapper;
import org.gallarel.android.sdk.internal.query.QueryStringValueProcessor;
import sb.d_2;

/**
 * Builds a RoomSummaryDataSource from four providers. Nothing is cached here: every get() call
 * constructs a new data source.
 */
public final class RoomSummaryDataSource_Factory implements Factory<RoomSummaryDataSource> {
  private final a_2<d_2> monarchyProvider;

  private final a_2<RoomSummaryMapper> roomSummaryMapperProvider;

  private final a_2<LocalRoomSummaryMapper> localRoomSummaryMapperProvider;

  private final a_2<QueryStringValueProcessor> queryStringValueProcessorProvider;

  public RoomSummaryDataSource_Factory(a_2<d_2> monarchyProvider,
      a_2<RoomSummaryMapper> roomSummaryMapperProvider,
      a_2<LocalRoomSummaryMapper> localRoomSummaryMapperProvider,
      a_2<QueryStringValueProcessor> queryStringValueProcessorProvider) {
    this.monarchyProvider = monarchyProvider;
    this.roomSummaryMapperProvider = roomSummaryMapperProvider;
    this.localRoomSummaryMapperProvider = localRoomSummaryMapperProvider;
    this.queryStringValueProcessorProvider = queryStringValueProcessorProvider;
  }

  @Override
  public RoomSummaryDataSource get() {
    // Each provider is called once per get(), and the arguments follow RoomSummaryDataSource's
    // constructor order; any change there must be mirrored here and in newInstance.
    return newInstance(monarchyProvider.get(), roomSummaryMapperProvider.get(), localRoomSummaryMapperProvider.get(), queryStringValueProcessorProvider.get());
  }

  public static RoomSummaryDataSource_Factory create(a_2<d_2> monarchyProvider,
      a_2<RoomSummaryMapper> roomSummaryMapperProvider,
      a_2<LocalRoomSummaryMapper> localRoomSummaryMapperProvider,
      a_2<QueryStringValueProcessor> queryStringValueProcessorProvider) {
    return new RoomSummaryDataSource_Factory(monarchyProvider, roomSummaryMapperProvider, localRoomSummaryMapperProvider, queryStringValueProcessorProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the data source without going
   * through providers.
   */
  public static RoomSummaryDataSource newInstance(d_2 monarchy, RoomSummaryMapper roomSummaryMapper,
      LocalRoomSummaryMapper localRoomSummaryMapper, QueryStringValueProcessor queryStringValueProcessor) {
    return new RoomSummaryDataSource(monarchy, roomSummaryMapper, localRoomSummaryMapper, queryStringValueProcessor);
  }
}
