/*
 * Custom view that shows an upload's name or file count, size, circular progress and error, driven
 * by UploadFilePresenter through Moxy. It starts hidden. attachPresenter must be called to link
 * its MvpDelegate under the parent delegate, inject the presenter and attach. Detaching from the
 * window saves state and detaches the delegate. setVisible fades in at once, or fades out after a
 * delay through a shared Handler and Runnable.
 */
package ru.yandex.garvavo.ui.video.upload;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.format.Formatter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import androidx.core.content.ContextCompat;

import app.res3.DimenResources;
import app.res3.IdResources;
import app.res3.LayoutResources;
import app.res3.StyleResources;

import app.di3.DaggerAppComponent;
import app.di4.AlarmModule;
import app.di4.CallSessionModule;
import app.sdk.GarvavoSdk;
import media.AnimationUtils2;
import moxy.MvpDelegate;
import garvavo.upload.UploadFileMvpView;
import garvavo.upload.UploadFilePresenter;
import ui.mvp.PermissionActivity;

import ru.yandex.garvavo.ui.main.GarvavoActivity;
import ru.yandex.med.kit.ui.base.Callback2;

public class UploadFileView extends FrameLayout implements UploadFileMvpView {

    public TextView statusText;
    public TextView sizeText;
    public ImageView icon;
    public CircularProgressBar progressBar;
    public View retryButton;
    public TextView errorText;
    public ViewGroup container;
    public UploadFilePresenter presenter;
    public MvpDelegate<UploadFileView> mvpDelegate;
    public Handler handler;
    public Runnable hideRunnable;
    public MvpDelegate presenterDelegate;

    public UploadFileView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void bindViews() {
        statusText = findViewById(IdResources.upload_status);
        sizeText = findViewById(IdResources.upload_size);
        icon = findViewById(IdResources.upload_icon);
        progressBar = findViewById(IdResources.upload_progress);
        retryButton = findViewById(IdResources.upload_retry);
        errorText = findViewById(IdResources.upload_error);
        container = findViewById(IdResources.upload_container);
    }

    @Override
    public void showFileIcon(boolean show) {
        icon.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    @Override
    public void showFileSize(long size) {
        // Formats the byte count as a short, rounded size string for the view's context.
        sizeText.setText(Formatter.formatShortFileSize(sizeText.getContext(), size));
    }

    //region default view setup
    public final void init() {
        LayoutInflater.from(getContext()).inflate(LayoutResources.view_upload_file, this);
        bindViews();
        retryButton.setOnClickListener(this::onRetryClick);
        setVisibility(GONE);
        // Handler() with no arguments binds to the looper of the constructing thread, so the view
        // must be built on a thread with a looper, normally the main one.
        handler = new Handler();
        // Kept in a field so setVisible can cancel the same pending hide with removeCallbacks.
        hideRunnable = () -> hideAnimated();
        container.setBackground(ContextCompat.getDrawable(getContext(), DimenResources.upload_file_background));
    }

    @Override
    public void setCancelable(boolean canCancel) {
        // A message set by showError stays hidden while this is false.
        errorText.setVisibility(canCancel ? VISIBLE : GONE);
    }

    @Override
    public void showName(String name) {
        statusText.setText(name);
    }

    public final void onRetryClick(View v) {
        // A click on the retry button is handled by cancelling the upload through the presenter.
        presenter.cancelUpload();
    }

    @Override
    public void showUploadedFiles(int count, int allFiles) {
        // count and allFiles fill the resource's placeholders in that order, for example 2 and 5.
        String files = getResources().getString(StyleResources.uploaded_files_count, count, allFiles);
        statusText.setText(files);
    }
    //endregion

    //region MVP-dance
    public MvpDelegate<UploadFileView> getMvpDelegate() {
        // The delegate is built once. attachPresenter must run before anything else calls this, or
        // the parent recorded below is null.
        if(mvpDelegate != null){
            return mvpDelegate;
        }
        mvpDelegate = new MvpDelegate<>(this);
        // The view's id is the child key under the parent delegate, so two UploadFileViews under
        // one parent need distinct ids to keep separate state.
        mvpDelegate.setParentDelegate(presenterDelegate, String.valueOf(getId()));
        return mvpDelegate;
    }

    public final void hideAnimated() {
        AnimationUtils2.fadeOutView(this, 500, null);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getMvpDelegate().onSaveInstanceState();
        getMvpDelegate().onDetach();
    }

    public void attachPresenter(MvpDelegate presenterDelegate){
        this.presenterDelegate = presenterDelegate;
        // The delegate is created first, then the presenter is injected, so it has its
        // dependencies before onAttach connects this view.
        getMvpDelegate().onCreate();
        injectDependencies();
        getMvpDelegate().onAttach();
    }

    @Override
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    @Override
    public void setVisible(boolean visible) {
        // Any pending hide is cancelled first. For example, setVisible(false) followed by
        // setVisible(true) 400 ms later leaves the view shown.
        handler.removeCallbacks(hideRunnable);
        if (visible) {
            AnimationUtils2.fadeInView(this, 500, null);
        } else {
            // A 1000 ms wait followed by the 500 ms fade, so the view is gone about 1.5 s after
            // the call.
            handler.postDelayed(hideRunnable, 1000);
        }
    }

    @Override
    public void showError(@NonNull Throwable error) {
        errorText.setText(error.getMessage());
    }

    /**
     * The error shows inline, as in showError(Throwable); the retry button stays the way to go on.
     */
    @Override
    public void showError(@NonNull Throwable error, @NonNull Callback2 callback2) {
        showError(error);
    }

    @Override
    public void showErrorWithButtons(@NonNull Throwable error, @NonNull Callback2 negativeCallback2, @NonNull Callback2 positiveCallback2) {
        showError(error);
    }
    //endregion

    @Override
    public void showProgress(boolean progress) {
        // INVISIBLE rather than GONE, so turning progress off keeps the layout's size.
        int visibility = progress ? VISIBLE : INVISIBLE;
        retryButton.setVisibility(visibility);
        progressBar.setVisibility(visibility);
    }

    public void injectDependencies() {
        DaggerAppComponent.newBuilder()
                .garvavoComponent(GarvavoSdk.getInstance().getComponent())
                .alarmModule(new AlarmModule((Activity) getContext()))
                .callSessionModule(new CallSessionModule(GarvavoActivity.containerId, (PermissionActivity) getContext()))
                .build()
                .injectUploadFilePresenter(presenter);
    }
}
