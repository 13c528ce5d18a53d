/*
 * Shows the user's own image in a chat row with Glide, taking the URL from the ValueModel's
 * content. Each bind first clears any Glide request and image still attached to the recycled view.
 * An empty URL shows the placeholder and logs the model's value. Otherwise the bitmap is fetched
 * and fitted to a square of imageSize pixels, and a failed load is logged.
 */
package app.chat.holder;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import io.sentry.android.core.SentryLogcatAdapter;

import qh.ValueModel;
import ui.list.Label;
import ui.list.R;

public class UserImageHolder extends BaseMessageHolder<ValueModel> {
    public ImageView image;

    /**
     * Side length in pixels from the chat_image_size dimension, read once in the constructor and
     * used for both width and height of the Glide override.
     */
    public final int imageSize;

    public UserImageHolder(@NonNull LayoutInflater inflater, ViewGroup parent) {
        super(inflater.inflate(R.layout.chat_user_image_item, parent, false));
        this.image = itemView.findViewById(R.id.chat_image_message_image);
        final Resources resources = this.image.getContext().getResources();
        this.imageSize = resources.getDimensionPixelSize(R.dimen.chat_image_size);
    }

    @Override
    public void onBind(@NonNull ValueModel messageModel) {
        final String IMAGE_URL = messageModel.getContent();
        Glide.with(image.getContext()).clear(image);

        // TextUtils.isEmpty is true for both null and "", so neither reaches Glide.
        if (TextUtils.isEmpty(IMAGE_URL)) {
            SentryLogcatAdapter.i("UserImageHolder", "Image URL is null or empty, id=" + messageModel.getValue());
            image.setImageResource(R.drawable.ic_image_placeholder);
        } else {
            messageModel.getValue();
            SentryLogcatAdapter.i("ChatHistoryDebug", "IMAGE_URL: " + IMAGE_URL);
            // The URL is wrapped in Label before loading. Placeholder and error both use
            // ic_image_placeholder, every cache stage is kept on disk, and the request times out
            // after 30,000 milliseconds.
            Glide.with(image.getContext())
                    .asBitmap()
                    .load(new Label(IMAGE_URL))
                    .placeholder(R.drawable.ic_image_placeholder)
                    .error(R.drawable.ic_image_placeholder)
                    .override(imageSize, imageSize)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .timeout(30_000)
                    .listener(new RequestListener<Bitmap>() {
                        // Returning false lets Glide go on to show the error drawable after the
                        // URL, model value and exception are logged.
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            SentryLogcatAdapter.e("UserImageHolder", "Failed to load image: url=" + IMAGE_URL + ", id=" + messageModel.getValue(), e);
                            return false;
                        }

                        // Returning false leaves Glide to set the bitmap into the image view
                        // itself.
                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            messageModel.getValue();
                            resource.getWidth();
                            resource.getHeight();
                            dataSource.name();
                            return false;
                        }
                    })
                    .into(image);
        }
    }
}
