package app.util2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public final class MarketUtils {

    @SuppressLint("InlinedApi")
    public static void openStoreListing(Activity activity, String appId) {

        // A null or empty id means this app's own package name.
        if (appId == null || appId.isEmpty()) {
            appId = activity.getApplicationContext().getPackageName();
        }

        Uri marketUri = Uri.parse("market://details?id=" + appId);
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
        // NO_HISTORY keeps the store screen off the back stack once the user leaves it.
        // NEW_DOCUMENT together with MULTIPLE_TASK opens it in a separate task.
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                              | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                              | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        );

        try {
            activity.startActivity(marketIntent);
        } catch (ActivityNotFoundException err) {
            // No market app installed; fall back to the web listing.
            Intent playIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appId));
            // This launch is outside the try, so if nothing handles the https link either,
            // ActivityNotFoundException reaches the caller.
            activity.startActivity(playIntent);
        }
    }
}
