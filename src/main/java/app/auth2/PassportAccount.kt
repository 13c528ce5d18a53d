/*
 * Holds a Passport account's uid together with its OAuth token.
 */
package app.auth2

data class PassportAccount(
    val passportUid: Long,
    val oAuthToken: String
)
