package app.auth;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.auth.presentation.AuthViewState;
import app.phoneverification.PhoneVerificationFragment;
import app.phoneverification.PhoneVerificationViewState;
import app.profile2.ProfileEditFragment;
import app.profile2.RegistrationViewState;
import ru.yandex.med.auth.ui.am.YandexAuthActivity;

/**
 * The sign-in screens' delegates give each screen its presenter through Moxy 2, and each presenter
 * gets its view state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SignInScreensPresenterTest {

    @Test
    public void signInScreensGetTheirPresentersWithViewStates() {
        YandexAuthActivity auth = new YandexAuthActivity();
        auth.getMvpDelegate().onCreate(new Bundle());
        assertTrue(auth.presenter.getViewState() instanceof AuthViewState);

        PhoneVerificationFragment phone = new PhoneVerificationFragment();
        phone.getMvpDelegate().onCreate(new Bundle());
        assertTrue(phone.presenter.getViewState() instanceof PhoneVerificationViewState);

        ProfileEditFragment profile = new ProfileEditFragment();
        profile.getMvpDelegate().onCreate(new Bundle());
        assertTrue(profile.presenter.getViewState() instanceof RegistrationViewState);
    }
}
