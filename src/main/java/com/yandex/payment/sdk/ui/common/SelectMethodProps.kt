/*
 * Builds list-cell descriptions for payment options on a method-selection screen and resolves the
 * card-network and bank logos those cells show. fromPaymentOption wraps the Application in a
 * themed context. It then passes ten lambdas, each typed on a different parameter class, through b
 * into paymentOption.i and returns the CellProps that call yields. The stored-card lambdas call
 * cardIcon and bankIconFromCardBank, which map enum values to theme attributes and resolve them
 * against that same themed context.
 */
package com.yandex.payment.sdk.ui.common

import android.app.Application
import android.content.Context
import android.view.ContextThemeWrapper
import androidx.annotation.AttrRes
import com.yandex.payment.sdk.R
import com.yandex.payment.sdk.ui.GlobalTheme
import com.yandex.payment.sdk.utils.resolveResourceId
import com.yandex.xplat.payment.sdk.BankName
import com.yandex.xplat.payment.sdk.CardPaymentSystem
import i.r.g.c.a.a
import i.r.g.c.a.b
import i.r.g.c.a.c0
import i.r.g.c.a.c4
import i.r.g.c.a.e
import i.r.g.c.a.h2
import i.r.g.c.a.i0
import i.r.g.c.a.i1
import i.r.g.c.a.n3
import i.r.g.c.a.t3
import i.r.g.c.a.u3
import i.r.g.c.a.y2

/**
 * Built-in options get fixed string ids such as NEW_CARD, CASH or SBP_ID, while stored cards use
 * their own ids. The lambda typed on e throws RuntimeException instead of returning a cell, so
 * that kind of option cannot be turned into CellProps here.
 */
fun SelectMethodProps.CellProps.Companion.fromPaymentOption(
    paymentOption: y2,
    application: Application
): SelectMethodProps.CellProps {
    // One themed context is built per call and captured by every lambda. Strings and logo
    // attributes therefore resolve against the style id GlobalTheme returns for this application
    // rather than the bare Application theme.
    val context =
        ContextThemeWrapper(application, GlobalTheme.resolveResourceId(application))

    // The lambdas are bundled by b and handed to paymentOption.i. The value returned is this
    // function's result, and any exception a lambda throws propagates to the caller.
    return paymentOption.i(
        b(
            { _: h2 ->
                SelectMethodProps.CellProps(
                    "NEW_CARD",
                    context.getString(R.string.paymentsdk_another_card),
                    context.theme.resolveResourceId(R.attr.paymentsdk_newCardLogo),
                    null,
                    SelectMethodProps.CellProps.Style.Expanded
                )
            },
            { _: t3 ->
                SelectMethodProps.CellProps(
                    "SPASIBO",
                    context.getString(R.string.paymentsdk_spasibo_title),
                    R.drawable.paymentsdk_ic_card_spasibo,
                    null,
                    SelectMethodProps.CellProps.Style.Expanded
                )
            },
            { option: u3 ->
                val paymentSystem: CardPaymentSystem = com.yandex.passport.R.style.o(option.a.c)

                // The title is option.a.c, two spaces, four bullet characters and the tail of
                // option.a.b. The start index is clamped: for b = "123" it is 3 - min(4, 3) = 0,
                // so the whole string is kept, and for a 16-character b it is 12, giving the final
                // four.
                SelectMethodProps.CellProps(
                    option.a.a,
                    "${option.a.c}  \u2022\u2022\u2022\u2022 ${
                        option.a.b.substring(option.a.b.length - 4.coerceAtMost(option.a.b.length))
                    }",
                    bankIconFromCardBank(option.a.f, context),
                    cardIcon(paymentSystem, context),
                    if (option.a.d) {
                        // When option.a.d is true the cell uses the Cvn style, which carries the
                        // payment system derived above; otherwise it is Regular.
                        SelectMethodProps.CellProps.Style.Cvn(paymentSystem)
                    } else {
                        SelectMethodProps.CellProps.Style.Regular
                    }
                )
            },
            { option: a ->
                val paymentSystem: CardPaymentSystem = c0.a.a(option.a_4.a)
                // UNKNOWN gets a localized generic title, and any other system is shown through
                // its enum toString.
                val title: String = if (paymentSystem == CardPaymentSystem.UNKNOWN) {
                    context.getString(R.string.paymentsdk_any_card_title)
                } else {
                    paymentSystem.toString()
                }

                // Unlike the cell above, this suffix start index is not clamped, so option.a_4.a
                // must hold at least four characters. With 16 characters the start is 12 and the
                // last four remain. This cell always uses option.id and the Regular style.
                SelectMethodProps.CellProps(
                    option.id,
                    "$title  \u2022\u2022\u2022\u2022 ${
                        option.a_4.a.substring(option.a_4.a.length - 4)
                    }",
                    bankIconFromCardBank(option.a_4.f, context),
                    cardIcon(paymentSystem, context),
                    SelectMethodProps.CellProps.Style.Regular
                )
            },
            { _: i1 ->
                SelectMethodProps.CellProps(
                    "GOOGLE_PAY",
                    "Google Pay",
                    R.drawable.paymentsdk_ic_card_google_pay,
                    null,
                    SelectMethodProps.CellProps.Style.Regular
                )
            },
            { _: e ->
                throw RuntimeException("ApplePaymentOption is not supported")
            },
            { _: n3 ->
                SelectMethodProps.CellProps(
                    "SBP_ID",
                    context.getString(R.string.paymentsdk_sbp_title),
                    context.theme.resolveResourceId(R.attr.paymentsdk_sbpLogo),
                    null,
                    SelectMethodProps.CellProps.Style.Regular
                )
            },
            { _: i0 ->
                SelectMethodProps.CellProps(
                    "CASH",
                    context.getString(R.string.paymentsdk_cash_title),
                    R.drawable.paymentsdk_ic_card_cash,
                    null,
                    SelectMethodProps.CellProps.Style.Regular
                )
            },
            { _: c4 ->
                SelectMethodProps.CellProps(
                    "TINKOFF_CREDIT_ID",
                    "Tinkoff credit",
                    0,
                    null,
                    SelectMethodProps.CellProps.Style.Regular
                )
            }
        )
    )
}

/**
 * Returns a drawable id for the card network logo, or null for UNKNOWN so the cell shows no
 * network icon. The when has no else branch, so a new CardPaymentSystem constant fails compilation
 * until it is mapped here.
 */
internal fun cardIcon(paymentSystem: CardPaymentSystem, context: Context): Int? {
    val attr: Int? = when (paymentSystem) {
        CardPaymentSystem.MIR -> R.attr.paymentsdk_mir
        CardPaymentSystem.MasterCard -> R.attr.paymentsdk_mastercard
        CardPaymentSystem.Maestro -> R.attr.paymentsdk_maestro
        CardPaymentSystem.UnionPay -> R.attr.paymentsdk_union_pay
        CardPaymentSystem.AmericanExpress -> R.attr.paymentsdk_american_express
        CardPaymentSystem.DinersClub -> R.attr.paymentsdk_diners_club
        CardPaymentSystem.DiscoverCard -> R.attr.paymentsdk_discover_card
        CardPaymentSystem.Uzcard -> R.attr.paymentsdk_uzcard
        CardPaymentSystem.JCB -> R.attr.paymentsdk_jcb
        CardPaymentSystem.VISA -> R.attr.paymentsdk_visa
        CardPaymentSystem.VISA_ELECTRON -> R.attr.paymentsdk_visa_electron
        CardPaymentSystem.UNKNOWN -> null
    }
    // resolveResourceId runs only when an attribute was chosen, and the lookup goes through the
    // given context's theme, so the logo follows that theme.
    return attr?.let { context.theme.resolveResourceId(it) }
}

/**
 * Unlike cardIcon, this never returns null. Any bank not listed falls to the else branch and gets
 * the unknown-bank logo attribute.
 */
internal fun bankIconFromCardBank(bankName: BankName, context: Context): Int {
    @AttrRes val icon = when (bankName) {
        BankName.AlfaBank -> R.attr.paymentsdk_alfabankLogo
        BankName.Tinkoff -> R.attr.paymentsdk_tinkoffbankLogo
        BankName.Vtb -> R.attr.paymentsdk_vtbbankLogo
        BankName.SberBank -> R.attr.paymentsdk_sberbankLogo
        BankName.OpenBank -> R.attr.paymentsdk_openbankLogo
        BankName.RosBank -> R.attr.paymentsdk_rosbankLogo
        BankName.RaiffeisenBank -> R.attr.paymentsdk_raiffeisenLogo
        BankName.PromsvyazBank -> R.attr.paymentsdk_psbLogo
        BankName.GazpromBank -> R.attr.paymentsdk_gazprombankLogo
        BankName.UnicreditBank -> R.attr.paymentsdk_unicreditLogo
        else -> R.attr.paymentsdk_unknownBankLogo
    }
    // The chosen attribute is resolved through the context's theme into the drawable id placed in
    // the cell.
    return context.theme.resolveResourceId(icon)
}
