/*
 * Static helpers for a CheckedTextView's check-mark drawable and its tint, each passing straight
 * through a nested holder class to the matching framework method. The public methods make no
 * API-level checks of their own, so the framework tint methods must exist on the running platform.
 */
package app.widget.compat;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;

public final class CheckedTextViewCompat {
    public static Drawable getCheckMarkDrawable(@NonNull CheckedTextView checkedTextView) {
        return CheckedTextViewDrawableApi.getDrawable(checkedTextView);
    }

    public static void setCheckMarkTintList(@NonNull CheckedTextView checkedTextView, ColorStateList tintList) {
        CheckedTextViewTintSetter.setTintList(checkedTextView, tintList);
    }

    public static void setCheckMarkTintMode(@NonNull CheckedTextView checkedTextView, PorterDuff.Mode tintMode) {
        CheckedTextViewTintSetter.setTintMode(checkedTextView, tintMode);
    }

    /**
     * Reads the drawable currently set as the check mark, which is null when none is set.
     */
    public static class CheckedTextViewDrawableApi {
        public static Drawable getDrawable(@NonNull CheckedTextView view) {
            return view.getCheckMarkDrawable();
        }
    }

    /**
     * Tint list and tint mode are set separately, and each call changes only its own property.
     */
    public static class CheckedTextViewTintSetter {
        public static void setTintList(@NonNull CheckedTextView view, ColorStateList tintList) {
            view.setCheckMarkTintList(tintList);
        }

        public static void setTintMode(@NonNull CheckedTextView view, PorterDuff.Mode tintMode) {
            view.setCheckMarkTintMode(tintMode);
        }
    }
}
