/*
 * Opens the doctor info activity for a doctor selection, with its selected time set to this
 * screen's sessionId.
 */
package ui.navigation;

import android.content.Intent;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.doctor.internal.DoctorInfo;

import app.doctor.model.DoctorSelection;

import ru.yandex.med.kit.ui.base.FragmentNavigator;

import garvavo.session.ui2.SessionDetailsRouter;

/**
 * Opens doctor info for a doctor selection bound to the current session.
 *
 */
public class SubscriptionScreen extends FragmentNavigator implements SessionDetailsRouter {

    public final String sessionId;

    public SubscriptionScreen(@NonNull AppCompatActivity activity, @IdRes int containerId,
                              @NonNull String sessionId) {
        super(activity, containerId);
        this.sessionId = sessionId;
    }

    @Override
    public void openTopic(DoctorSelection doctorSelection) {
        // Built from the incoming selection, with only withSelectedTime changed here; e.g.
        // sessionId "42" gives a selection whose selected time is "42".
        final DoctorSelection locatedDoctorSelection = new DoctorSelection.DoctorSelectionBuilder(doctorSelection)
                .withSelectedTime(sessionId)
                .build();

        final Intent intent = DoctorInfo.createIntent(getActivity(), locatedDoctorSelection);
        launchActivity(intent);
    }
}
