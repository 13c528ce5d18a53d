/*
 * Shows one prescription photo full-size in an ImageView, loaded as a bitmap with Glide.
 * newInstance stores the photo as a parcelable argument, and onCreate reads it back. onCreateView
 * binds the image view, and onViewCreated starts the first load. When a load fails with an
 * OutOfMemoryError, the retry listener reloads the same path with the retry count raised by one,
 * and each retry asks for a smaller square size. SafeBitmapDecoder turns an OutOfMemoryError
 * during stream decoding into a RuntimeException whose direct cause is that error.
 */
package app.gallery2;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.StreamBitmapDecoder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.res.ViewIds;
import app.res.ViewIds2;

import io.sentry.android.core.SentryLogcatAdapter;

import java.io.IOException;
import java.io.InputStream;

import ru.yandex.med.entity.PrescriptionPhoto;

public class PhotoFragment extends Fragment {

    public static final String TAG = "wr.a";

    public ImageView photoView;

    public PrescriptionPhoto photo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate needs the arguments built by newInstance; requireArguments throws when none
        // were set.
        final Bundle arguments = requireArguments();
        checks.Preconditions.checkNotNull(arguments);
        checks.Preconditions.checkArgument(arguments.containsKey(PrescriptionPhoto.class.getName()));
        this.photo = arguments.getParcelable(PrescriptionPhoto.class.getName());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(ViewIds2.fragment_photo, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // photo was set in onCreate and photoView was bound in onCreateView, both before this
        // runs; retry count 0 means no size override.
        loadPhoto(photo.getPath(), 0);
    }

    private void loadPhoto(String path, int retrCount) {
        RequestBuilder<Bitmap> request = Glide
                .with(this)
                .asBitmap()
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .dontAnimate()
                .dontTransform();

        // every retry after an OutOfMemoryError requests a smaller bitmap
        if (retrCount != 0) {
            // For example, retry 1 requests 1300 by 1300 pixels and retry 2 requests 1100 by 1100.
            int size = 1500 - retrCount * 200;
            request = request.override(size, size);
        }
        // The listener carries this request's retry count, so a failure can schedule the next,
        // smaller attempt.
        request.decode(Bitmap.class)
                .listener(createRetryListener(retrCount))
                .into(photoView);
    }

    @NonNull
    public final RequestListener<Bitmap> createRetryListener(final int retrCount) {
        return new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                // Returning true tells Glide the failure is handled, so the target's own failure
                // handling is skipped; false lets it go on as usual.
                if (e != null && isOutOfMemory(e)) {
                    // The path is read again from the fragment's photo field rather than taken
                    // from the failed model.
                    reloadPhoto(PhotoFragment.this, getPhoto(PhotoFragment.this).getPath(), retrCount + 1);
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        };
    }

    private void bindViews(View view) {
        photoView = view.findViewById(ViewIds.photo_view);
    }

    private static boolean isOutOfMemory(GlideException e) {
        // Checks each root cause and that cause's direct cause, so an OutOfMemoryError wrapped
        // once, as SafeBitmapDecoder wraps it, is still found.
        for (Throwable cause : e.getRootCauses()) {
            if (cause instanceof OutOfMemoryError || cause.getCause() instanceof OutOfMemoryError) {
                return true;
            }
        }
        return false;
    }


    /**
     * Stores the photo under its class name, the key that onCreate reads back.
     */
    public static PhotoFragment newInstance(PrescriptionPhoto photo) {
        final PhotoFragment fragment = new PhotoFragment();
        final Bundle bundle = new Bundle();
        bundle.putParcelable(PrescriptionPhoto.class.getName(), photo);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static class SafeBitmapDecoder extends StreamBitmapDecoder {

        protected SafeBitmapDecoder(Downsampler downsampler, ArrayPool byteArrayPool) {
            super(downsampler, byteArrayPool);
        }

        @Override
        public Resource<Bitmap> decode(@NonNull InputStream is, int outWidth, int outHeight, @NonNull Options options) throws IOException {
            // An OutOfMemoryError is logged under the fragment's tag and rethrown inside a
            // RuntimeException, so it surfaces as an ordinary exception.
            try {
                return super.decode(is, outWidth, outHeight, options);
            } catch (OutOfMemoryError e) {
                SentryLogcatAdapter.e(TAG, "decode: ", e);
                throw new RuntimeException(e);
            }

        }
    }

    public static PrescriptionPhoto getPhoto(final PhotoFragment fragment) {
        return fragment.photo;
    }

    /**
     * Static entry point the anonymous retry listener uses to start a reload on the given
     * fragment.
     */
    public static void reloadPhoto(final PhotoFragment PhotoFragment, final String path,
                                   final int retrCount) {
        PhotoFragment.loadPhoto(path, retrCount);
    }

    public static String getLogTag() {
        return TAG;
    }
}
