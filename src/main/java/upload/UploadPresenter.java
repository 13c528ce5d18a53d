/*
 * Maps an uploaded-file message onto UploadView calls. The name and size are always shown and the
 * error text is hidden first. The status string then decides which of the progress, cancel, file
 * icon and error views appear.
 */
package upload;

import app.garvavo.message.GarvavoUserFileMessage;
import presenters.ItemPresenter;

public class UploadPresenter extends ItemPresenter<UploadView, GarvavoUserFileMessage> {

    @Override
    public void showItem(GarvavoUserFileMessage message) {
        final UploadView viewState = getViewState();

        viewState.showName(message.getName());
        viewState.showFileSize(message.getFileSize());
        viewState.setErrorVisible(false);

        // Status must be non-null, since a string switch throws on null. An unknown status leaves
        // the extra views as they were, and CANCELED never touches the file icon while ABORTED
        // never touches the canceled icon.
        switch (message.getStatus()) {
            case "UPLOADED":
                viewState.showProgress(false);
                viewState.showCanceledIcon(false);
                viewState.showFileIcon(true);
                break;
            case "ABORTED":
                viewState.showProgress(false);
                viewState.setErrorVisible(true);
                viewState.showFileIcon(false);
                viewState.showError(message.getError());
                break;
            case "UPLOADING":
                viewState.showProgress(true);
                viewState.showCanceledIcon(false);
                viewState.setProgress(message.getUploadProgress());
                viewState.showFileIcon(false);
                break;
            case "CANCELED":
                viewState.showProgress(false);
                viewState.showCanceledIcon(true);
                break;
            case "PREPARING":
                viewState.showProgress(true);
                viewState.showCanceledIcon(false);
                viewState.setProgress(message.getUploadProgress());
                viewState.showFileIcon(false);
                break;
        }
    }
}
