/*
 * Static helpers for a CompoundButton's button drawable and tint, split into one holder for the
 * drawable getter and one for the tint getters and setters. Each public method forwards its
 * arguments unchanged to the nested class, which makes the matching framework call, so the
 * behaviour is that of the running platform's CompoundButton.
 */
package app.widget.compat;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

public final class CompoundButtonCompat {
    /**
     * Returns the drawable drawn as the button itself, not the compound drawables around the text.
     */
    public static Drawable getButtonDrawable(@NonNull CompoundButton button) {
        return CompoundButtonDrawableApi.getButtonDrawable(button);
    }

    /**
     * Returns the tint list last set on the button, which is null if none was set.
     */
    public static ColorStateList getButtonTintList(@NonNull CompoundButton button) {
        return CompoundButtonTintApi.getButtonTintList(button);
    }

    public static PorterDuff.Mode getButtonTintMode(@NonNull CompoundButton button) {
        return CompoundButtonTintApi.getButtonTintMode(button);
    }

    public static void setButtonTintList(@NonNull CompoundButton button, ColorStateList tintList) {
        CompoundButtonTintApi.setButtonTintList(button, tintList);
    }

    /**
     * Changing the mode leaves the tint list as it was; the two are separate properties.
     */
    public static void setButtonTintMode(@NonNull CompoundButton button, PorterDuff.Mode mode) {
        CompoundButtonTintApi.setButtonTintMode(button, mode);
    }

    public static class CompoundButtonDrawableApi {
        public static Drawable getButtonDrawable(CompoundButton button) {
            return button.getButtonDrawable();
        }
    }

    public static class CompoundButtonTintApi {
        public static ColorStateList getButtonTintList(CompoundButton button) {
            return button.getButtonTintList();
        }

        public static PorterDuff.Mode getButtonTintMode(CompoundButton button) {
            return button.getButtonTintMode();
        }

        public static void setButtonTintList(CompoundButton button, ColorStateList tint) {
            button.setButtonTintList(tint);
        }

        public static void setButtonTintMode(CompoundButton button, PorterDuff.Mode tintMode) {
            button.setButtonTintMode(tintMode);
        }
    }
}
