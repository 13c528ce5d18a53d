/*
 * Glide module that lets Glide load Label models as InputStreams through an
 * ImageLoaderDataFetcherFactory. It registers the loader at startup, using the application
 * component's headers provider and a lazily read token.
 */
package ru.yandex.med.implementation.network.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import app.image.glide.ImageLoaderDataFetcherFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;

import network.HeadersProvider;
import ru.yandex.med.implementation.MedicineApplication;
import ui.list.Label;

public final class HeadersAttachingGlideModule implements GlideModule {
    @Override
    public void applyOptions(final Context context, final GlideBuilder builder) {
        // not contributing
    }

    @Override
    public void registerComponents(@NonNull final Context context, @NonNull final Glide glide,
                  @NonNull final Registry registry) {
        final HeadersProvider headersProvider = MedicineApplication.getComponentInstance().getHeadersProvider();
        // append places this loader after any already registered for Label, so earlier ones are
        // tried first. The token is fetched through the lambda each time it runs rather than once
        // here, so the repository's current token is used.
        registry.append(Label.class, InputStream.class, new ImageLoaderDataFetcherFactory(
                context, headersProvider,
                () -> MedicineApplication.getComponentInstance().getRepository().getToken()));
    }
}
