/*
 * Stateless Dagger factory: create always returns one shared factory, while get builds a new
 * NoOpSyncCallbacks on every call.
 */
package app.sync;

import dagger.internal.Factory;

public final class NoOpSyncCallbacksFactory implements Factory<NoOpSyncCallbacks> {
    /**
     * The nested holder class is initialised by the JVM only on first access, which makes INSTANCE
     * a lazily created singleton without explicit locking.
     */
    public static final class InstanceHolder {
        public static final NoOpSyncCallbacksFactory INSTANCE = new NoOpSyncCallbacksFactory();

        public static NoOpSyncCallbacksFactory instance() {
            return INSTANCE;
        }
    }

    public static NoOpSyncCallbacksFactory create() {
        return InstanceHolder.instance();
    }

    public static NoOpSyncCallbacks newInstance() {
        return new NoOpSyncCallbacks();
    }

    @Override
    public NoOpSyncCallbacks get() {
        return newInstance();
    }
}
