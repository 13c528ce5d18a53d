/*
 * Draws the source at the origin into a same-size ARGB_8888 bitmap from Glide's pool, then fills
 * that canvas with the colour, which blends over the image according to the colour's own alpha.
 */
package transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that draws the given colour over the whole image.
 */
public class ColorOverlayTransform extends BitmapTransformation {

    private static final String ID = "transform.ColorOverlayTransform";

    private final int color;

    public ColorOverlayTransform(Context context, int color) {
        this.color = color;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(toTransform, 0, 0, null);
        // Alpha decides the tint: 0x80000000 darkens the image by about half, and a fully opaque
        // colour hides it.
        canvas.drawColor(color);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The colour is appended as a signed decimal int, so opaque black adds "-16777216" to the
        // key.
        messageDigest.update((ID + color).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorOverlayTransform && ((ColorOverlayTransform) o).color == color;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + color;
    }
}
