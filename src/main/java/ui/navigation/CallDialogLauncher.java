/*
 * Opens the call UI for a session by asking the GarvavoSdk builder for an intent and launching it
 * through the inherited navigator.
 */
package ui.navigation;

import android.content.Intent;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import ru.yandex.med.call.core.entity.CallType;
import ru.yandex.med.kit.ui.base.FragmentNavigator;
import ru.yandex.garvavo.core.entity.Session;
import ru.yandex.garvavo.ui.push.call.CallRouter;

import app.sdk.GarvavoSdk;

/**
 * Launches the call screen for a session.
 *
 */
public class CallDialogLauncher extends FragmentNavigator implements CallRouter {

    public CallDialogLauncher(@NonNull AppCompatActivity activity, @IdRes int containerId) {
        super(activity, containerId);
    }

    /**
     * The builder gets the given session and call type, with auto-start on and chat enabled;
     * createIntent() is called only after all setters, so each setting is part of the launched
     * intent.
     */
    @Override
    public void openCallScreen(@NonNull Session session, @NonNull CallType callType) {
        final Intent intent = new GarvavoSdk.Builder(getActivity())
                .setSession(session)
                .setAutoStart(true)
                .setCallType(callType)
                .setChatEnabled(true)
                .createIntent();
        launchActivity(intent);
    }


}
