/*
 * Loads images by URL into views through Glide, with every request tied to the context given at
 * construction.
 */
package images;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

public class ImageLoaderImpl implements ImageLoader {

    public final Context context;

    public ImageLoaderImpl(Context context) {
        this.context = context;
    }

    @Override
    public void load(ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadWithPlaceholder(ImageView imageView, int placeholderColorRes, String url) {
        // One drawable serves as both placeholder and error image, so a failed load looks the same
        // as one still in progress.
        ColorDrawable placeholder = new ColorDrawable(ContextCompat.getColor(context, placeholderColorRes));
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
