/*
 * Lists the five classes a profile-scoped child graph can fill. Each method takes an already
 * constructed instance and sets its injected members.
 */
package component;

import app.auth.presentation.AuthPresenter;
import app.base.DaggerActivity;
import app.phoneverification.PhoneVerificationPresenter;
import app.profile2.ProfileDataPresenter;
import app.profile2.ProfileEditFragment;

public interface InjectionComponent {
    void injectActivity(PhoneVerificationPresenter instance);

    void injectFragment(ProfileEditFragment instance);

    void injectDialog(AuthPresenter instance);

    void injectService(DaggerActivity instance);

    void injectBaseView(ProfileDataPresenter instance);
}
