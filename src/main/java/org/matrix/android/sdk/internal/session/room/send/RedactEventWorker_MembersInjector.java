/*
 * Injects three fields into an already built RedactEventWorker: the room API, the global error
 * receiver and the redact-event task. injectMembers pulls one value from each provider and hands
 * it to the matching static setter, which assigns the field directly.
 */
package org.matrix.android.sdk.internal.session.room.send;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.crypto.tasks.RedactEventTask;
import org.matrix.android.sdk.internal.network.GlobalErrorReceiver;
import org.matrix.android.sdk.internal.session.room.RoomAPI;

import dagger.MembersInjector;

public final class RedactEventWorker_MembersInjector implements MembersInjector<RedactEventWorker> {
    private final Provider<RoomAPI> roomAPIProvider;

    private final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

    private final Provider<RedactEventTask> redactEventTaskProvider;

    public RedactEventWorker_MembersInjector(Provider<RoomAPI> roomAPIProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider, Provider<RedactEventTask> redactEventTaskProvider) {
        this.roomAPIProvider = roomAPIProvider;
        this.globalErrorReceiverProvider = globalErrorReceiverProvider;
        this.redactEventTaskProvider = redactEventTaskProvider;
    }

    public static MembersInjector<RedactEventWorker> create(Provider<RoomAPI> roomAPIProvider, Provider<GlobalErrorReceiver> globalErrorReceiverProvider, Provider<RedactEventTask> redactEventTaskProvider) {
        return new RedactEventWorker_MembersInjector(roomAPIProvider, globalErrorReceiverProvider, redactEventTaskProvider);
    }

    /**
     * Sets the fields in the order room API, error receiver, redact task; no value is checked for
     * null before it is assigned.
     */
    @Override
    public void injectMembers(RedactEventWorker instance) {
        injectRoomAPI(instance, roomAPIProvider.get());
        injectGlobalErrorReceiver(instance, globalErrorReceiverProvider.get());
        injectRedactEventTask(instance, redactEventTaskProvider.get());
    }

    /**
     * Assigns the worker's field directly, with no check, so that field must be visible from this
     * class's package.
     */
    public static void injectRoomAPI(RedactEventWorker instance, RoomAPI roomAPI) {
        instance.roomAPI = roomAPI;
    }

    public static void injectGlobalErrorReceiver(RedactEventWorker instance,
            GlobalErrorReceiver globalErrorReceiver) {
        instance.globalErrorReceiver = globalErrorReceiver;
    }

    public static void injectRedactEventTask(RedactEventWorker instance,
            RedactEventTask redactEventTask) {
        instance.redactEventTask = redactEventTask;
    }
}
