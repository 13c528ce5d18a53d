/*
 * Implements PassportApi on an auth SDK. buildLoginIntent starts the SDK login, and parseResult
 * reads the returned Intent. On success it authorizes the access token, loads user info and saves
 * the account locally. Token and credential lookups later read that storage, and revokeToken
 * clears it. Suspending calls are bridged with runBlocking, so these methods block the caller.
 */
package ru.yandex.med.auth.api.loginsdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import component.AuthComponent
import authsdk.AuthSdk
import authsdk.AuthSdkConfig
import authsdk.LoginParams
import authsdk.SdkResult
import app.container.ServiceHub
import kotlinx.coroutines.runBlocking
import network.AuthorizeRequest
import network.UserInfo
import passport.AccountInfo
import passport.AuthResult
import passport.PassportApi
import passport.SimpleCredentials
import ru.yandex.med.auth.api.PassportException
import ru.yandex.med.auth.api.PassportRuntimeException
import ru.yandex.med.auth.network.LoginSdkNetworkApi
import ru.yandex.med.auth.network.TelemedAuthorizeApi

class LoginSdkPassportApi(context: Context) : PassportApi {

    private val authClient = AuthSdk.create(AuthSdkConfig(context))

    /**
     * Resolved once on first use, so ServiceHub must already hold its component before any storage
     * or API property is read.
     */
    private val component: AuthComponent by lazy {
        ServiceHub.getInstance().component
    }

    private val accountStorage: LoginSdkAccountStorage
        get() = component.accountStorage

    private val networkApi: LoginSdkNetworkApi
        get() = component.loginNetworkApi

    private val garvavoAuthorizeApi: TelemedAuthorizeApi
        get() = component.garvavoAuthorizeApi

    override fun parseResult(data: Intent): AuthResult {
        // RESULT_OK is passed regardless of the actual activity result.
        return when (val sdkResult = authClient.api.extractResult(Activity.RESULT_OK, data)) {
            is SdkResult.Cancelled -> {
                AuthResult.Cancelled
            }

            is SdkResult.Failure -> {
                AuthResult.Failure(sdkResult.error)
            }

            is SdkResult.Success -> {
                // Any exception thrown while authorizing, fetching user info or saving is caught
                // by runCatching and becomes AuthResult.Failure.
                runBlocking {
                    requestUserInfo(sdkResult)
                }.fold(
                    onSuccess = {
                        AuthResult.Success(it.uid)
                    },
                    onFailure = {
                        AuthResult.Failure(it)
                    }
                )
            }
        }
    }

    @Throws(PassportException::class)
    override fun fetchToken(uid: Long): String {
        // Returns the stored account's login field, or throws PassportException when uid is
        // unknown.
        return fetchCredentials(uid).login
    }

    @Throws(PassportRuntimeException::class)
    override fun revokeToken(token: String) {
        runBlocking {
            // The local account is deleted before the logout call, so it stays deleted even if
            // logout throws.
            accountStorage.deleteToken(token)
            garvavoAuthorizeApi.logout()
        }
    }

    override fun buildLoginIntent(context: Context, firstTry: Boolean): Intent {
        return authClient.api.createLoginIntent(context, LoginParams())
    }

    override fun findUid(accountName: String): Long {
        return 0L
    }

    @Throws(PassportException::class)
    override fun fetchCredentials(uid: Long): AccountInfo {
        return runBlocking {
            accountStorage.getPassportAccount(uid) ?: throw PassportException()
        }
    }

    private suspend fun requestUserInfo(success: SdkResult.Success): Result<AccountInfo> {
        return runCatching {
            // If authorize throws, user info is never requested and nothing is saved. The account
            // is stored only after both network calls return.
            val token = success.credentials.accessToken
            garvavoAuthorizeApi
                .authorize(AuthorizeRequest(token))
            networkApi
                .getUserInfo("OAuth $token")
                .toAccount(token)
                .also {
                    accountStorage
                        .saveAccount(it)
                }
        }
    }

    /**
     * Pairs the user info id, converted to Long, with the SDK access token. This uid is what
     * parseResult reports on success.
     */
    private fun UserInfo.toAccount(oAuthToken: String): AccountInfo = SimpleCredentials(
        uid = this.id.toLong(),
        token = oAuthToken
    )

}
