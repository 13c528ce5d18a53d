/*
 * Glide model loader that takes a Label's text as the image URL and hands the actual fetch to the
 * wrapped GlideUrl loader. For each request it builds headers with the device id, a timestamp, a
 * signature made from that same timestamp, and a user agent. It also adds an OAuth Authorization
 * header when a token is present, and a Cookie header when the cookie provider has cookies for
 * that URL.
 */
package app.image.glide;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;

import java.io.InputStream;

import app.common.Labeled;
import app.common.UserAgent;
import ui.list.Label;
import network.HeadersProvider;

public final class ImageLoaderDataFetcher extends BaseGlideUrlLoader<Label> {
    public final String deviceId;
    public final Labeled tokenProvider;
    public final HeadersProvider cookieProvider;

    public ImageLoaderDataFetcher(
            String deviceId,
            Labeled tokenProvider,
            HeadersProvider cookieProvider,
            ModelLoader<GlideUrl, InputStream> concreteLoader) {
        super(concreteLoader);
        this.deviceId = deviceId;
        this.tokenProvider = tokenProvider;
        this.cookieProvider = cookieProvider;
    }

    @Override
    public Headers getHeaders(Label model, int width, int height, Options options) {
        // One timestamp is read and used for both X-Timestamp and X-Sign, so the two headers
        // always describe the same instant.
        long timestamp = System.currentTimeMillis();

        LazyHeaders.Builder builder = new LazyHeaders.Builder()
                .addHeader("X-Device-Id", deviceId)
                .addHeader("X-Timestamp", String.valueOf(timestamp))
                .addHeader("X-Sign", UserAgent.encodeId(timestamp))
                .addHeader("User-Agent", UserAgent.USER_AGENT);

        String token = tokenProvider.getLabel();

        // A null or empty token leaves out the Authorization header, and the request is sent
        // without it.
        if (!TextUtils.isEmpty(token)) {
            builder.addHeader("Authorization", "OAuth oauth_token=" + token);
        }

        // Cookies are looked up for the exact URL being loaded, which is the Label's text.
        String url = getUrl(model, width, height, options);
        String cookies = cookieProvider.getCookieHeader(url);

        // A null result adds no Cookie header. An empty string is still added as the header value.
        if (cookies != null) {
            builder.addHeader("Cookie", cookies);
        }

        return builder.build();
    }

    @Override
    public String getUrl(Label data, int width, int height, Options options) {
        return data.getText();
    }

    @Override
    public boolean handles(@NonNull Label data) {
        // Claims every Label, so this loader is offered all Label models regardless of their text.
        return true;
    }
}
