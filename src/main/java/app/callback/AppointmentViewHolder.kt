/*
 * Fills one appointment row with the specialty, the doctor's name, a relative date, a price block,
 * an avatar and two buttons. The views are looked up once, when the holder is built. bind runs
 * each time a row is reused, so it replaces the price view and both click listeners, and a
 * recycled row then reports the id of its current item.
 */
package app.callback

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import price.PriceBinder
import ru.yandex.med.commons.time.TimeFormatter
import ru.yandex.med.kit.ui.base.ColorResources
import ru.yandex.med.schedule.ScheduleViewIds
import ui.helpers.DimensionUtils

class AppointmentViewHolder(
    view: View,
    private val chatClickListener: ResultCallback,
    private val editClickListener: ResultListener,
) : RecyclerView.ViewHolder(view) {

    /**
     * Each lookup is asserted non-null, so a layout that lacks any of these ids fails when the
     * holder is created.
     */
    private val doctorAvatar: ImageView = itemView.findViewById(ScheduleViewIds.doctorAvatar)!!
    private val specialtyView: TextView = itemView.findViewById(ScheduleViewIds.doctorSpecialty)!!
    private val doctorNameView: TextView = itemView.findViewById(ScheduleViewIds.doctorName)!!
    private val priceContainer: FrameLayout = itemView.findViewById(ScheduleViewIds.priceContainer)!!
    private val appointmentDateView: TextView = itemView.findViewById(ScheduleViewIds.appointmentDate)!!
    private val chatButton: Button = itemView.findViewById(ScheduleViewIds.chatButton)!!
    private val editButton: Button = itemView.findViewById(ScheduleViewIds.editButton)!!

    fun bind(item: AppointmentViewData) {
        specialtyView.text = item.doctorSpecialty
        doctorNameView.text = item.doctorName
        // The date is shown relative to now, with the time of day appended.
        appointmentDateView.text = TimeFormatter.formatRelativeToNow(
            item.appointmentDate.getTimeInMillis(),
            TimeFormatter.HumanReadableDateParams(appendTime = true)
        )

        // Sizes are given in sp and turned into pixels: 16 for the price, 12 for the old price and
        // 10 for the discount.
        val priceView = PriceBinder().inflate(
            priceContainer, PriceBinder.Params(
                item.priceText,
                item.oldPriceText,
                item.priceDiscountText,
                priceTextSizePx = DimensionUtils.spToPxInt(16),
                oldPriceTextSizePx = DimensionUtils.spToPxInt(12),
                discountPriceTextSizePx = DimensionUtils.spToPxInt(10)
            )
        )
        // Clearing first keeps one price view per row; without it, a reused row would keep its old
        // price view next to the new one.
        priceContainer.removeAllViews()
        priceContainer.addView(priceView)

        // Both listeners capture this item's id, so they must be set again on every bind.
        chatButton.setOnClickListener({ v: View? ->
            chatClickListener.onResult(item.viewDataId)
        })
        editButton.setOnClickListener({ v: View? ->
            editClickListener.onResult(item.viewDataId)
        })

        // A blank image link loads nothing; any other gets the "orig" suffix
        var avatarLink =
            if (item.doctorImage.isNullOrBlank()) null else item.doctorImage
        if (avatarLink != null) {
            avatarLink += "orig"
        }
        // Loading into the view replaces what a recycled row showed; a failed load, or a null
        // link, shows the divider color instead.
        Glide.with(itemView).load(avatarLink)
            .error(ColorResources.dividerColor).into(
                doctorAvatar
            )
    }
}
