/*
 * Creates a width-by-height offscreen surface on the core, then records that size over the
 * holder's -1 defaults.
 */
package app.egl

import app.indexing.EglCore

open class OffscreenSurface(
    eglCore: EglCore,
    width: Int,
    height: Int
) : ManagedSurface(eglCore, eglCore.createOffscreenSurface(width, height)) {
    init {
        this.width = width
        this.height = height
    }
}
