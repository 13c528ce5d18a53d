/*
 * Models a selectable payment option as an id plus account and system strings, and moves it
 * between Android components as a Parcelable. writeToParcel writes the three strings in a fixed
 * order and CREATOR reads them back in that same order, so the two must change together. The
 * companion factories build the built-in options, each with a preset id and empty account and
 * system.
 */
package com.yandex.payment.sdk.model.data

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.yandex.payment.sdk.utils.Intents

data class PaymentOption(
    val id: String,
    val account: String,
    val system: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * This order is the parcel format, and createFromParcel must read id, account and system in
     * the same sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(account)
        writeString(system)
    }

    companion object {
        /**
         * These are the ids of the built-in options. Each factory below pairs one of them with
         * empty account and system strings.
         */
        val SBP_ID = "SBP_ID"
        val CASH_ID = "CASH"
        val NEW_CARD_ID = "NEW_CARD"
        val GOOGLE_PAY_ID = "GOOGLE_PAY"
        val SPASIBO_ID = "SPASIBO"
        val TINKOFF_CREDIT_ID = "TINKOFF_CREDIT_ID"

        fun cash(): PaymentOption = PaymentOption(id = CASH_ID, account = "", system = "")

        fun googlePay(): PaymentOption = PaymentOption(id = GOOGLE_PAY_ID, account = "", system = "")

        /**
         * This member builds no option. It only delegates to Intents.hasSpecializedSbpHandlers
         * with the given context.
         */
        fun isSbpAvailable(context: Context): Boolean = Intents.hasSpecializedSbpHandlers(context)

        fun newCard(): PaymentOption = PaymentOption(id = NEW_CARD_ID, account = "", system = "")

        fun sbp(): PaymentOption = PaymentOption(id = SBP_ID, account = "", system = "")

        fun spasibo(): PaymentOption = PaymentOption(id = SPASIBO_ID, account = "", system = "")

        fun tinkoffCredit(): PaymentOption = PaymentOption(id = TINKOFF_CREDIT_ID, account = "", system = "")

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentOption> = object : Parcelable.Creator<PaymentOption> {
            override fun createFromParcel(source: Parcel): PaymentOption = with(source) {
                val id = readString()
                val account = readString()
                val system = readString()

                // The non-null assertions throw if the parcel yields a null string. writeToParcel
                // never writes one, because all three properties are non-null.
                PaymentOption(
                    id = id!!,
                    account = account!!,
                    system = system!!,
                )
            }

            // The platform fills this null-initialised array of the requested size.
            override fun newArray(size: Int): Array<PaymentOption?> = arrayOfNulls(size)
        }
    }
}
