package passport

class SimpleCredentials(override val uid: Long, private val oAuthToken: String) : AccountInfo {
    /**
     * Exposes the OAuth token, not a user name, as login.
     */
    override val login: String
        get() = oAuthToken
}
