/*
 * Lets the user attach a picture to a prescription using the camera, the system photo picker or a
 * document picker, and forwards the result to the presenter. Both pickers return a content Uri,
 * which is opened as an InputStream and passed to presenter.onStreamPicked. The camera path first
 * asks for the CAMERA permission, then calls presenter.onCameraPermitted. Its outcome comes back
 * through onActivityResult with request code 1004. The prescription itself reaches the presenter
 * from the fragment arguments in setupComponent.
 */
package prescription;

import io.reactivex.Observer;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.annotation.NonNull;

import res.Layouts;
import app.res.ViewIds;

import app.ui.base2.BaseFragment;

import androidx.activity.result.contract.ActivityResultContracts;

import io.reactivex.disposables.Disposable;

import java.io.FileNotFoundException;
import java.io.InputStream;

import app.appointment.model.AppointmentInfo;

import app.di5.UiComponent;

import app.util2.AppUtils;

import permissions.PermissionRequester;

public class PrescriptionPhotoFragment extends BaseFragment
    implements PrescriptionPhotoMvpView {

  public PrescriptionPhotoPresenter presenter;
  public View cameraButton;
  public View galleryButton;
  public View closeButton;
  /**
   * Both launchers are registered in onCreate, because the Activity Result API needs registration
   * before the fragment is started. Launching before onCreate would hit a null field.
   */
  public ActivityResultLauncher<PickVisualMediaRequest> photoPickerLauncher;
  public ActivityResultLauncher<String[]> documentPickerLauncher;

  /** Go to photo picker */
  private void onPhotoPickerClick(View view) {
    launchPhotoPicker();
  }

  /**
   * Request camera permission and launch camera
   *
   * @param view clicked button
   */
  private void onCameraClick(View view) {
    requestCameraPermission();
  }

  /**
   * Go to document picker
   *
   * @param view clicked button
   */
  private void onGalleryClick(View view) {
    launchDocumentPicker();
  }

  private void onPhotoPicked(Uri uri) {
    // A null Uri means the picker was dismissed; nothing happens and the screen stays open. The
    // opened stream is handed to the presenter and is not closed here. A Uri that can no longer be
    // opened is shown as an error.
    if (uri != null) {
      try {
        InputStream stream = requireContext().getContentResolver()
            .openInputStream(uri);
        presenter.onStreamPicked(stream);
      } catch (FileNotFoundException e) {
        showError(e);
      }
    }
  }

  private void onDocumentPicked(Uri uri) {
    // Same handling as onPhotoPicked, applied to the Uri returned by the document picker.
    if (uri != null) {
      try {
        InputStream stream = requireContext().getContentResolver()
            .openInputStream(uri);
        presenter.onStreamPicked(stream);
      } catch (FileNotFoundException e) {
        showError(e);
      }
    }
  }

  /**
   * Show document picker dialog, without permission request
   */
  private void launchDocumentPicker() {
    documentPickerLauncher.launch(new String[]{"*/*"});
  }

  private void launchPhotoPicker() {
    photoPickerLauncher.launch(
        new PickVisualMediaRequest.Builder()
            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
            .build());
  }

  public static PrescriptionPhotoFragment newInstance(AppointmentInfo prescription) {
    Bundle args = new Bundle();
    PrescriptionPhotoFragment fragment = new PrescriptionPhotoFragment();
    args.putParcelable(AppointmentInfo.class.getName(), prescription);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getLayoutResId() {
    return Layouts.fragment_prescription_photo;
  }

  @Override
  public void initViews(@NonNull View view) {
    cameraButton = view.findViewById(ViewIds.camera_button);
    galleryButton = view.findViewById(ViewIds.gallery_button);
    view.findViewById(ViewIds.photo_picker_button).setOnClickListener(
        v -> onPhotoPickerClick(v));
    closeButton = view.findViewById(ViewIds.close_button);
  }

  @Override
  public void onViewReady(Bundle savedInstanceState) {
    cameraButton.setOnClickListener(v -> onCameraClick(v));
    galleryButton.setOnClickListener(v -> onGalleryClick(v));
    closeButton.setOnClickListener(v -> onCancelClick(v));
    // Without a camera, the camera button is hidden and the document picker opens straight away,
    // each time the view is set up.
    if (!AppUtils.hasCameraFeature()) {
      cameraButton.setVisibility(View.GONE);
      launchDocumentPicker();
    }
  }

  @Override
  public void setupComponent(UiComponent uiComponent) {
    super.setupComponent(uiComponent);
    uiComponent.injectPrescriptionPhotoPresenter(presenter);
    uiComponent.injectPrescriptionPhotoFragment(this);
    // requireArguments throws if the fragment was created without arguments. newInstance stores
    // the prescription under the AppointmentInfo class name, which is the key read here.
    presenter.setPrescription(requireArguments().getParcelable(AppointmentInfo.class.getName()));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // For request code 1004, RESULT_OK calls presenter.onCameraPhotoTaken and RESULT_CANCELED
    // closes the screen through presenter.onCancel. Other codes and result values are ignored.
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        case 1004:
          presenter.onCameraPhotoTaken();
          break;
      }
    } else if (resultCode == Activity.RESULT_CANCELED) {
      switch (requestCode) {
        case 1004:
          presenter.onCancel();
          break;
      }
    }
  }

  /**
   * Close dialogue
   *
   * @param view clicked button
   */
  public final void onCancelClick(View view) {
    presenter.onPickerCancelled();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    photoPickerLauncher = registerForActivityResult(
        new ActivityResultContracts.PickVisualMedia(),
        this::onPhotoPicked
    );
    documentPickerLauncher = registerForActivityResult(
        new ActivityResultContracts.OpenDocument(),
        this::onDocumentPicked
    );
  }

  /** Request CAMERA permission */
  public final void requestCameraPermission() {
    String[] permissions = new String[]{Manifest.permission.CAMERA};
    withPermissions(presenter::onCameraPermitted, permissions);
  }

  /**
   * Request the permissions and perform the callback if they are granted
   *
   * @param onGranted callback for permissions granted
   */
  public final void withPermissions(Runnable onGranted, String[] permissions) {
    new PermissionRequester(requireActivity())
        .request(permissions)
        .subscribe(new Observer<Boolean>() {
          @Override
          public void onSubscribe(Disposable disposable) {

          }

          @Override
          public void onNext(@NonNull Boolean result) {
            // The callback runs only when the emitted result is true. A false result does nothing,
            // and an error from the request is shown to the user.
            if (result) {
              onGranted.run();
            }
          }

          @Override
          public void onComplete() {

          }

          @Override
          public void onError(@NonNull Throwable e) {
            PrescriptionPhotoFragment.this.showError(e);
          }
        });
  }
}
