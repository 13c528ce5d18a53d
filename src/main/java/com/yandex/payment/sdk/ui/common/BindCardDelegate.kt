/*
 * Wires the card entry widgets found in a given view (number, expiration date, CVN, save checkbox
 * and personal info) to their validators and to each other. Each field's callback runs
 * validateScreen. It combines field validity, leaving out CVN or email when told to, and passes
 * the result to onValidationEndCallback with a PaymentMethod built from the current input. Focus
 * moves on by itself once the number, then the date, becomes valid. buildCard and getPersonalInfo
 * read the current input on demand.
 */
package com.yandex.payment.sdk.ui.common

import android.view.View
import android.widget.CheckBox
import com.yandex.passport.R.style
import com.yandex.payment.sdk.R
import com.yandex.payment.sdk.model.data.PersonalInfo
import com.yandex.payment.sdk.ui.view.CardNumberView
import com.yandex.payment.sdk.ui.view.CvnView
import com.yandex.payment.sdk.ui.view.ExpirationDateView
import com.yandex.payment.sdk.ui.view.PersonalInfoView
import com.yandex.xplat.payment.sdk.BankName
import xplat.payment.sdk.card.model.CardValidators
import xplat.payment.sdk.card.model.PaymentCard
import xplat.payment.sdk.card.model.PaymentMethod

/**
 * The view must contain the five ids looked up below.
 */
class BindCardDelegate(
    view: View,
    private val onValidationEndCallback: (Boolean, PaymentMethod) -> Unit,
    validators: CardValidators,
    info: PersonalInfo? = null,
    private val skipCvn: Boolean = false,
    private val skipEmail: Boolean = false,
    private val predefinedBank: BankName = BankName.UnknownBank
) {

    private var personalInfoUi: PersonalInfoView =
        view.findViewById(R.id.personal_info_view)
    private var cardNumberUi: CardNumberView =
        view.findViewById(R.id.card_number_view)
    private var expirationDateUi: ExpirationDateView =
        view.findViewById(R.id.expiration_date_view)
    private var cvnUi: CvnView =
        view.findViewById(R.id.cvn_view)
    private var saveUi: CheckBox =
        view.findViewById(R.id.save_checkbox)

    init {
        cardNumberUi.setValidator(validators.cardNumber)
        cardNumberUi.setCallback { validateScreen() }
        // This keeps the CVN view in step with the card type the number view reports.
        cardNumberUi.setOnCardTypeChangedListener {
            cvnUi.setCardType(it)
        }
        cardNumberUi.addOnTextChangedListener {
            // Once the number is valid, focus jumps to the expiration date.
            if (cardNumberUi.isValid()) {
                expirationDateUi.requestFocus()
            }
        }

        expirationDateUi.setValidator(validators.expirationDate)
        expirationDateUi.setCallback { validateScreen() }
        expirationDateUi.addOnTextChangedListener {
            // With skipCvn set, focus stays on the date field instead of moving to CVN.
            if (expirationDateUi.isValid() && !skipCvn) {
                cvnUi.requestFocus()
            }
        }

        cvnUi.setValidator(validators.cvn)
        cvnUi.setCallback { validateScreen() }

        // saveCard in buildCard is true unless the user unchecks this box.
        saveUi.isChecked = true

        personalInfoUi.setValidators(validators)
        personalInfoUi.setCallback { validateScreen() }
        // Fields are prefilled only when info is given; with null they start as they are.
        info?.let {
            personalInfoUi.setPersonalInfo(it)
        }
    }

    private fun validateScreen() {
        // For example, with skipCvn true and skipEmail false, the screen is valid when the number,
        // date and email are valid, whatever the CVN holds.
        val valid = cardNumberUi.isValid() &&
            expirationDateUi.isValid() &&
            (skipCvn || cvnUi.isValid()) &&
            (skipEmail || personalInfoUi.emailView.isValid())
        // The method is built even when the input is invalid, always under the fixed id
        // "NEW_CARD", so the callback always sees the current input.
        val paymentMethod =
            style.toPaymentMethod("NEW_CARD", buildCard())
        onValidationEndCallback(valid, paymentMethod)
    }

    /**
     * This returns a snapshot of the current field values without validating them; the bank is
     * always predefinedBank.
     */
    fun buildCard(): PaymentCard {
        return PaymentCard(
            cardNumberUi.getCardNumber(),
            expirationDateUi.getExpirationMonth(),
            expirationDateUi.getExpirationYear(),
            cvnUi.getCvn(),
            saveUi.isChecked,
            predefinedBank
        )
    }

    fun getPersonalInfo(): PersonalInfo = personalInfoUi.getPersonalInfo()
}
