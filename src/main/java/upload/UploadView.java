/*
 * Display operations for one uploaded-file row, called by UploadPresenter through UploadViewState
 * and implemented by UploadViewHolder.
 */
package upload;

import moxy.MvpView;

public interface UploadView extends MvpView {

    void showCanceledIcon(boolean visible);
    void showFileIcon(boolean visible);

    void showFileSize(long size);
    void setErrorVisible(boolean visible);
    void showName(String name);

    void setProgress(int progress);
    void showError(Throwable error);

    void showProgress(boolean visible);

}
