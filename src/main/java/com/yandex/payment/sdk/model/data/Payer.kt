/*
 * Parcelable payer data; isAuthorized needs a non-empty oauthToken and an email accepted by
 * Helpers.validateEmail, with a null email checked as an empty string.
 */
package com.yandex.payment.sdk.model.data

import android.os.Parcelable
import com.yandex.payment.sdk.utils.Helpers
import kotlinx.android.parcel.Parcelize

/**
 * Payer info
 */
@Parcelize
data class Payer(
    val oauthToken: String?,
    var email: String?,
    val uid: String?,
    var firstName: String?,
    var lastName: String?,
    var phone: String?
) : Parcelable {

    val isAuthorized: Boolean
        get() = !oauthToken.isNullOrEmpty() && Helpers.validateEmail(email.orEmpty())

}
