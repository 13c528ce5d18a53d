/*
 * Looks up the five child views of an inflated checkout info row once. requireViewById throws
 * IllegalArgumentException for any missing id, so a layout mismatch fails at construction rather
 * than during binding.
 */
package ru.yandex.med.ui.checkout

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.core.view.ViewCompat
import app.res.ViewIds

class CheckoutServiceInfoViewHolder(view: View) {
    val titleView: TextView = ViewCompat.requireViewById(view, ViewIds.specialization)
    val descriptionView: TextView = ViewCompat.requireViewById(view, ViewIds.doctor_name)
    val container: ViewGroup = ViewCompat.requireViewById(view, ViewIds.price_container)
    val avatarView: ImageView = ViewCompat.requireViewById(view, ViewIds.doctor_avatar)
    val barrier: Barrier = ViewCompat.requireViewById(view, ViewIds.barrier)
}
