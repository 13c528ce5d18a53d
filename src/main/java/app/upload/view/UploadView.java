package app.upload.view;

import app.mvp.BaseMvpView;

/**
 * Commands for one upload item; each boolean shows or hides one part of it.
 */
public interface UploadView extends BaseMvpView {
    void showCanceledIcon(boolean show);

    void showText(boolean show);

    void showImageView(boolean show);

    void showProgressContainer(boolean show);

    void setProgress(int progress);

    void showError(Throwable throwable);

    void showImage(String url);
}
