package app.error;

import dagger.internal.d_2;

public final class RxErrorHandlerFactory implements d_2<RxErrorHandler> {

    /**
     * Returns a new handler on each call; no instance is shared.
     */
    public static RxErrorHandler create() {
        return new RxErrorHandler();
    }
}
