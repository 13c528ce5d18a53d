/*
 * Builds the Matrix chat adapter objects and hands each one out under its api interface. The
 * client facade is made from the Android Context, and the room facade wraps that client. The
 * messaging and media facades each take both the client and the room facade, so all four work over
 * whatever client instance the caller passes in. Each provide method constructs a new object and
 * nothing here caches it, so sharing is up to the caller.
 */
package app.di4;

import android.content.Context;

import ru.yandex.garvavo.matrix.adapter.api.MatrixFacade;
import ru.yandex.garvavo.matrix.adapter.api.MatrixMediaFacade;
import ru.yandex.garvavo.matrix.adapter.api.MatrixMessagingFacade;
import ru.yandex.garvavo.matrix.adapter.api.MatrixRoomFacade;
import ru.yandex.garvavo.matrix.adapter.impl.MatrixFacadeImpl;
import ru.yandex.garvavo.matrix.adapter.impl.MatrixMediaFacadeImpl;
import ru.yandex.garvavo.matrix.adapter.impl.MatrixMessagingFacadeImpl;
import ru.yandex.garvavo.matrix.adapter.impl.MatrixRoomFacadeImpl;
import ru.yandex.garvavo.matrix.adapter.mapper.EventMapperService;

/**
 * The Matrix chat adapters: one client facade over the SDK session, the room, messaging and media
 * facades built on it, each handed out under its api interface.
 */
public class MatrixModule {

    /**
     * Each call makes a new client facade, so a caller that needs one shared client must keep this
     * result and pass it to every other provider here.
     */
    public MatrixFacadeImpl provideMatrixFacadeImpl(Context context) {
        return new MatrixFacadeImpl(context);
    }

    public MatrixFacade bindMatrixFacade(MatrixFacadeImpl impl) {
        return impl;
    }

    public MatrixRoomFacadeImpl provideRoomFacadeImpl(MatrixFacadeImpl matrixFacade) {
        return new MatrixRoomFacadeImpl(matrixFacade);
    }

    public MatrixRoomFacade provideRoomFacade(MatrixRoomFacadeImpl impl) {
        return impl;
    }

    /**
     * Needs the room facade as well, so provideRoomFacadeImpl must run first. Pass it the same
     * client the room facade wraps, or the two adapters sit on different clients.
     */
    public MatrixMessagingFacadeImpl provideMatrixMessagingFacadeImpl(MatrixFacadeImpl matrixFacade, MatrixRoomFacadeImpl roomFacade) {
        return new MatrixMessagingFacadeImpl(matrixFacade, roomFacade);
    }

    public MatrixMessagingFacade provideMessagingFacade(MatrixMessagingFacadeImpl impl) {
        return impl;
    }

    public MatrixMediaFacadeImpl provideMatrixMediaFacadeImpl(MatrixFacadeImpl matrixFacade, MatrixRoomFacadeImpl roomFacade) {
        return new MatrixMediaFacadeImpl(matrixFacade, roomFacade);
    }

    public MatrixMediaFacade provideMatrixMediaFacade(MatrixMediaFacadeImpl impl) {
        return impl;
    }

    public EventMapperService provideEventMapperService() {
        return new EventMapperService();
    }
}
