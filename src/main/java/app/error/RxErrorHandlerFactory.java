/*
 * Dagger factory with no dependencies that builds a new RxErrorHandler on every get call.
 */
package app.error;

import dagger.internal.Factory;

public final class RxErrorHandlerFactory implements Factory<RxErrorHandler> {

    public static RxErrorHandler create() {
        return new RxErrorHandler();
    }

    @Override
    public RxErrorHandler get() {
        return create();
    }
}
