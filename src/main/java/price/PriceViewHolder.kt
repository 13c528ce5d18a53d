package price

import android.view.View
import android.widget.TextView
import ru.yandex.med.kit.ui.base.IdResources

class PriceViewHolder(view: View) {
    /**
     * Each id must resolve to a TextView in the inflated layout, or this throws.
     */
    val priceText: TextView = view.findViewById(IdResources.progressBar)
    val oldPriceText: TextView = view.findViewById(IdResources.textTitle)
    val discountText: TextView = view.findViewById(IdResources.textMessage)
}
