/*
 * Wraps an Android Surface in a window surface; release frees the EGL surface first, then releases
 * and drops the Surface only when ownsSurface is set.
 */
package app.egl

import android.view.Surface
import app.indexing.EglCore

open class WindowSurface(
    eglCore: EglCore,
    surface: Surface,
    private val ownsSurface: Boolean
) : CurrentCheckedSurface(eglCore, eglCore.createWindowSurface(surface)) {
    private var surface: Surface? = surface

    override fun release() {
        super.release()

        if (ownsSurface) {
            surface?.release()
            surface = null
        }
    }
}
