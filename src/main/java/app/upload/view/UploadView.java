/*
 * Moxy view contract for an upload item: visibility toggles for four parts, a progress value, an
 * error and an image source.
 */
package app.upload.view;

import moxy.MvpView;

public interface UploadView extends MvpView {
    void showCanceledIcon(boolean show);

    void showText(boolean show);

    void showImageView(boolean show);

    void showProgressContainer(boolean show);

    void setProgress(int progress);

    void showError(Throwable throwable);

    void showImage(String url);
}
