/*
 * Builds the mobile backend authorization from the payer's OAuth token and uid and returns it as a
 * FileSystemOperation. It first checks which of the two fields are non-empty, then continues
 * asynchronously. No data stays null. Data is passed through unchanged unless token exchange is
 * enabled. An exchange runs through PassportUtils, which must be supported at runtime, and is
 * tracked in analytics.
 */
package com.yandex.payment.sdk.model

import android.content.Context
import com.yandex.passport.R
import com.yandex.payment.sdk.model.data.Payer
import com.yandex.payment.sdk.utils.PassportUtils
import com.yandex.xplat.common.reject
import com.yandex.xplat.common.resolve
import com.yandex.xplat.payment.sdk.MobileBackendInvalidAuthorizationError

import crossplatform.shared.core.common.ErrorLogger
import crossplatform.shared.core.common.FileSystemOperation
import crossplatform.shared.core.payment.sdk.Analytics
import crossplatform.shared.core.payment.sdk.AuthorizationData

internal class MobileBackendAuthorizationProvider(
    private val context: Context,
    private val payer: Payer,
    private val exchangeOauthToken: Boolean,
    private val useTestPassport: Boolean
) {
    fun resolveAuthorization(): FileSystemOperation<AuthorizationData?> {
        val sourceOauthToken = payer.oauthToken
        val sourceUid = payer.uid
        val sourceOauthTokenPresent = !sourceOauthToken.isNullOrEmpty()
        val sourceUidPresent = !sourceUid.isNullOrEmpty()
        // Null and empty strings both count as absent. With neither field present there is no
        // authorization (null) rather than an error. With only one present, the result is a
        // fieldMissing error naming the other field, and its message is logged.
        val sourceAuthorization = if (!sourceOauthTokenPresent && !sourceUidPresent) {
            R.style.d0<AuthorizationData?, MobileBackendInvalidAuthorizationError>(null)
        } else if (sourceOauthTokenPresent && !sourceUidPresent) {
            val error = MobileBackendInvalidAuthorizationError.fieldMissing("Uid")
            ErrorLogger.log(error.message)
            R.style.c0<AuthorizationData?, MobileBackendInvalidAuthorizationError>(error)
        } else if (!sourceOauthTokenPresent && sourceUidPresent) {
            val error = MobileBackendInvalidAuthorizationError.fieldMissing("Oauth")
            ErrorLogger.log(error.message)
            R.style.c0<AuthorizationData?, MobileBackendInvalidAuthorizationError>(error)
        } else {
            // Both fields were checked non-empty by the branches above, so the non-null assertions
            // hold here.
            R.style.d0(
                AuthorizationData(
                    oauthToken = sourceOauthToken!!,
                    uid = sourceUid!!
                )
            )
        }
        return R.style.u0(sourceAuthorization).andThenAsync { auth ->
            if (auth == null) {
                resolve(null)
            } else if (!exchangeOauthToken) {
                resolve(auth)
            } else if (!PassportUtils.isPassportSupported()) {
                reject(
                    MobileBackendInvalidAuthorizationError.oauthExchangeFailure(
                        "Failed to perform Oauth token exchange due to the missing \"passport\" library dependency. Please, make sure that it is provided in your .gradle file."
                    )
                )
            } else {
                // The exchange is keyed by the uid alone. Its failure message is rewrapped as
                // oauthExchangeFailure, and the returned token is paired with the original uid.
                val exchangeOauthTokenPromise = PassportUtils.exchangeOauthToken(
                    context,
                    auth.uid,
                    useTestPassport
                ).mapError { error ->
                    MobileBackendInvalidAuthorizationError.oauthExchangeFailure(error.message)
                }.andThen { newToken ->
                    AuthorizationData(
                        oauthToken = newToken.value,
                        uid = auth.uid
                    )
                }
                // The same promise is tracked under exchange_oauth_token and returned to the
                // caller.
                Analytics.events.event("exchange_oauth_token").track(exchangeOauthTokenPromise)
                exchangeOauthTokenPromise
            }
        }
    }
}
