/*
 * Gathers the checkout layout's widgets into typed properties, so the screen code can reach them
 * without repeated lookups. It is built from the inflated root view and holds only references: it
 * sets no listeners and keeps no other state.
 */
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
import androidx.core.view.ViewCompat
import app.res.ViewIds

/**
 * All views are looked up once, at construction. Each id must exist in the given view, or
 * requireViewById throws.
 */
class CheckoutViews(view: View) {
    /**
     * Each property type must match the widget in the layout, or the cast at the call site throws
     * ClassCastException when the class is constructed.
     */
    val toolbar: Toolbar = ViewCompat.requireViewById(view, ViewIds.toolbar)

    val scrollView: NestedScrollView = ViewCompat.requireViewById(view, ViewIds.scroll)
    val paymentContainer: ViewGroup = ViewCompat.requireViewById(view, ViewIds.payment_container)
    /**
     * Bound to the change_slot_container id, so search the layout for that id rather than the
     * property name.
     */
    val deliveryContainer: ViewGroup = ViewCompat.requireViewById(view, ViewIds.change_slot_container)
    val paymentTypeGroup: RadioGroup = ViewCompat.requireViewById(view, ViewIds.payment_type)
    /**
     * The three radio buttons are held as separate properties alongside paymentTypeGroup.
     */
    val firstRadio: RadioButton = ViewCompat.requireViewById(view, ViewIds.first_radio)
    val secondRadio: RadioButton = ViewCompat.requireViewById(view, ViewIds.second_radio)
    val thirdRadio: RadioButton = ViewCompat.requireViewById(view, ViewIds.third_radio)
    val infoContainer: ViewGroup = ViewCompat.requireViewById(view, ViewIds.info_container)
    val infoText: TextView = ViewCompat.requireViewById(view, ViewIds.info_text)
    /**
     * confirmButton is bound to the action_change_info id.
     */
    val confirmButton: Button = ViewCompat.requireViewById(view, ViewIds.action_change_info)
    val progressBar: ProgressBar = ViewCompat.requireViewById(view, ViewIds.progress_bar)
    val cancelButton: Button = ViewCompat.requireViewById(view, ViewIds.cancel_button)

    val checkboxContainer: ViewGroup = ViewCompat.requireViewById(view, ViewIds.checkbox_container)
    /**
     * checkBox is bound to the checkbox_is_first id, and checkboxContainer to checkbox_container.
     */
    val checkBox: CheckBox = ViewCompat.requireViewById(view, ViewIds.checkbox_is_first)
    val summaryText: TextView = ViewCompat.requireViewById(view, ViewIds.summary_text)

    val titleText: TextView = ViewCompat.requireViewById(view, ViewIds.title_text)
}
