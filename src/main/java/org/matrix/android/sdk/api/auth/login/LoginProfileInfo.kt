package org.matrix.android.sdk.api.auth.login

/**
 * This class adds some more data about the profile of the user.
 *
 * @property matrixId matrix id of the user.
 * @property displayName display name of the user.
 * @property fullAvatarUrl full avatar url of the user.
 */
data class LoginProfileInfo(
        val matrixId: String,
        val displayName: String?,
        val fullAvatarUrl: String?,
)
