/*
 * Attaches one throwable as suppressed to another through an addSuppressed method found by
 * reflection, doing nothing when the runtime lacks it. It also hands out the default Random
 * through an overridable factory. The methods are looked up once, when SuppressMethods is first
 * initialized.
 */
package app.throwable

import java.lang.reflect.Method
import kotlin.random.Random

open class ThrowableSuppressor {
    open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        val addSuppressed = SuppressMethods.addSuppressed

        addSuppressed?.invoke(cause, exception)
    }

    // Looked up reflectively; each field is null when the runtime has no such method
    object SuppressMethods {
        @JvmField
        val addSuppressed: Method? = Throwable::class.java.methods.firstOrNull { method ->
            method.name == "addSuppressed" &&
                    method.parameterTypes.singleOrNull() == Throwable::class.java
        }

        @JvmField
        val getSuppressed: Method? = Throwable::class.java.methods.firstOrNull { method ->
            method.name == "getSuppressed"
        }
    }

    open fun createRandom(): Random = Random.Default
}
