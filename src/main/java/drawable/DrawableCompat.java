/*
 * Static helpers that forward to Drawable methods, either directly or through three nested holder
 * classes named for API levels. None of the methods checks the platform version, so the running
 * platform must provide every method that is called. wrap returns its argument unchanged, while
 * unwrap removes one WrappedDrawable layer. As a result, unwrap(wrap(d)) gives back d for a plain
 * drawable.
 */
package drawable;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.InsetDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.WrappedDrawable;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class DrawableCompat {

    /**
     * Layout-direction pass-throughs. setLayoutDirection returns whatever boolean the drawable
     * itself reports for the change.
     */
    public static class Api17 {
        public static int getLayoutDirection(Drawable drawable) {
            return drawable.getLayoutDirection();
        }

        public static boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
            return drawable.setLayoutDirection(layoutDirection);
        }
    }

    /**
     * Theme, color-filter, inflation, hotspot and tint pass-throughs. Each one only calls the
     * Drawable or container method of the same name.
     */
    public static class Api21 {
        public static boolean canApplyTheme(Drawable drawable) {
            return drawable.canApplyTheme();
        }

        public static void applyTheme(Drawable drawable, Resources.Theme theme) {
            drawable.applyTheme(theme);
        }

        public static ColorFilter getColorFilter(Drawable drawable) {
            return drawable.getColorFilter();
        }

        public static void inflate(Drawable drawable, Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) throws XmlPullParserException, IOException {
            drawable.inflate(resources, xmlPullParser, attributeSet, theme);
        }

        public static void setHotspot(Drawable drawable, float x, float y) {
            drawable.setHotspot(x, y);
        }

        public static void setHotspotBounds(Drawable drawable, int left, int top, int right, int bottom) {
            drawable.setHotspotBounds(left, top, right, bottom);
        }

        public static void setTint(Drawable drawable, int tint) {
            drawable.setTint(tint);
        }

        public static void setTintList(Drawable drawable, ColorStateList colorStateList) {
            drawable.setTintList(colorStateList);
        }

        public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
            drawable.setTintMode(mode);
        }
    }

    /**
     * Alpha, container-child, inset-child and auto-mirroring pass-throughs.
     */
    public static class Api23 {
        public static int getAlpha(Drawable drawable) {
            return drawable.getAlpha();
        }

        /**
         * index goes straight to the container state, with no range check here.
         */
        public static Drawable getChild(DrawableContainer.DrawableContainerState drawableContainerState, int index) {
            return drawableContainerState.getChild(index);
        }

        /**
         * Returns the drawable held inside the InsetDrawable, not a copy made here.
         */
        public static Drawable getInsetDrawable(InsetDrawable insetDrawable) {
            return insetDrawable.getDrawable();
        }

        public static boolean isAutoMirrored(Drawable drawable) {
            return drawable.isAutoMirrored();
        }

        public static void setAutoMirrored(Drawable drawable, boolean mirrored) {
            drawable.setAutoMirrored(mirrored);
        }
    }

    public static void applyTheme(@NonNull Drawable drawable, @NonNull Resources.Theme theme) {
        Api21.applyTheme(drawable, theme);
    }

    public static boolean canApplyTheme(@NonNull Drawable drawable) {
        return Api21.canApplyTheme(drawable);
    }

    /**
     * Calls the drawable directly instead of going through a holder class.
     */
    public static void clearColorFilter(@NonNull Drawable drawable) {
        drawable.clearColorFilter();
    }

    public static int getAlpha(@NonNull Drawable drawable) {
        return Api23.getAlpha(drawable);
    }

    public static ColorFilter getColorFilter(@NonNull Drawable drawable) {
        return Api21.getColorFilter(drawable);
    }

    public static int getLayoutDirection(@NonNull Drawable drawable) {
        return Api17.getLayoutDirection(drawable);
    }

    /**
     * theme may be null, while the other arguments are marked non-null. Parsing errors reach the
     * caller as XmlPullParserException or IOException.
     */
    public static void inflate(@NonNull Drawable drawable, @NonNull Resources resources, @NonNull XmlPullParser xmlPullParser, @NonNull AttributeSet attributeSet, Resources.Theme theme) throws XmlPullParserException, IOException {
        Api21.inflate(drawable, resources, xmlPullParser, attributeSet, theme);
    }

    public static boolean isAutoMirrored(@NonNull Drawable drawable) {
        return Api23.isAutoMirrored(drawable);
    }

    @Deprecated
    public static void jumpToCurrentState(@NonNull Drawable drawable) {
        // Marked deprecated, but still forwards directly to the drawable.
        drawable.jumpToCurrentState();
    }

    public static void setAutoMirrored(@NonNull Drawable drawable, boolean mirrored) {
        Api23.setAutoMirrored(drawable, mirrored);
    }

    public static void setHotspot(@NonNull Drawable drawable, float x, float y) {
        Api21.setHotspot(drawable, x, y);
    }

    public static void setHotspotBounds(@NonNull Drawable drawable, int left, int top, int right, int bottom) {
        Api21.setHotspotBounds(drawable, left, top, right, bottom);
    }

    public static boolean setLayoutDirection(@NonNull Drawable drawable, int layoutDirection) {
        return Api17.setLayoutDirection(drawable, layoutDirection);
    }

    /**
     * Because wrap adds no wrapper, the tint is applied to the drawable object that was passed in.
     */
    public static void setTint(@NonNull Drawable drawable, int tint) {
        Api21.setTint(drawable, tint);
    }

    public static void setTintList(@NonNull Drawable drawable, ColorStateList colorStateList) {
        Api21.setTintList(drawable, colorStateList);
    }

    public static void setTintMode(@NonNull Drawable drawable, PorterDuff.Mode mode) {
        Api21.setTintMode(drawable, mode);
    }

    /**
     * Removes only one WrappedDrawable layer and otherwise returns the argument as is. The cast is
     * unchecked, so a wrong T fails with ClassCastException where the caller assigns the result.
     */
    public static <T extends Drawable> T unwrap(@NonNull Drawable drawable) {
        return drawable instanceof WrappedDrawable ? (T) ((WrappedDrawable) drawable).getWrappedDrawable() : (T) drawable;
    }

    @NonNull
    public static Drawable wrap(@NonNull Drawable drawable) {
        return drawable;
    }
}
