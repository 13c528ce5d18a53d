package network

/**
 * The login service's answer about the owner of an OAuth token; id is the passport uid.
 */
data class UserInfo(val id: String)
