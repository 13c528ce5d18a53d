/*
 * Stand-in for the Matrix SDK's room membership (public API of the SDK copy, not built).
 */
package org.matrix.android.sdk.api.session.room.model

enum class Membership {
    JOIN
}
