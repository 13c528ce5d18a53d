/*
 * Stand-in for the Matrix SDK's homeserver connection settings (public API of the SDK copy, not
 * built): the homeserver address, set through the builder the chat adapter uses.
 */
package org.matrix.android.sdk.api.auth.data

import android.net.Uri

data class HomeServerConnectionConfig(val homeServerUri: Uri) {

    class Builder {
        private var homeServerUri: Uri? = null

        fun withHomeServerUri(homeServerUri: Uri): Builder {
            this.homeServerUri = homeServerUri
            return this
        }

        fun build(): HomeServerConnectionConfig =
            HomeServerConnectionConfig(checkNotNull(homeServerUri) { "Homeserver URI is not set" })
    }
}
