/*
 * Opens DoctorCallActivity for a session from any Context.
 */
package ui.navigation;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import doctorcall.DoctorCallRouter;

import ru.yandex.garvavo.core.entity.Session;
import ru.yandex.garvavo.ui.push.call.DoctorCallActivity;

/**
 * Doctor call navigator
 *
 */

public class DoctorCallNavigator implements DoctorCallRouter {

    @NonNull
    public final Context context;

    public DoctorCallNavigator(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public void openDoctorCall(Session session) {
        final Intent intent = DoctorCallActivity.newIntent(context, session);
        // NEW_TASK lets a non-activity Context start the activity, and CLEAR_TASK, which works
        // only together with NEW_TASK, clears that task first so the call screen becomes its only
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

}
