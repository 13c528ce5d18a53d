package ru.yandex.med.ui.checkout

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import app.res.ViewIds

/**
 * All views are looked up once, at construction. Each id must exist in the given view, or
 * assigning the null lookup result to these non-null properties throws.
 */
class CheckoutViews(view: View) {
    val toolbar: Toolbar = view.findViewById(ViewIds.toolbar)

    val scrollView: NestedScrollView = view.findViewById(ViewIds.scroll)
    val paymentContainer: ViewGroup = view.findViewById(ViewIds.payment_container)
    /**
     * Bound to the change_slot_container id.
     */
    val deliveryContainer: ViewGroup = view.findViewById(ViewIds.change_slot_container)
    val paymentTypeGroup: RadioGroup = view.findViewById(ViewIds.payment_type)
    /**
     * firstRadio, secondRadio and thirdRadio are the options inside paymentTypeGroup.
     */
    val firstRadio: RadioButton = view.findViewById(ViewIds.first_radio)
    val secondRadio: RadioButton = view.findViewById(ViewIds.second_radio)
    val thirdRadio: RadioButton = view.findViewById(ViewIds.third_radio)
    val infoContainer: ViewGroup = view.findViewById(ViewIds.info_container)
    val infoText: TextView = view.findViewById(ViewIds.info_text)
    /**
     * Bound to the action_change_info id.
     */
    val confirmButton: Button = view.findViewById(ViewIds.action_change_info)
    val progressBar: ProgressBar = view.findViewById(ViewIds.progress_bar)
    val cancelButton: Button = view.findViewById(ViewIds.cancel_button)

    val checkboxContainer: ViewGroup = view.findViewById(ViewIds.checkbox_container)
    val checkBox: CheckBox = view.findViewById(ViewIds.checkbox_is_first)
    val summaryText: TextView = view.findViewById(ViewIds.summary_text)

    val titleText: TextView = view.findViewById(ViewIds.title_text)
}
