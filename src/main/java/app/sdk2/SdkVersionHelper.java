/*
 * Checks whether the device SDK level is strictly below a given one: 28 against 29 is true, 29
 * against 29 false.
 */
package app.sdk2;

import android.os.Build;

public class SdkVersionHelper extends Build.VERSION_CODES
{
    public static boolean isSdkVersionBelow(int versionCode)
    {
        return Build.VERSION.SDK_INT < versionCode;
    }
}
