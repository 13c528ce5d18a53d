package ru.yandex.med.ui.checkout

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import app.res.ViewIds

/**
 * Looks up views once; ids differ from property names, e.g. titleView is specialization and
 * descriptionView is doctor_name.
 */
class CheckoutServiceInfoViewHolder(view: View) {
    val titleView: TextView = view.findViewById(ViewIds.specialization)
    val descriptionView: TextView = view.findViewById(ViewIds.doctor_name)
    val container: ViewGroup = view.findViewById(ViewIds.price_container)
    val avatarView: ImageView = view.findViewById(ViewIds.doctor_avatar)
    val barrier: Barrier = view.findViewById(ViewIds.barrier)
}
