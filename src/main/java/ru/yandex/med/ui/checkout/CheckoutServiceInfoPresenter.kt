/*
 * Builds one checkout summary row from CheckoutServiceInfoViewParams. createView inflates the
 * layout without attaching it, wraps it in a CheckoutServiceInfoViewHolder and binds it once.
 * Binding sets the title font and hides a blank description. It replaces the price container's
 * contents with a freshly inflated price view. When an avatar is requested, it also loads the
 * image with Glide and rewires the ConstraintLayout constraints.
 */
package ru.yandex.med.ui.checkout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import app.res.DrawableIds
import app.res.LayoutIds
import ui.helpers.DimensionUtils
import ui.helpers.Fonts
import price.PriceBinder

class CheckoutServiceInfoPresenter(
    private val activity: AppCompatActivity,
) {

    fun createView(
        parent: ViewGroup,
        params: CheckoutServiceInfoViewParams,
    ) : View {
        val view = LayoutInflater
            .from(activity)
            .inflate(LayoutIds.item_checkout_doctor_info, parent, false)
        bindView(CheckoutServiceInfoViewHolder(view), params)
        return view
    }

    private fun bindView(
        holder: CheckoutServiceInfoViewHolder,
        params: CheckoutServiceInfoViewParams,
    ) {
        holder.titleView.text = params.title

        if (params.titleIsBold) {
            holder.titleView.typeface = Fonts.getBoldTypeface()
        } else {
            holder.titleView.typeface = Fonts.getRegularTypeface()
        }

        // Both null and "" hide the description.
        if (!params.description.isNullOrEmpty()) {
            holder.descriptionView.text = params.description
        } else {
            holder.descriptionView.visibility = View.GONE
        }

        // isOneLine follows displayAvatar, so the price is laid out on one line whenever the
        // avatar column is shown.
        val priceViewHolder = PriceBinder().inflate(
            params = PriceBinder.Params(
                price = params.price,
                oldPrice = params.oldPrice,
                discountPercent = params.discountPercent,
                isOneLine = params.displayAvatar,
            ),
            parent = holder.container,
        )
        priceViewHolder.visibility = View.VISIBLE

        // Clearing first leaves exactly one price view in the container.
        holder.container.removeAllViews()
        holder.container.addView(priceViewHolder)

        if (params.displayAvatar) {
            holder.avatarView.visibility = View.VISIBLE

            Glide.with(activity)
                .load(params.avatar + "orig")
                .placeholder(DrawableIds.ic_avatar_blank)
                .into(holder.avatarView)

            // Constraints change only in the avatar case; otherwise the inflated layout's
            // constraints stay as they are.
            constrainViews(holder)
        }
    }

    // Places the price below the description so the avatar gets its own column.
    private fun constrainViews(holder: CheckoutServiceInfoViewHolder) {
        val priceParams = holder.container.layoutParams as ConstraintLayout.LayoutParams
        priceParams.topMargin = DimensionUtils.dpToPxInt(12)
        // topToTop is unset so it does not compete with the new topToBottom anchor.
        priceParams.topToTop = ConstraintLayout.LayoutParams.UNSET
        priceParams.topToBottom = holder.descriptionView.id
        priceParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        // Reassigning layoutParams requests a new layout, so the edits take effect.
        holder.container.layoutParams = priceParams

        // The barrier now references only the avatar, so it follows the avatar's edge alone.
        holder.barrier.referencedIds = intArrayOf(holder.avatarView.id)

        val descriptionParams = holder.descriptionView.layoutParams
            as ConstraintLayout.LayoutParams
        // endToStart is cleared so the description ends at the price container's end edge instead.
        descriptionParams.endToStart = ConstraintLayout.LayoutParams.UNSET
        descriptionParams.endToEnd = holder.container.id
        holder.descriptionView.layoutParams = descriptionParams
    }
}
