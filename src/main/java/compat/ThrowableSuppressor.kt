package compat

open class ThrowableSuppressor : app.throwable.ThrowableSuppressor() {

    // Uses Throwable.addSuppressed when the SDK level is unknown or at least 19, otherwise the base implementation.
    override fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        if (isAtLeastSdk(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressedSafely(cause, exception)
        }
    }

    // Build.VERSION.SDK_INT read by reflection; null when it is unavailable or not positive.
    private object SdkVersion {
        @JvmField
        val sdkInt: Int? = try {
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null).let {
                (it as? Int)?.takeIf { it > 0 }
            }
        } catch (e: Throwable) {
            // Any failure, such as the class not existing on a plain JVM, leaves the SDK level
            // unknown.
            null
        }
    }

    private fun isAtLeastSdk(version: Int): Boolean {
        // An unknown level counts as new enough, so addSuppressed is used outside Android as well.
        return SdkVersion.sdkInt == null || SdkVersion.sdkInt >= version
    }
}
