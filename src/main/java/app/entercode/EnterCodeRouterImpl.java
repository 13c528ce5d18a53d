/*
 * Performs enter-code navigation through the hosting activity kept by AppointmentRouterImpl.
 */
package app.entercode;

import android.content.Intent;

import appointment2.AppointmentRouterImpl;

import app.auth.presenter.AuthActivity;

import app.ui.base2.BaseActivity;

import ru.yandex.med.auth.ui.profile.ProfileDataActivity;
import ru.yandex.med.auth.utils.constants.ProfileDataDescriptor;

public class EnterCodeRouterImpl extends AppointmentRouterImpl implements EnterCodeRouter {
    public EnterCodeRouterImpl(BaseActivity activity) {
        super(activity);
    }

    /**
     * The host activity must be an AuthActivity; any other host throws ClassCastException here.
     */
    @Override
    public void selectDefaultTab() {
        ((AuthActivity) getActivity()).startAuthSimple("platform");
    }

    @Override
    public void openProfileData() {
        // Requests the default profile fields; the result returns to the host activity under
        // request code 1020.
        ProfileDataDescriptor.Params params = new ProfileDataDescriptor.Params(2);
        params.setProfileFields(ProfileDataDescriptor.defaultFields);

        Intent profileIntent = ProfileDataActivity.createIntent(getActivity(), params);
        getActivity().startActivityForResult(profileIntent, 1020);
    }
}
