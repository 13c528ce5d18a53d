/*
 * Builds a DefaultRoomAccountDataService for one room at a time. The caller supplies the room id,
 * and the data source and update task come from the two held providers on each call. create wraps
 * the providers in a factory, newInstance wires values that are already resolved, and get joins
 * the two.
 */
package org.matrix.android.sdk.internal.session.room.accountdata;

import javax.inject.Provider;

public final class DefaultRoomAccountDataService_Factory {
    private final Provider<RoomAccountDataDataSource> dataSourceProvider;
    private final Provider<UpdateRoomAccountDataTask> updateRoomAccountDataTaskProvider;

    public DefaultRoomAccountDataService_Factory(Provider<RoomAccountDataDataSource> dataSourceProvider, Provider<UpdateRoomAccountDataTask> updateRoomAccountDataTaskProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.updateRoomAccountDataTaskProvider = updateRoomAccountDataTaskProvider;
    }

    public static DefaultRoomAccountDataService_Factory create(Provider<RoomAccountDataDataSource> dataSourceProvider, Provider<UpdateRoomAccountDataTask> updateRoomAccountDataTaskProvider) {
        return new DefaultRoomAccountDataService_Factory(dataSourceProvider, updateRoomAccountDataTaskProvider);
    }

    public static DefaultRoomAccountDataService newInstance(String roomId, RoomAccountDataDataSource dataSource, UpdateRoomAccountDataTask updateRoomAccountDataTask) {
        return new DefaultRoomAccountDataService(roomId, dataSource, updateRoomAccountDataTask);
    }

    /**
     * Both providers are asked again on every call, so two services share a data source or task
     * only if those providers return the same object. roomId is passed through unchecked.
     */
    public DefaultRoomAccountDataService get(String roomId) {
        return newInstance(roomId, this.dataSourceProvider.get(), this.updateRoomAccountDataTaskProvider.get());
    }
}
