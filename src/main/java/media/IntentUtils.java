/*
 * Checks whether any installed activity can handle the intent, resolving it against the package
 * manager from the GarvavoSdk singleton context.
 */
package media;

import android.content.Intent;
import android.content.pm.PackageManager;

import app.sdk.GarvavoSdk;

public class IntentUtils {

    public static boolean canResolveIntent(Intent intent) {
        PackageManager packageManager = GarvavoSdk.getInstance().getContext().getPackageManager();
        return intent.resolveActivity(packageManager) != null;
    }
}
