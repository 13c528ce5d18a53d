/*
 * Navigates call dialogs: openMainScreen() pushes a new VideoFragment through the inherited
 * addFragment(), and pauseCall() shows AttachFragment as a dialog.
 */
package ui.navigation;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;

import call.ui.CallNavigator;

import ru.yandex.med.kit.ui.base.FragmentNavigator;

import garvavo.attach.AttachFragment;

import garvavo.call.VideoFragment;

/**
 * Dialog navigator controls call dialogs navigation.
 *
 */
public class DialogNavigator extends FragmentNavigator implements CallNavigator {

    public DialogNavigator(AppCompatActivity activity, @IdRes int containerId) {
        super(activity, containerId);
    }

    @Override
    public void openMainScreen() {
        addFragment(VideoFragment.newInstance(), true);
    }

    @Override
    public void pauseCall() {
        // This class-name tag is the one PhotoCaptureScreen.findPhotoFragment() looks up, so the
        // two must stay identical.
        AttachFragment.newInstance().show(getFragmentManager(), AttachFragment.class.getName());
    }

}
