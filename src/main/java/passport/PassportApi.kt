/*
 * Declares the account operations the app relies on: finding a uid from a login, reading account
 * info and a token for a uid, building a login screen intent and turning its returned intent into
 * an AuthResult, and revoking a token.
 */
package passport

import android.content.Context
import android.content.Intent
import ru.yandex.med.auth.api.PassportException
import ru.yandex.med.auth.api.PassportRuntimeException
import ru.yandex.med.auth.api.loginsdk.LoginSdkPassportApi

interface PassportApi {
    companion object Factory {
        @JvmStatic
        fun create(context: Context): PassportApi {
            // create always returns a LoginSdkPassportApi built from the given context.
            return LoginSdkPassportApi(context)
        }
    }

    fun findUid(login: String): Long

    @Throws(PassportException::class)
    fun fetchCredentials(uid: Long): AccountInfo?

    fun buildLoginIntent(context: Context, forced: Boolean): Intent
    fun parseResult(intent: Intent): AuthResult

    @Throws(PassportException::class)
    fun fetchToken(uid: Long): String?

    @Throws(PassportRuntimeException::class)
    fun revokeToken(token: String)
}
