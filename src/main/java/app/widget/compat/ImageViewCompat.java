/*
 * Static helpers that read and set an ImageView's image tint list and tint mode, each forwarding
 * to a nested holder class that calls the framework method directly. No API-level checks are made
 * here.
 */
package app.widget.compat;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public class ImageViewCompat {
    /**
     * Returns null when no tint list has been set on the view.
     */
    public static ColorStateList getImageTintList(@NonNull ImageView imageView) {
        return ImageViewTintApi.getImageTintList(imageView);
    }

    public static PorterDuff.Mode getImageTintMode(@NonNull ImageView imageView) {
        return ImageViewTintApi.getImageTintMode(imageView);
    }

    /**
     * Tint list and tint mode are set independently; setting one keeps the other.
     */
    public static void setImageTintList(@NonNull ImageView imageView, ColorStateList tintList) {
        ImageViewTintApi.setImageTintList(imageView, tintList);
    }

    public static void setImageTintMode(@NonNull ImageView imageView, PorterDuff.Mode mode) {
        ImageViewTintApi.setImageTintMode(imageView, mode);
    }

    /**
     * Holder for the direct framework calls; the outer methods add only the non-null annotation on
     * the view.
     */
    public static class ImageViewTintApi {
        public static ColorStateList getImageTintList(ImageView view) {
            return view.getImageTintList();
        }

        public static PorterDuff.Mode getImageTintMode(ImageView view) {
            return view.getImageTintMode();
        }

        public static void setImageTintList(ImageView view, ColorStateList tintList) {
            view.setImageTintList(tintList);
        }

        public static void setImageTintMode(ImageView view, PorterDuff.Mode tintMode) {
            view.setImageTintMode(tintMode);
        }
    }
}
