/*
 * Stand-in for the login SDK's result (authsdk): cancelled, failed, or the credentials given.
 */
package authsdk

sealed class SdkResult {
    object Cancelled : SdkResult()
    class Failure(val error: Throwable) : SdkResult()
    class Success(val credentials: Credentials) : SdkResult()
}
