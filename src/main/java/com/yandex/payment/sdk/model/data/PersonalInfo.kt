/*
 * Carries optional contact details (first and last name, phone, email) as a Parcelable, written
 * and read as four nullable strings in one fixed order.
 */
package com.yandex.payment.sdk.model.data

import android.os.Parcel
import android.os.Parcelable

data class PersonalInfo(
    val firstName: String?,
    val lastName: String?,
    val phone: String?,
    val email: String?,
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * The order firstName, lastName, phone, email is the parcel format, and createFromParcel reads
     * the same order. Swapping two lines would silently exchange fields rather than fail.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(firstName)
        writeString(lastName)
        writeString(phone)
        writeString(email)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonalInfo> = object : Parcelable.Creator<PersonalInfo> {
            override fun createFromParcel(source: Parcel): PersonalInfo = with(source) {
                val firstName = readString()
                val lastName = readString()
                val phone = readString()
                val email = readString()

                // Nulls pass through unchanged here, so a missing field round-trips as null
                // instead of throwing.
                PersonalInfo(
                    firstName = firstName,
                    lastName = lastName,
                    phone = phone,
                    email = email,
                )
            }

            override fun newArray(size: Int): Array<PersonalInfo?> = arrayOfNulls(size)
        }
    }
}
