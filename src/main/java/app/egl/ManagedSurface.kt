/*
 * Intermediate surface base that adds only a log tag, taken from EglSurface's simple class name.
 */
package app.egl

import app.indexing.EglCore
import app.opengl.EglSurface

abstract class ManagedSurface(
    eglCore: EglCore,
    eglSurface: EglSurface
) : SurfaceHolder(eglCore, eglSurface) {
    companion object {
        @JvmField
        val TAG: String = EglSurface::class.java.simpleName
    }
}
