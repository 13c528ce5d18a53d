/*
 * Wraps one EGL surface with the core that created it, forwarding make-current and
 * presentation-time calls to that core. release frees the surface through the core, then resets it
 * to EGL_NO_SURFACE and both sizes to -1.
 */
package app.egl

import app.indexing.EglCore
import app.opengl.EGL_NO_SURFACE
import app.opengl.EglSurface

open class SurfaceHolder(
    eglCore: EglCore,
    eglSurface: EglSurface
) {
    var eglCore: EglCore = eglCore
        private set

    var eglSurface: EglSurface = eglSurface
        private set

    var width: Int = -1

    var height: Int = -1

    fun makeCurrent() {
        eglCore.makeCurrent(eglSurface)
    }

    open fun release() {
        eglCore.release(eglSurface)
        eglSurface = EGL_NO_SURFACE
        height = -1
        width = -1
    }

    fun setPresentationTime(timeStampNs: Long) {
        eglCore.setPresentationTime(eglSurface, timeStampNs)
    }
}
