/*
 * Implements UniffiCleaner on top of one java.lang.ref.Cleaner, wrapping each registration in
 * JavaLangRefCleanable.
 */
package uniffi.matrix_sdk_crypto

import java.lang.ref.Cleaner

internal class JavaLangRefCleaner : UniffiCleaner {
    /**
     * Cleaner.create starts a cleaner thread shared by every registration made through this
     * instance.
     */
    val cleaner = Cleaner.create()

    /**
     * cleanUpTask must not reference value, or value never becomes phantom reachable and the task
     * runs only when clean is called.
     */
    override fun register(
        value: Any,
        cleanUpTask: Runnable,
    ): UniffiCleaner.Cleanable =
        JavaLangRefCleanable(cleaner.register(value, cleanUpTask))
}
