/*
 * Turns a color string into a color int, falling back to a default when parsing fails.
 */
package ui.helpers;

import android.graphics.Color;

import androidx.annotation.NonNull;

public final class ColorParser {

	/**
	 * Color.parseColor throws IllegalArgumentException for text it cannot read, such as "#zz"; the
	 * catch turns that into defaultColor.
	 */
	public static int parseColorOrDefault(@NonNull String text, int defaultColor) {
		try {
			return Color.parseColor(text);
		} catch (IllegalArgumentException ignored) {
			return defaultColor;
		}
	}
}
