/*
 * Static helper that shows a text as a short toast; the class cannot be instantiated.
 */
package media;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast helpers of the screens.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
