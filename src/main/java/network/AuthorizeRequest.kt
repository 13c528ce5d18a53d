package network

/**
 * Body of the telemed authorize call: the OAuth token the login SDK handed back.
 */
data class AuthorizeRequest(val token: String)
