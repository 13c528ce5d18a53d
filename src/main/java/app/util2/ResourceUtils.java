/*
 * Joins a string resource with debug_scr_version_no formatted with the given number. No separator
 * is added between them, so any spacing must be part of the resources.
 */
package app.util2;

import android.content.res.Resources;

import androidx.annotation.StringRes;

public final class ResourceUtils {

    public static String getFormattedString(Resources resources,
                                            @StringRes int main,
                                            int versionNumber) {
        return resources.getString(main)
                + resources.getString(app.res.R.string.debug_scr_version_no, versionNumber);
    }

}
