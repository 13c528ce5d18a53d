/*
 * Prefetches an image into Glide's disk cache by blocking the calling thread until Glide has
 * loaded the URL at full size. A failed or interrupted load is logged, not thrown.
 */
package imagecache;

import android.content.Context;

import cache.ImageCache;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.concurrent.ExecutionException;

public class ImageCacheLoader implements ImageCache {

    public final static String TAG = "rv.a";

    public final Context context;

    public ImageCacheLoader(Context context) {
        this.context = context;
    }

    @Override
    public void cacheImage(String url) {
        try {
            // get() blocks the caller until the load ends, so this is meant for a background
            // thread. DATA keeps the fetched source bytes on disk rather than a decoded copy, and
            // SIZE_ORIGINAL skips downsampling.
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();
        } catch (InterruptedException | ExecutionException e) {
            // Failures are logged; an interrupt is passed on through the thread's interrupt status.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            SentryLogcatAdapter.e(TAG, "Error caching image: ", e);
        }
    }
}
