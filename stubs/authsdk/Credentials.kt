/*
 * Stand-in for the login SDK's credentials (authsdk): the OAuth token it hands back.
 */
package authsdk

class Credentials(val accessToken: String)
