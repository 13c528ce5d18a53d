package images;

import android.widget.ImageView;

/**
 * Loads pictures by URL into image views.
 */
public interface ImageLoader {
    void load(ImageView imageView, String url);

    /**
     * Shows the colour until the picture arrives, and keeps it when the URL is empty or fails.
     */
    void loadWithPlaceholder(ImageView imageView, int placeholderColorRes, String url);
}
