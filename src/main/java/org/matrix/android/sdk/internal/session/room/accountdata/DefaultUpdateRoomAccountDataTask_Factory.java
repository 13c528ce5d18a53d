/*
 * Supplies DefaultUpdateRoomAccountDataTask objects by pulling a RoomAPI, a user id string and a
 * GlobalErrorReceiver from three providers and passing them to the task's constructor. get builds
 * a new task on each call, and newInstance serves callers that already hold the three values.
 */
package org.matrix.android.sdk.internal.session.room.accountdata;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.network.GlobalErrorReceiver;
import org.matrix.android.sdk.internal.session.room.RoomAPI;

public final class DefaultUpdateRoomAccountDataTask_Factory implements Factory<DefaultUpdateRoomAccountDataTask> {
    private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;
    private final Provider<RoomAPI> roomApiProvider;
    private final Provider<String> userIdProvider;

    /**
     * Parameters arrive in the order API, user id, error receiver, which is also the argument
     * order that get passes to newInstance.
     */
    public DefaultUpdateRoomAccountDataTask_Factory(Provider<RoomAPI> roomApiProvider, Provider<String> userIdProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
        this.roomApiProvider = roomApiProvider;
        this.userIdProvider = userIdProvider;
        this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    }

    public static DefaultUpdateRoomAccountDataTask_Factory create(Provider<RoomAPI> roomApiProvider, Provider<String> userIdProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider) {
        return new DefaultUpdateRoomAccountDataTask_Factory(roomApiProvider, userIdProvider, globalErrorReceiverProvider);
    }

    public static DefaultUpdateRoomAccountDataTask newInstance(RoomAPI roomAPI, String str, GlobalErrorReceiver globalErrorReceiver) {
        return new DefaultUpdateRoomAccountDataTask(roomAPI, str, globalErrorReceiver);
    }

    @Override
    public DefaultUpdateRoomAccountDataTask get() {
        // The user id is read from its provider on every call, so each task gets whatever string
        // that provider returns at that moment.
        return newInstance(this.roomApiProvider.get(), this.userIdProvider.get(), this.globalErrorReceiverProvider.get());
    }
}
