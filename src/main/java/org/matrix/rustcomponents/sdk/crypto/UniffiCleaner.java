/*
 * Contract for registering cleanup: register ties a Runnable to an object and returns a Cleanable
 * handle that exposes clean. COMPANION is a memberless singleton holder.
 */
package org.matrix.rustcomponents.sdk.crypto;

public interface UniffiCleaner {
    Companion COMPANION = Companion.INSTANCE;

    Cleanable register(Object obj, Runnable runnable);

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }

    public interface Cleanable {
        void clean();
    }
}
