/*
 * Looks up the price sheet's container, both option cards and their text views once from an
 * inflated layout. Each text view is searched only inside its own card, and a missing view makes
 * construction throw a NullPointerException from the !! checks.
 */
package app.payment2

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.res.ViewIds
import com.google.android.material.card.MaterialCardView

class PriceViewHolder(view: View) {
    val container: LinearLayout = view.findViewById(ViewIds.priceContainer)!!
    val vwapiCard: MaterialCardView = view.findViewById(ViewIds.vwapiCard)!!
    val apimCard: MaterialCardView = view.findViewById(ViewIds.apimCard)!!
    val vwapiPrice: TextView = vwapiCard.findViewById(ViewIds.vwapiPrice)!!
    val vwapiLabel: TextView = vwapiCard.findViewById(ViewIds.vwapiLabel)!!
    val apimPrice: TextView = apimCard.findViewById(ViewIds.apimPrice)!!
    val apimCommission: TextView = apimCard.findViewById(ViewIds.apimCommission)!!
}
