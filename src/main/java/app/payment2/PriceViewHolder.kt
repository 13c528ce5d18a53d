package app.payment2

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.res.ViewIds
import com.google.android.material.card.MaterialCardView

class PriceViewHolder(view: View) {
    /**
     * The container holds both cards, so PriceBottomSheet can remove the apim card from it.
     */
    val container: LinearLayout = view.requireViewById(ViewIds.priceContainer)
    val vwapiCard: MaterialCardView = view.requireViewById(ViewIds.vwapiCard)
    val apimCard: MaterialCardView = view.requireViewById(ViewIds.apimCard)
    /**
     * The price and label views are looked up inside their own card, so each card's layout needs
     * these ids.
     */
    val vwapiPrice: TextView = vwapiCard.requireViewById(ViewIds.vwapiPrice)
    val vwapiLabel: TextView = vwapiCard.requireViewById(ViewIds.vwapiLabel)
    val apimPrice: TextView = apimCard.requireViewById(ViewIds.apimPrice)
    val apimCommission: TextView = apimCard.requireViewById(ViewIds.apimCommission)
}
