/*
 * Wraps the passport library: it opens the passport login screen, reads the account uid from the
 * activity result, exchanges a uid for a token, and checks at runtime that the library is present.
 * The caller's activity must forward its activity result to extractPassportUid, which only accepts
 * results carrying PASSPORT_REQUEST_CODE. The testing flag picks the passport environment in both
 * login and token exchange.
 */
package com.yandex.payment.sdk.utils

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import com.yandex.passport.R
import com.yandex.passport.impl.Environment
import com.yandex.passport.impl.FilterParams
import com.yandex.passport.impl.LoginProperties
import com.yandex.passport.impl.PassportAccountImpl
import com.yandex.passport.api.Passport
import com.yandex.passport.api.PassportEnvironment
import com.yandex.passport.api.PassportToken
import com.yandex.passport.api.PassportTurboAuthParams
import com.yandex.payment.sdk.model.data.AuthCredentials
import com.yandex.payment.sdk.model.data.PersonalInfo
import com.yandex.xplat.common.YSError
import com.yandex.xplat.common.promise
import androidx.fragment.app.FragmentActivity
import lib.shared.core.promise.FileSystemOperation

internal object PassportUtils {
    /**
     * Shared by login and extractPassportUid, so a result with any other request code is ignored.
     */
    const val PASSPORT_REQUEST_CODE = 38215

    private fun getEnvironment(testing: Boolean): PassportEnvironment {
        return if (testing) {
            Passport.PASSPORT_ENVIRONMENT_TESTING
        } else {
            Passport.PASSPORT_ENVIRONMENT_PRODUCTION
        }
    }

    fun login(ctx: FragmentActivity, personalInfo: PersonalInfo, testing: Boolean) {
        val environment = getEnvironment(testing)
        // Only the environment shapes the account filter, and every flag argument is false.
        val filter = FilterParams(Environment.from(environment.integer), null, false, false, false, false, false, false, false, false)
        // Passes the payer's phone, e-mail, first name and last name from personalInfo into the
        // login properties.
        val turboAuthParams = PassportTurboAuthParams.Factory.create(
            personalInfo.phone, personalInfo.email, personalInfo.firstName, personalInfo.lastName)

        val props = LoginProperties.Builder().run {
            setTurboAuthParams(turboAuthParams)
            setFilter(filter)
            build()
        }

        val api = Passport.createPassportApi(ctx)
        val intent = api.createLoginIntent(ctx, props)

        // The login result arrives later in the activity's onActivityResult, not as a return value
        // here.
        ctx.startActivityForResult(intent, PASSPORT_REQUEST_CODE)
    }

    fun extractPassportUid(requestCode: Int, resultCode: Int, intent: Intent?): Long? {
        // Cancelled logins, missing intent data and other request codes all yield null.
        if (requestCode == PASSPORT_REQUEST_CODE && resultCode == RESULT_OK && intent != null) {
            val result = Passport.createPassportLoginResult(intent)
            return result.uid.value
        }

        return null
    }

    /**
     * Requires a passport implementation that provides
     * [com.yandex.passport.api.PassportApi] getToken; with an older one
     * the missing method is reported as a [YSError].
     */
    fun exchangeOauthToken(context: Context, uid: String, testing: Boolean): FileSystemOperation<PassportToken> {
        val api = Passport.createPassportApi(context)

        val environment = getEnvironment(testing)
        // toLong runs before the promise is created, so a non-numeric uid throws
        // NumberFormatException to the caller rather than rejecting the promise.
        val passportUid = PassportAccountImpl(Environment.from(environment.integer), uid.toLong())
        val credentials = if (testing) AuthCredentials.getTestingCredentials() else AuthCredentials.getProductionCredentials()

        return promise<PassportToken> { resolve, reject ->
            try {
                val token = api.getToken(
                        passportUid,
                        R.style.from(credentials.clientID, credentials.clientSecret))
                resolve(token)
            } catch (e: NoSuchMethodError) {
                reject(YSError("Token exchange capabilities are missing in \"passport\". Please, make sure that your host application is configured with \"passport:7.17.0\" or any higher version", e))
            } catch (e: Throwable) {
                // Keeps the original exception as the cause and uses its message, or the class
                // name when the message is null.
                reject(YSError(e.message?:e.javaClass.name, e))
            }
        }
    }

    /**
     * Checks at runtime whether the passport library is present.
     */
    fun isPassportSupported(): Boolean {
        return try {
            Class.forName("com.yandex.passport.api.PassportTurboAuthParams")
            true
        } catch (clnf: ClassNotFoundException) {
            false
        }
    }
}
