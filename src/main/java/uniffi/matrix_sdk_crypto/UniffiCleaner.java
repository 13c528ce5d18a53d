/*
 * register pairs an object with a cleanup task and returns a Cleanable handle; Companion is an
 * empty singleton.
 */
package uniffi.matrix_sdk_crypto;

public interface UniffiCleaner {
    Companion COMPANION = Companion.INSTANCE;

    Cleanable register(Object value, Runnable cleanUpTask);

    public static interface Cleanable {
        void clean();
    }

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {}
    }
}
