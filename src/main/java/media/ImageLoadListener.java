/*
 * Glide request listener for bitmap loads that passes load failures to the ErrorCallback given at
 * construction.
 */
package media;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

public class ImageLoadListener implements RequestListener<Bitmap> {

    public final ErrorCallback errorCallback;

    public ImageLoadListener(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    /**
     * Returning false lets Glide deliver the bitmap to the target as usual.
     */
    @Override
    public boolean onResourceReady(Bitmap resource,
                     Object model,
                     Target<Bitmap> target,
                     DataSource dataSource,
                     boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // The callback receives the GlideException that Glide passed in.
        errorCallback.onError(e);
        // true: the failure is handled here and the target is not notified
        return true;
    }

    /**
     * Receives the exception from a failed load; a caller supplies it through the constructor.
     */
    public interface ErrorCallback {
        void onError(Exception error);
    }
}
