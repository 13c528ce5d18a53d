/*
 * Adds to a managed EGL surface a live check of whether its core has it current.
 */
package app.egl

import app.indexing.EglCore
import app.opengl.EglSurface

abstract class CurrentCheckedSurface(
    eglCore: EglCore,
    eglSurface: EglSurface
) : ManagedSurface(eglCore, eglSurface) {
    val isCurrent: Boolean
        get() = eglCore.isCurrent(eglSurface)
}
