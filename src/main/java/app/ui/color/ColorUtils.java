/*
 * Color helpers: darken scales an ARGB color's HSV brightness, and parseColorOrDefault falls back
 * to a default for null or unparsable strings.
 */
package app.ui.color;

import android.graphics.Color;

public class ColorUtils {

    public static int darken(int color, float factor) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Only V changes, e.g. factor 0.5 turns V 0.8 into 0.4 while hue and saturation stay.
        hsv[2] *= factor;
        return Color.HSVToColor(hsv);
    }

    public static int parseColorOrDefault(String colorString, int defaultColor) {
        if (colorString == null) {
            return defaultColor;
        }
        int color = defaultColor;
        // parseColor throws IllegalArgumentException for an unknown name or bad format, and the
        // catch leaves color at the default.
        try {
            color = Color.parseColor(colorString);
        } catch (IllegalArgumentException ignored) {
        }
        return color;
    }
}
