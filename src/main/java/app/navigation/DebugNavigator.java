/*
 * Serves DebugFeatureActions by starting debug and main screens from the host activity and by
 * sharing log files. Each action opens the screen built in its body: clearCache opens the token
 * debug screen, restartApp opens the log screen, and showHttpLogs opens the main screen through a
 * clear-top intent.
 */
package app.navigation;

import android.content.Intent;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.List;

import app.debug.ui.DebugFeatureActions;
import app.ui.base2.BaseActivity;
import app.util2.ShareUtils;
import ru.yandex.med.ui.debug.firebase.token.FirebaseManageTokenDebugActivity;
import ru.yandex.med.ui.log.LogActivity;
import ru.yandex.med.ui.main.MainActivity;

public class DebugNavigator extends BaseNavigator
    implements DebugFeatureActions {

    public DebugNavigator(@NonNull BaseActivity context) {
        super(context);
    }

    @Override
    public void clearCache() {
        startActivitySafe(new Intent(getActivity(), FirebaseManageTokenDebugActivity.class));
    }

    @Override
    public void restartApp() {
        startActivitySafe(LogActivity.createIntent(getActivity()));
    }

    @Override
    public void showHttpLogs() {
        startActivitySafe(MainActivity.createClearTopIntent(getActivity()));
    }

    @Override
    public void sendLogFiles(@NonNull String subject, @NonNull List<File> files) {
        // Hands the subject and file list to ShareUtils, with the host as context.
        ShareUtils.shareFiles(getActivity(), subject, files);
    }
}
