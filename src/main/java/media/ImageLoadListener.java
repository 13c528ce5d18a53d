package media;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

import k3.j_2;

public class ImageLoadListener implements RequestListener<Bitmap> {

    public final ErrorCallback errorCallback;

    /**
     * errorCallback is called on every load failure, so it must not be null.
     */
    public ImageLoadListener(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    @Override
    public boolean c(Bitmap resource,
                     Object model,
                     j_2<Bitmap> target,
                     DataSource dataSource,
                     boolean isFirstResource) {
        // false leaves delivery of the loaded bitmap to the target as usual.
        return false;
    }

    @Override
    public boolean e(GlideException e, Object model, j_2<Bitmap> target, boolean isFirstResource) {
        errorCallback.onError(e);
        // true: the failure is handled here and the target is not notified
        return true;
    }

    public interface ErrorCallback {
        void onError(Exception error);
    }
}
