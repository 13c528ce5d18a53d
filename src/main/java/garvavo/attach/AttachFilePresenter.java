/*
 * Drives the file-attach flow between the view state, the router and several use cases. There are
 * two entry paths. In the first, onFilePicked uploads the picked URI, stores the returned URL in
 * fileUri and then size-checks it. In the second, startAccessObserver checks access and, depending
 * on the answer and the current call, either toggles networkStatus or asks fileUrlProvider for a
 * URL to open. fileUri and settingsRequested are shared state: onFileUrl and onFileUploaded write
 * fileUri, while uploadFile and onFileSizeChecked read it. Keyed subscriptions go to the inherited
 * subscribe under keys 1, 2 and 3.
 */
package garvavo.attach;

import android.annotation.SuppressLint;

import usecase.MuteAction;

import app.presenter.MapDisposablePresenter;

import ru.yandex.med.call.core.entity.CallInfo;
import ru.yandex.med.call.core.entity.CallStatus;
import ru.yandex.garvavo.core.entity.Note;
import ru.yandex.garvavo.core.entity.NotSupportFileException;
import ru.yandex.telemed.core.interactor.CallStatusInteractor;

import app.call.actions.CallStatusNotifier;

import app.chat.filetransfer.LoadTokenUseCase;
import app.chat.filetransfer.ResolveUrlUseCase;
import app.chat.filetransfer.UploadChunkCheck;

import error.ErrorConsumerFactory;

import io.reactivex.disposables.Disposable;

public class AttachFilePresenter extends MapDisposablePresenter<AttachView> {

    public CallStatusInteractor interactor;
    public CallStatusNotifier callObserver;
    public ResolveUrlUseCase uploader;
    public LoadTokenUseCase fileUrlProvider;
    public ErrorConsumerFactory analytics;
    public UploadChunkCheck fileLoader;
    public AttachRouter router;
    public MuteAction networkStatus;

    public String fileUri;
    public boolean settingsRequested;

    @SuppressLint("CheckResult")
    public void startAccessObserver() {
        // A true answer leads to call-state observation, and a false answer leads straight to
        // fetching a file URL. Errors go to the analytics error consumer, not to the view.
        interactor.execute()
                .subscribe(this::onAccessChecked, analytics.createErrorConsumer());

    }

    @SuppressLint("CheckResult")
    public void onFilePicked(String uri) {
        getViewState().showProgress(true);
        // Progress stays visible until onFileUploaded or onUploadError hides it.
        uploader.execute(uri)
                .subscribe(this::onFileUploaded, this::onUploadError);
    }

    public void cancelAttach() {
        router.close();
    }

    public final void onAccessChecked(Boolean accessGranted) throws Exception {
        if (accessGranted) {
            observeCallState();
        } else {
            observeFileUrl();
        }
    }

    public final void observeCallState() {
        // take(1L) keeps only the first CallInfo, so later status changes do not run onCallInfo
        // again.
        this.subscribe(1, callObserver.create()
                .take(1L)
                .subscribe(this::onCallInfo, this::onCallError)
        );
    }

    public void onPermissionDenied() {
        checkPermission(false);
    }

    public final void onCallInfo(CallInfo info) throws Exception {
        // Only a connected call with video on takes the rejectPermission route. Both branches end
        // in observeFileUrl; that route first runs networkStatus.execute(false).
        if (info.getStatus() == CallStatus.CONNECTED
                && info.isVideoEnabled()) {
            rejectPermission();
        } else {
            observeFileUrl();
        }
    }

    public void onSettingsReturned() {
        // settingsRequested is set by checkPermission and rejectPermission. Before either has run,
        // returning from settings goes straight to the size check of the current fileUri.
        if (settingsRequested) {
            checkPermission(true);
        } else {
            uploadFile();
        }
    }

    /**
     * fileUri must already hold a value from onFileUploaded or onFileUrl. The result goes to
     * onFileSizeChecked and errors go to onAttachError. The limit 52428800 equals 50 × 1024 ×
     * 1024.
     */
    public final void uploadFile() {
        // size limit: 50 MB
        this.subscribe(3, fileLoader.execute(fileUri, 52428800)
                .subscribe(this::onFileSizeChecked, this::onAttachError));
    }

    public final void onFileUploaded(String cdnUrl) throws Exception {
        // Replaces the picked local URI with the uploaded URL, so the size check and the attached
        // Note both use the uploaded URL.
        this.fileUri = cdnUrl;
        getViewState().showProgress(false);
        uploadFile();
    }

    @SuppressLint("CheckResult")
    public final void checkPermission(boolean upload) {
        // Set before the call, so a later onSettingsReturned takes this branch even if the call
        // fails.
        settingsRequested = true;
        // doOnSubscribe shows progress and doFinally hides it on completion, error or disposal.
        // Only completion runs uploadIfNeeded.
        networkStatus.execute(true)
                .doOnSubscribe(this::showProgressOnDenied)
                .doFinally(this::hideProgressOnGranted)
                .subscribe(() -> uploadIfNeeded(upload), analytics.createErrorConsumer());
    }

    /**
     * upload is true when called from onSettingsReturned. onPermissionDenied passes false, so a
     * denied return only toggles networkStatus.
     */
    public final void uploadIfNeeded(boolean upload) throws Exception {
        if (upload) {
            uploadFile();
        }
    }

    @SuppressLint("CheckResult")
    public final void rejectPermission() {
        settingsRequested = true;
        // Unlike checkPermission, completion here continues to observeFileUrl, so a URL is still
        // fetched after a connected video call.
        networkStatus.execute(false)
                .doOnSubscribe(this::showProgressOnDenied)
                .doFinally(this::hideProgressOnDenied)
                .subscribe(this::observeFileUrl, analytics.createErrorConsumer());
    }

    public final void hideProgressOnDenied() throws Exception {
        getViewState().showProgress(false);
    }

    public final void hideProgressOnGranted() throws Exception {
        getViewState().showProgress(false);
    }

    /**
     * The Disposable parameter exists only to match the doOnSubscribe consumer signature.
     */
    public final void showProgressOnDenied(Disposable ignored) throws Exception {
        getViewState().showProgress(true);
    }

    public final void onCallError(Throwable throwable) throws Exception {
        getViewState().showError(throwable);
    }

    private void observeFileUrl() {
        this.subscribe(2, fileUrlProvider.execute()
                .subscribe(this::onFileUrl, this::onFileUrlError)
        );
    }

    public final void onFileUrl(String url) throws Exception {
        // Stored so that a later uploadFile, reached through onSettingsReturned, size-checks this
        // URL.
        fileUri = url;
        router.openFile(url);
    }

    public final void onFileUrlError(Throwable throwable) throws Exception {
        // Dismissing this error closes the screen through dismissOnError.
        getViewState().showError(throwable, this::dismissOnError);
    }

    public final void dismissOnError() {
        router.close();
    }

    public final void onFileSizeChecked(Boolean fileSmallEnough) throws Exception {
        // False shows the size error and leaves the screen open. True wraps fileUri in a Note,
        // hands it to the router, then closes.
        if (!fileSmallEnough) {
            getViewState().showBigFileError();
        } else {
            Note note = new Note();
            note.setText(fileUri);
            router.attachFile(note);
            router.close();
        }
    }

    public final void onAttachError(Throwable throwable) throws Exception {
        getViewState().showError(throwable);
    }

    public final void onUploadError(Throwable throwable) throws Exception {
        // Progress is hidden on both branches. An unsupported file gets its own dialog, and any
        // other error closes the screen once dismissed.
        getViewState().showProgress(false);
        if (throwable instanceof NotSupportFileException) {
            getViewState().showNotSupportFileError();
        } else {
            getViewState().showError(throwable, this::dismissAfterUploadError);
        }
    }

    public final void dismissAfterUploadError() {
        router.close();
    }
}
