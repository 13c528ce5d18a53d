/*
 * Looks up the sheet's child views once, by id. requireViewById throws if the inflated layout
 * lacks any of them, so the layout ids and these lookups must stay in step.
 */
package appointments.created

import androidx.core.view.ViewCompat
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import ru.yandex.med.schedule.R

internal class AppointmentsCreatedViews(view: View) {

    val nameView: TextView = ViewCompat.requireViewById(view, R.id.name)
    val captionView: TextView = ViewCompat.requireViewById(view, R.id.caption)
    val timeView: TextView = ViewCompat.requireViewById(view, R.id.time)

    val container: FrameLayout = ViewCompat.requireViewById(view, R.id.container)

    val button: Button = ViewCompat.requireViewById(view, R.id.button)
}
