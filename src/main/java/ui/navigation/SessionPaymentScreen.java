/*
 * Opens the SDK screen for a session by building its intent with GarvavoSdk.Builder and launching
 * it.
 */
package ui.navigation;

import android.content.Intent;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import torrorel.SessionListener;

import ru.yandex.med.kit.ui.base.FragmentNavigator;
import ru.yandex.garvavo.core.entity.Session;

import app.sdk.GarvavoSdk;

/**
 * Launch activity with session details.
 *
 */
public class SessionPaymentScreen extends FragmentNavigator implements SessionListener {

    public SessionPaymentScreen(@NonNull AppCompatActivity activity, @IdRes int containerId) {
        super(activity, containerId);
    }

    @Override
    public void showSession(final Session session) {
        // Only the session and the chat flag are set; unlike CallDialogLauncher, no auto-start or
        // call type is given.
        final GarvavoSdk.Builder sdkBuilder = new GarvavoSdk.Builder(getActivity());
        sdkBuilder.setSession(session);
        sdkBuilder.setChatEnabled(true);
        final Intent intent = sdkBuilder.createIntent();
        launchActivity(intent);
    }
}
