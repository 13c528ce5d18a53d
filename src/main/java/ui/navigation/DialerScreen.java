/*
 * Opens the system dialer with a phone number filled in; ACTION_DIAL only shows the number, so no
 * call starts without the user.
 */
package ui.navigation;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import media.IntentUtils;

import app.setup.PhoneCallHandler;

import ru.yandex.med.kit.ui.base.FragmentNavigator;

/**
 * Open call screen.
 */
public class DialerScreen extends FragmentNavigator implements PhoneCallHandler {

    public DialerScreen(@NonNull AppCompatActivity activity, @IdRes int containerId) {
        super(activity, containerId);
    }

    @Override
    public void dialPhone(String phone) {
        final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
        // When no app can handle the intent, the request is ignored instead of launching and
        // failing.
        if (IntentUtils.canResolveIntent(intent)) {
            launchActivity(intent);
        }
    }

}
