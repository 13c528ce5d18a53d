package app.util2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import ru.yandex.med.ui.checkout.CheckoutFragment;

/**
 * Starts the routers' outside intents without failing when no app takes them.
 */
public final class IntentUtils {

    public static final String MESSENGER_PACKAGE = "org.telegram.messenger";

    private IntentUtils() {
    }

    /**
     * Nothing happens when no activity resolves the intent.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    public static void startIntentSafe(Activity activity, Intent intent) {
        startActivitySafely(activity, intent);
    }

    /**
     * Opens the installed app of the package, or the given store link when it is not installed.
     */
    public static void openPackage(Activity activity, String packageName, String storeLink) {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch == null) {
            launch = new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink));
        }
        startActivitySafely(activity, launch);
    }

    public static String getMessengerStoreLink() {
        return "market://details?id=" + MESSENGER_PACKAGE;
    }

    /**
     * A new message to the support mailbox in the user's e-mail app.
     */
    public static Intent createIntent(Context context) {
        return new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + CheckoutFragment.SUPPORT_EMAIL));
    }
}
