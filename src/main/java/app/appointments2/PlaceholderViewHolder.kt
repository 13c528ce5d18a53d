/*
 * Holds a row view with no binding logic, adding nothing to RecyclerView.ViewHolder.
 */
package app.appointments2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)
