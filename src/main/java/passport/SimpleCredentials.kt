/*
 * Holds a fixed uid and token as AccountInfo, and returns the token from getLogin.
 */
package passport

class SimpleCredentials(private val uid: Long, private val token: String) : AccountInfo {
    override fun getUid(): Long = uid

    override fun getLogin(): String = token
}
