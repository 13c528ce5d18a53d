/*
 * Caches three shared typefaces (regular, medium and bold) in static fields, loading each from a
 * font resource the first time loadFonts runs. loadFonts must be called before the getters, since
 * the fields stay null until then despite the @NonNull annotations. A font that fails to load is
 * replaced by a system default, so later code always gets a usable typeface once loading has run.
 */
package ui.helpers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.NonNull;

import io.sentry.android.core.SentryLogcatAdapter;

import ru.yandex.med.kit.ui.base.DrawableResources;

import androidx.core.content.res.ResourcesCompat;

public class Fonts {

	public final static String LOG_TAG = "fn.j";

	public static Typeface regular;

	public static Typeface medium;

	public static Typeface bold;

	@NonNull
	public static Typeface getBoldTypeface() {
		return bold;
	}

	@NonNull
	public static Typeface getMediumTypeface() {
		return medium;
	}

	@NonNull
	public static Typeface getRegularTypeface() {
		return regular;
	}

	/**
	 * Each null check keeps an already loaded typeface, so repeated calls do no extra work; a
	 * failed load stores the fallback, which is never retried.
	 */
	@SuppressLint("ResourceType")
	public static void loadFonts(@NonNull Context context) {
		if (regular == null) {
			regular = loadFont(context, DrawableResources.iconAccent, Typeface.DEFAULT);
		}
		if (medium == null) {
			medium = loadFont(context, DrawableResources.iconSecondary, Typeface.DEFAULT);
		}
		if (bold == null) {
			bold = loadFont(context, DrawableResources.iconPrimary, Typeface.DEFAULT_BOLD);
		}
	}

	@NonNull
	public static Typeface loadFont(@NonNull Context context, int resourceId, @NonNull Typeface def) {
		try {
			Typeface result = ResourcesCompat.getFont(context, resourceId);
			return result != null ? result : def;
		} catch (Throwable error) {
			SentryLogcatAdapter.e(LOG_TAG, "loadFont: ", error);
			return def;
		}
	}
}
