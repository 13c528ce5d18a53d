/*
 * Implements the appointment navigation on top of a BaseActivity. Each method either builds an
 * intent and starts the target screen for a result, or sets the activity result and then closes.
 * Different methods start screens from the content fragment, from the activity or through
 * startActivityForResultSafe, so the caller that receives each result differs.
 */
package appointment2;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.ui.base2.BaseActivity;

import app.auth.presenter.AuthActivity;

import app.sdk.GarvavoSdk;

import app.navigation.BaseNavigator;

import ru.yandex.med.auth.ui.profile.ProfileDataActivity;
import ru.yandex.med.auth.utils.constants.ProfileDataDescriptor;
import ru.yandex.med.ui.checkout.CheckoutActivity;
import ru.yandex.med.ui.checkout.CheckoutArguments;
import ru.yandex.med.ui.platform.doctor.PlatformDoctorActivity;
import ru.yandex.garvavo.core.entity.Session;

import app.model.media.ConsultationModel;

import app.schedule.DoctorScheduleAppointment;
import app.schedule.DoctorScheduleSlot;

public class AppointmentRouterImpl extends BaseNavigator implements AppointmentRouter {

    public AppointmentRouterImpl(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void openCheckout(ConsultationModel consultation, DoctorScheduleSlot slot) {
        // Started from the content fragment so the result reaches that fragment. Without one,
        // nothing opens.
        Fragment contentFragment = findContentFragment();
        if (contentFragment != null) {
            CheckoutArguments.PlatformDoctorArguments arguments =
                    new CheckoutArguments.PlatformDoctorArguments(consultation, slot);
            Intent intent = CheckoutActivity.createIntent(getActivity(), arguments);
            contentFragment.startActivityForResult(intent, 43);
        }
    }

    @Override
    public void finishOk() {
        // Sets OK with no data before closing, so the caller receives only the result code.
        getActivity().setResult(Activity.RESULT_OK);
        close();
    }

    @Override
    public void selectDefaultTab() {
        // The host must be an AuthActivity, or this cast throws ClassCastException.
        AuthActivity authActivity = (AuthActivity) getActivity();
        authActivity.startAuthWithFlag(
                "default", true);
    }

    @Override
    public void openPlatformDoctor(ConsultationModel consultation, DoctorScheduleSlot slot) {
        Intent intent = PlatformDoctorActivity.newIntent(
                getActivity(), consultation, slot, "PARENT_SCREEN_MAIN");
        startActivityForResultSafe(
                intent, 90190);
    }

    /**
     * Requests the default profile fields. The result returns to the activity, not a fragment.
     */
    @Override
    public void openProfileData() {
        ProfileDataDescriptor.Params params = new ProfileDataDescriptor.Params(
                2);
        params.setProfileFields(ProfileDataDescriptor.defaultFields);
        Intent intent = ProfileDataActivity.createIntent(getActivity(), params);
        getActivity().startActivityForResult(
                intent,
                1020);
    }

    @Override
    public void openPayment(Session session) {
        // Builds the SDK screen for this session with chat enabled and sound muted.
        Intent intent = new GarvavoSdk.Builder(getActivity())
                .setSession(session)
                .setChatEnabled(true)
                .setMuted(true)
                .createIntent();
        startActivityForResultSafe(intent, 44);
    }

    @Override
    public void finishWithResult(DoctorScheduleAppointment value) {
        Intent dataIntent = new Intent();
        // The caller reads the created appointment back under this extra key.
        dataIntent.putExtra("APPOINTMENT_CREATED_RESULT", value);

        getActivity().setResult(Activity.RESULT_OK, dataIntent);
        close();
    }
}
