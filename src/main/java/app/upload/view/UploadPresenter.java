/*
 * Turns an upload message's status into view calls: it first hides the status text, then for each
 * known status shows or hides the progress container, preview and canceled icon, sets progress and
 * passes an image source, or takes the error path. Every call goes through getViewState, so it
 * passes through UploadViewState to the attached views. showUploadError is also called by
 * UploadItemViewHolder when an image cannot be shown, so both classes share one error layout.
 */
package app.upload.view;

import android.text.TextUtils;

import presenters.ItemPresenter;
import app.garvavo.message.GarvavoLegacyFileMessage;

import java.util.Objects;

public class UploadPresenter extends ItemPresenter<UploadView, GarvavoLegacyFileMessage> {

    @Override
    public void showItem(GarvavoLegacyFileMessage message) {
        UploadView viewState = getViewState();
        viewState.showText(false);

        Objects.toString(message);
        // The switch has no default, so an unknown status changes nothing after the status text is
        // hidden; a null status throws NullPointerException, as a switch on a String does.
        switch (message.getStatus()) {
            case "UPLOADED":
                viewState.showProgressContainer(false);
                viewState.showImageView(true);
                viewState.showCanceledIcon(false);
                // If the remote url is null or empty, the local file path is shown instead.
                viewState.showImage(
                        !TextUtils.isEmpty(message.getUrl())
                                ? message.getUrl()
                                : message.getFilePath()
                );
                break;
            case "UPLOADING":
                viewState.showProgressContainer(true);
                viewState.showImageView(true);
                viewState.showCanceledIcon(false);
                viewState.setProgress(message.getProgress());
                // The url is passed even when null here, and UploadItemViewHolder turns a null url
                // into the image-load error, replacing the progress view with the status text.
                viewState.showImage(message.getUrl());
                break;
            case "PREPARING":
                viewState.showProgressContainer(true);
                viewState.showImageView(true);
                viewState.showCanceledIcon(false);
                viewState.setProgress(message.getProgress());
                viewState.showImage(message.getUrl());
                break;
            case "CANCELED":
                viewState.showProgressContainer(false);
                viewState.showImageView(false);
                viewState.showCanceledIcon(true);
                break;
            case "ABORTED":
                // getError must be non-null for an ABORTED message, since its message is read
                // without a check.
                showUploadError(message.getError().getMessage());
                break;
        }
    }

    /**
     * Hides progress, preview and canceled icon, shows the status text, then wraps the message in
     * an IllegalStateException so showError can both display it and log it.
     */
    public void showUploadError(String message) {
        UploadView viewState = getViewState();
        viewState.showProgressContainer(false);
        viewState.showImageView(false);
        viewState.showCanceledIcon(false);
        viewState.showText(true);
        viewState.showError(new IllegalStateException(message));
    }
}
