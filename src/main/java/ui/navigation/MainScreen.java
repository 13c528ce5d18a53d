/*
 * Call-screen router: navigateBack() shows AttachFragment as a dialog under its class-name tag,
 * and release() pushes a new CallFragment through the inherited addFragment() with true as its
 * second argument.
 */
package ui.navigation;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import garvavo.call.CallRouter;

import call.ui.CallFragment;

import ru.yandex.med.kit.ui.base.FragmentNavigator;

import garvavo.attach.AttachFragment;

/**
 * Navigator that shows the attach dialog and opens the call screen.
 *
 */
public class MainScreen extends FragmentNavigator implements CallRouter {

    public MainScreen(@NonNull AppCompatActivity activity, @IdRes int containerId) {
        super(activity, containerId);
    }

    @Override
    public void navigateBack() {
        // Uses the tag that PhotoCaptureScreen.findPhotoFragment() searches for.
        AttachFragment.newInstance().show(getFragmentManager(), AttachFragment.class.getName());
    }

    @Override
    public void release() {
        final CallFragment fragment = CallFragment.newInstance();
        addFragment(fragment, true);
    }
}
