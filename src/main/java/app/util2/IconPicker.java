/*
 * Chooses one of the density-specific icon URLs in an IconData according to the display density.
 */
package app.util2;

import android.content.Context;

import androidx.annotation.Nullable;

import ru.yandex.med.implementation.mappers.garnezo.entity.section.v1.IconData;

public class IconPicker {

    // Picks the icon URL matching the screen density; null below density 1.0
    @Nullable
    public static String pickIconForDensity(Context context, IconData iconData) {
        // Thresholds are checked from highest down and the first match wins. A density of 2.625
        // falls between 2.0 and 3.0 and gets the xhdpi entry, while 0.75 matches none. A chosen
        // getter's value, null included, is returned as is.
        float pixelDensity = context.getResources().getDisplayMetrics().density;
        if (pixelDensity >= 4.0f) {
            return iconData.getXxxhdpi();
        }
        if (pixelDensity >= 3.0f) {
            return iconData.getXxhdpi();
        }
        if (pixelDensity >= 2.0f) {
            return iconData.getXhdpi();
        }
        if (pixelDensity >= 1.5f) {
            return iconData.getHdpi();
        }
        if (pixelDensity >= 1.0f) {
            return iconData.getMdpi();
        }

        return null;
    }
}
