/*
 * Stand-in for the login SDK's client (authsdk), the sign-in service's remote side, which is not
 * rebuilt here. The login intent opens nothing; a result is read from the extras of the intent
 * handed back (AuthSdkApi.EXTRA_TOKEN, AuthSdkApi.EXTRA_ERROR), and no extras mean cancelled.
 */
package authsdk

class AuthSdk private constructor(val config: AuthSdkConfig) {

    val api: AuthSdkApi = AuthSdkApi()

    companion object {
        @JvmStatic
        fun create(config: AuthSdkConfig): AuthSdk = AuthSdk(config)
    }
}
