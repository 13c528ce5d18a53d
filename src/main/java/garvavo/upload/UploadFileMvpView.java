/*
 * Contract through which the upload presenter draws one upload panel, for a single file or for a
 * batch; UploadFileViewState records and forwards each call.
 */
package garvavo.upload;

import androidx.annotation.NonNull;

import garvavo.view.BaseView;

public interface UploadFileMvpView extends BaseView {
  void showFileIcon(boolean showIcon);

  void showFileSize(long size);

  void setCancelable(boolean cancelable);

  void showName(String name);

  void showUploadedFiles(int index, int size);

  void setProgress(int progress);

  void setVisible(boolean visible);

  @Override
  void showError(@NonNull Throwable error);

  @Override
  void showProgress(boolean show);
}
