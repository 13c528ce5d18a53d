/*
 * Stand-in for the Matrix SDK's sign-in credentials (public API of the SDK copy, not built).
 */
package org.matrix.android.sdk.api.auth.data

data class Credentials(
    val userId: String,
    val accessToken: String,
    val refreshToken: String?,
    val homeServer: String?,
    val deviceId: String?
)
