/*
 * Starts the screen built by DoctorAddedActivity.createIntent for a doctor id, using the Context
 * this launcher was created with.
 */
package ui.doctor;

import android.content.Context;

import ru.yandex.med.ui.favorite.doctor.added.DoctorAddedActivity;

public class CaldaLiaLauncher {

    public final Context context;

    public CaldaLiaLauncher(Context context) {
        this.context = context;
    }

    public void openCaldaLia(String doctorId) {
        context.startActivity(DoctorAddedActivity.createIntent(context, doctorId));
    }
}
