/*
 * Shows one file upload as a list item: it inflates the item layout, finds its preview, progress
 * and status views, and passes the bound message to an UploadPresenter. The presenter answers
 * through the UploadView methods implemented here, toggling visibility, setting progress, showing
 * an error or loading the preview. onBind, the action click and inject all use the public
 * presenter field without a null check, so it must be assigned first. Preview loading uses Glide,
 * and an out-of-memory failure retries at a smaller target size until a set limit, after which an
 * error is reported through the presenter.
 */
package app.upload.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.di3.SessionInjector;
import holders.ItemViewHolder;
import app.res3.ColorResources;
import app.res3.IdResources;
import app.res3.LayoutResources;
import app.res3.StyleResources;
import app.garvavo.message.GarvavoLegacyFileMessage;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import io.sentry.android.core.SentryLogcatAdapter;

import media.ImageLoadListener;

public class UploadItemViewHolder extends ItemViewHolder<GarvavoLegacyFileMessage> implements UploadView {
    /**
     * Log tag passed to SentryLogcatAdapter together with the throwable in showError.
     */
    public static final String TAG = "ay.h";

    /**
     * Full preview edge in pixels; loadImage requests imageSize / inSampleSize for both width and
     * height.
     */
    public final int imageSize;

    public ImageView previewImage;

    /**
     * The progress container; a click on it cancels the upload through the presenter.
     */
    public View actionView;
    public CircularProgressBar progressBar;
    public TextView statusText;

    /**
     * Not assigned in this class; it must hold an UploadPresenter before inject, onBind or a click
     * reaches it.
     */
    public UploadPresenter presenter;

    public UploadItemViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent with attachToRoot false gives the root layout parameters from the parent
        // without adding it to the parent.
        super(inflater.inflate(LayoutResources.uploadImageItem, parent, false));

        // initViews must run before setClickListeners, which reads actionView.
        initViews();
        setClickListeners();
        // Read as whole pixels from a dimension resource; loadImage divides this value by its
        // sample factor.
        imageSize = parent.getContext()
                .getResources().getDimensionPixelSize(ColorResources.imageSize);
    }

    private void initViews() {
        previewImage = (ImageView) itemView.findViewById(IdResources.previewImage);
        progressBar = (CircularProgressBar) itemView.findViewById(IdResources.progressBar);
        statusText = (TextView) itemView.findViewById(IdResources.statusText);
        actionView = itemView.findViewById(IdResources.progressContainer);
    }

    private void setClickListeners() {
        actionView.setOnClickListener(this::onActionClick);
    }

    private void onActionClick(View view) {
        presenter.cancel();
    }

    @Override
    public void inject(@NonNull SessionInjector injector) {
        injector.injectUploadViewPresenter(presenter);
    }

    @Override
    public void onBind(@NonNull GarvavoLegacyFileMessage message) {
        presenter.setItem(message);
    }

    @Override
    public void showCanceledIcon(boolean show) {

    }

    @Override
    public void showText(boolean show) {
        // GONE rather than INVISIBLE, so a hidden status text takes no layout space; the other
        // show methods follow the same rule.
        statusText.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showImageView(boolean show) {
        previewImage.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProgressContainer(boolean show) {
        actionView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    @Override
    public void showError(Throwable throwable) {
        // The status text shows only the message, while the full throwable with its stack goes to
        // the log under TAG.
        statusText.setText(throwable.getMessage());
        SentryLogcatAdapter.e(TAG, "showError: ", throwable);
    }

    @Override
    public void showImage(String url) {
        // A null url never starts a load; it goes straight to the presenter's error path, which
        // hides the preview and shows the status text.
        if (url == null) {
            Context context = itemView.getContext();
            presenter.showUploadError(context.getString(StyleResources.imageLoadError));
            return;
        }

        // The item tag holds the last url passed here, so a rebind with the same url skips
        // clearing and reloading the image.
        if (url.equals(itemView.getTag())) {
            return;
        }

        // Clears whatever this reused holder was showing or loading before the new request targets
        // the same ImageView.
        Glide.with(itemView.getContext()).clear(previewImage);
        loadImage(url, 1);
        // Recorded after the load starts, so a later call with the same url returns at the tag
        // check whether or not this load succeeds.
        itemView.setTag(url);
    }

    /**
     * Loads the url as a bitmap sized to imageSize divided by inSampleSize, with
     * DiskCacheStrategy.ALL caching both the source and the resized result. With imageSize 300 the
     * attempts ask for 300, 150, 100 and 75 pixels (integer division); at inSampleSize 5 the built
     * request is dropped and an error is shown instead.
     */
    public final void loadImage(String url, int inSampleSize) {
        Context context = previewImage.getContext();
        RequestBuilder request = (RequestBuilder) Glide
                .with(context)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(imageSize / inSampleSize, imageSize / inSampleSize);
        // Gives up after the fourth downscaled attempt
        if (inSampleSize < 5) {
            // The callback given to ImageLoadListener passes its exception, the url and the
            // current inSampleSize to handleLoadError, so a retry can step the factor up by one.
            request.listener(new ImageLoadListener(exc ->
                            handleLoadError(url, inSampleSize, context, exc)
                    ))
                    .into(previewImage);
        } else {
            presenter.showUploadError(context.getString(StyleResources.imageLoadError));
        }
    }

    /**
     * Only an exception whose cause is an OutOfMemoryError leads to another attempt; a null
     * exception or any other cause reports the generic load error through the presenter.
     */
    public final void handleLoadError(String url, int inSampleSize, Context context, Exception exc) {
        // On out-of-memory, retry with a smaller target size
        if (exc != null && exc.getCause() instanceof OutOfMemoryError) {
            loadImage(url, inSampleSize + 1);
        } else {
            presenter.showUploadError(context.getString(StyleResources.imageLoadError));
        }
    }
}
