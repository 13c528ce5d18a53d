/*
 * Looks up the three price TextViews once. requireViewById throws if an id is missing, so a layout
 * without one fails at construction.
 */
package price

import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import ru.yandex.med.kit.ui.base.IdResources

class PriceViewHolder(view: View) {
    val priceText: TextView = ViewCompat.requireViewById(view, IdResources.progressBar)
    val oldPriceText: TextView = ViewCompat.requireViewById(view, IdResources.textTitle)
    val discountText: TextView = ViewCompat.requireViewById(view, IdResources.textMessage)
}
