/*
 * Stand-in for the Matrix SDK's content (mxc://) address resolver (public API of the SDK copy, not
 * built).
 */
package org.matrix.android.sdk.api.session.content

interface ContentUrlResolver {
    fun resolveFullSize(contentUrl: String?): String?
    fun resolveThumbnail(contentUrl: String?, width: Int, height: Int, method: ThumbnailMethod): String?

    enum class ThumbnailMethod {
        SCALE
    }
}
