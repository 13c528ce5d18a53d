/*
 * Static wrappers around PendingIntent.getActivity, TaskStackBuilder.getPendingIntent and
 * PendingIntent.getService. Each one ORs FLAG_IMMUTABLE into the caller's flags, so any other
 * flags, such as FLAG_UPDATE_CURRENT, pass through unchanged.
 */
package error;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

/**
 * Creates PendingIntents that are always immutable: FLAG_IMMUTABLE is added to the flags the
 * caller passes.
 */
public final class PendingIntents {

    /**
     * Private constructor, so the class cannot be instantiated from outside.
     */
    private PendingIntents() {
    }

    public static PendingIntent getImmutableActivity(Context context, int requestCode, Intent intent, int flags) {
        // The bitwise OR keeps every flag the caller set; passing 0 yields FLAG_IMMUTABLE alone.
        return PendingIntent.getActivity(context, requestCode, intent, flags | PendingIntent.FLAG_IMMUTABLE);
    }

    public static PendingIntent getImmutableActivityCompat(TaskStackBuilder taskStackBuilder, int requestCode, int flags) {
        return taskStackBuilder.getPendingIntent(requestCode, flags | PendingIntent.FLAG_IMMUTABLE);
    }

    public static PendingIntent getImmutableService(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getService(context, requestCode, intent, flags | PendingIntent.FLAG_IMMUTABLE);
    }
}
