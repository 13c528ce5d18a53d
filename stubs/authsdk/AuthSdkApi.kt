/*
 * Stand-in for the login SDK's client calls (authsdk): builds the login intent and reads the
 * result the sign-in screen hands back. No sign-in service is reached.
 */
package authsdk

import android.app.Activity
import android.content.Context
import android.content.Intent

class AuthSdkApi {

    fun createLoginIntent(context: Context, params: LoginParams): Intent =
        Intent(ACTION_LOGIN).setPackage(context.packageName)

    fun extractResult(resultCode: Int, data: Intent?): SdkResult {
        val token = data?.getStringExtra(EXTRA_TOKEN)
        val error = data?.getStringExtra(EXTRA_ERROR)
        return when {
            resultCode != Activity.RESULT_OK -> SdkResult.Cancelled
            !token.isNullOrEmpty() -> SdkResult.Success(Credentials(token))
            error != null -> SdkResult.Failure(IllegalStateException(error))
            else -> SdkResult.Cancelled
        }
    }

    companion object {
        const val ACTION_LOGIN = "authsdk.action.LOGIN"
        const val EXTRA_TOKEN = "authsdk.extra.TOKEN"
        const val EXTRA_ERROR = "authsdk.extra.ERROR"
    }
}
