/*
 * Glide factory that builds ImageLoaderDataFetcher instances for Label models. It reads the
 * Android device id once, in the constructor, and gives that id and the same token and cookie
 * providers to every loader it builds. Each loader wraps the GlideUrl-to-InputStream loader that
 * Glide's multi-factory supplies.
 */
package app.image.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import app.common.Labeled;
import app.device.DeviceIds;
import ui.list.Label;
import network.HeadersProvider;

public final class ImageLoaderDataFetcherFactory implements ModelLoaderFactory<Label, InputStream> {
    public final String deviceId;
    public final Labeled tokenProvider;
    public final HeadersProvider cookieProvider;

    public ImageLoaderDataFetcherFactory(
            Context context,
            HeadersProvider cookieProvider,
            Labeled tokenProvider) {
        // Read once here, so every loader from this factory sends the same device id.
        this.deviceId = DeviceIds.getAndroidId(context);
        this.tokenProvider = tokenProvider;
        this.cookieProvider = cookieProvider;
    }

    @NonNull
    @Override
    public ModelLoader<Label, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
        // The inner loader comes from Glide's registry on each build call, so changes to that
        // registry are picked up by loaders built later.
        return new ImageLoaderDataFetcher(
                deviceId,
                tokenProvider,
                cookieProvider,
                multiFactory.build(GlideUrl.class, InputStream.class));
    }

    @Override
    public void teardown() {
        // Nothing to release.
    }
}
