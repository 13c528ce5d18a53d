package appointments.created

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import ru.yandex.med.schedule.R

/**
 * Looks up the sheet's views by id; the layout must contain each id with the declared widget type.
 */
internal class AppointmentsCreatedViews(view: View) {

    val nameView: TextView = view.findViewById(R.id.name)
    val captionView: TextView = view.findViewById(R.id.caption)
    val timeView: TextView = view.findViewById(R.id.time)

    val container: FrameLayout = view.findViewById(R.id.container)

    val button: Button = view.findViewById(R.id.button)
}
