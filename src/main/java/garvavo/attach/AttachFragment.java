/*
 * Dialog screen for attaching a file. The user can pick a document, pick an image, or go through a
 * camera-permission step, and the outcome is forwarded to AttachFilePresenter; the class also
 * implements AttachView's error dialogs. onCreate registers the document and image pickers, and
 * onCreateDialog inflates the layout and wires the three buttons. Every picker result with a
 * non-null URI goes to presenter.onFilePicked. The camera button first requests the camera
 * permission and starts the presenter's access check only once that permission is granted. Results
 * arriving through onActivityResult are routed by request code, either as a picked file or as a
 * return from settings. The presenter must be in place before any click or result reaches it.
 */
package garvavo.attach;

import io.reactivex.Observer;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import androidx.activity.result.contract.ActivityResultContracts;

import io.reactivex.disposables.Disposable;

import app.res3.IdResources;
import app.res3.LayoutResources;
import attach.resources.StringResources;

import ru.yandex.med.kit.ui.base.Callback2;

import permissions.PermissionRequester;

import media.CameraUtils;

import app.di3.SessionInjector;

import ui.mvp.BaseGarvavoActivity;

public class AttachFragment extends BaseGarvavoActivity implements AttachView {

    public AttachFilePresenter presenter;
    public Button pickFileButton;
    public Button requestCameraButton;
    /**
     * The only permission requested by the camera button, passed to checkPermissions.
     */
    public static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};

    /**
     * Both launchers are assigned in onCreate; launching either one before then hits a null field.
     */
    public ActivityResultLauncher<String[]> documentPickerLauncher;
    public ActivityResultLauncher<PickVisualMediaRequest> mediaPickerLauncher;

    /**
     * Needs the inflated dialog layout. The media button's listener is set here, while the other
     * two are set in setClickListeners, which must run afterwards so that their fields are
     * non-null.
     */
    private void bindViews(View view) {
        pickFileButton = view.findViewById(IdResources.pick_file);
        view.findViewById(IdResources.pick_media).setOnClickListener(this::onMediaPickClick);
        requestCameraButton = view.findViewById(IdResources.camera);
    }

    private void setClickListeners() {
        pickFileButton.setOnClickListener(this::onPickFileClick);
        requestCameraButton.setOnClickListener(this::onRequestCameraClick);
    }

    private void onPickFileClick(View view) {
        pickDocument();
    }

    private void onRequestCameraClick(View view) {
        requestCameraAccess();
    }

    /**
     * The arguments are an empty Bundle, and nothing in this class reads them back.
     */
    public static AttachFragment newInstance() {
        AttachFragment fragment = new AttachFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public final void checkPermissions(final Callback2 callback, String[] permissions) {
        PermissionRequester requester = new PermissionRequester(requireActivity());
        // Each true emission runs the callback. A false emission is ignored, so a denial has no
        // visible effect, while an error is shown through showError. The subscription is not kept.
        requester.request(permissions)
                .subscribe(new Observer<Boolean>() {

                    @Override
                    public void onNext(Boolean value) {
                        if (value) {
                            callback.call();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        AttachFragment.this.showError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    @SuppressLint("InflateParams")
    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(StringResources.attach_file_title);

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // The parent is null because the view becomes the dialog content through setView, not a
        // child of an existing layout.
        View view = inflater.inflate(LayoutResources.attach_file_dialog, null);
        bindViews(view);
        setClickListeners();

        // Without a camera the camera button is hidden; onViewCreated then opens the document picker.
        if (!CameraUtils.hasCamera()) {
            requestCameraButton.setVisibility(View.GONE);
        }
        builder.setView(view);

        return builder.create();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than RESULT_OK, a cancel included, goes to onActivityCancelled.
        if (resultCode == Activity.RESULT_OK) {
            handleActivityResult(requestCode, data);
        } else {
            onActivityCancelled(requestCode);
        }
    }

    public final void handleActivityResult(int requestCode, Intent data) {
        // Request code 10001 carries a picked file's Intent, and 10000 re-enters the presenter
        // through onSettingsReturned. Any other code is ignored.
        switch (requestCode) {
            case 10001:
                onIntentPicked(data);
                break;
            case 10000:
                presenter.onSettingsReturned();
                break;
        }

    }

    public final void onIntentPicked(Intent data) {
        // A result that has no data URI is dropped silently.
        Uri uri = data.getData();
        if (uri != null) {
            presenter.onFilePicked(uri.toString());
        }
    }

    public final void onActivityCancelled(int requestCode) {
        // Only code 10000 reacts to a cancel, as onPermissionDenied, which toggles networkStatus
        // without uploading.
        switch (requestCode) {
            case 10000:
                presenter.onPermissionDenied();
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // registerForActivityResult must be called before the fragment reaches STARTED, which is
        // why both launchers are registered here rather than on a button click.
        mediaPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.PickVisualMedia(),
                this::onMediaPicked
        );
        documentPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.OpenDocument(),
                this::onDocumentPicked
        );
    }

    @Override
    public void setComponent(SessionInjector component) {
        super.setComponent(component);
        component.injectAttachFilePresenter(presenter);
        component.injectAttachFragment(this);
    }

    @Override
    public void showNotSupportFileError() {
        // Cancelling the dialog calls cancelNotSupported, which closes the attach flow through the
        // presenter.
        getDialogDelegate().showDialogWithCancel(getString(StringResources.error_title),
                getString(StringResources.not_supported_file),
                this::cancelNotSupported,
                getString(StringResources.ok),
                true);
    }

    @Override
    public void showBigFileError() {
        // Cancelling the dialog calls cancelBigFile, which also goes to presenter.cancelAttach.
        getDialogDelegate().showDialogWithCancel(getString(StringResources.error_title),
                getString(StringResources.big_file),
                this::cancelBigFile,
                getString(StringResources.ok),
                true);

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs on every onViewCreated, so each recreated view on a device without a camera
        // opens the picker again.
        if (!CameraUtils.hasCamera()) {
            launchDocumentPicker();
        }
    }

    public final void cancelBigFile() {
        presenter.cancelAttach();
    }

    public final void cancelNotSupported() {
        presenter.cancelAttach();
    }

    public final void onDocumentPicked(Uri uri) {
        // OpenDocument delivers null when the user backs out, so only a real URI reaches the
        // presenter.
        if (uri != null) {
            presenter.onFilePicked(uri.toString());
        }
    }

    public final void onMediaPickClick(View view) {
        launchMediaPicker();
    }

    public final void launchDocumentPicker() {
        // OpenDocument takes an array of MIME types; the picker offers only files that match
        // DocumentMimeTypes.MIME_TYPES.
        documentPickerLauncher.launch(DocumentMimeTypes.MIME_TYPES);
    }

    public final void onMediaPicked(Uri uri) {
        if (uri != null) {
            presenter.onFilePicked(uri.toString());
        }
    }

    public final void launchMediaPicker() {
        // ImageOnly restricts the picker to images, so videos cannot be chosen here.
        mediaPickerLauncher.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
    }

    public final void requestCameraAccess() {
        checkPermissions(this::onAccessGranted, CAMERA_PERMISSIONS);
    }

    /**
     * Runs only after the camera permission was granted. The presenter's access check then decides
     * between observing the call state and fetching a file URL.
     */
    public final void onAccessGranted() {
        presenter.startAccessObserver();
    }

    public final void pickDocument() {
        launchDocumentPicker();
    }
}
