/*
 * Call screen that finds its views, forwards button taps and lifecycle changes to CallPresenter2,
 * and draws what the presenter sends through CallView. Views are looked up in onViewInit and wired
 * in onViewReady, so the click wiring depends on the fields that onViewInit assigns. onStart and
 * onStop switch the presenter's loading state, which starts and stops its call-ended and timer
 * subscriptions. A fragment rebuilt from saved state tells the presenter to close on first attach.
 * The hang-up confirmation is kept in a field so only one is shown at a time and it is dismissed
 * along with the view.
 */
package call.ui;

import androidx.core.content.ContextCompat;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.di3.SessionInjector;
import app.res3.IdResources;
import app.res3.IntegerResources;
import app.res3.LayoutResources;
import app.res3.StyleResources;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.appcompat.app.AppCompatDialog;

import media.DateTimeUtils;

import ru.yandex.med.kit.ui.base.Callback2;
import ru.yandex.med.kit.ui.base.DialogClickListener;
import ru.yandex.garvavo.core.entity.Note;
import ru.yandex.garvavo.implementation.widget.CheckableButton;
import ru.yandex.garvavo.ui.video.upload.UploadFileView;

import transform.BlurTransform;
import transform.ColorOverlayTransform;

import ui.mvp.BaseGarvavoScreen;
import ui.mvp.SessionEventListener;

public class CallFragment extends BaseGarvavoScreen implements CallView, SessionEventListener {

    public ImageView backgroundImage;

    public TextView statusText;
    public TextView durationText;
    public CircleImageView avatarView;
    public UploadFileView uploadView;
    public CheckableButton muteButton;
    public CheckableButton cameraButton;
    public Button endCallButton;
    public Button dismissButton;
    public Button cancelButton;

    /**
     * Holds the current hang-up confirmation. A new one replaces it, and onDestroyView dismisses
     * it. It is null until the first confirmation is shown.
     */
    public androidx.appcompat.app.AlertDialog dialog;

    /**
     * setComponent and onCreate both dereference this presenter, so it must be assigned before
     * either of them runs.
     */
    public CallPresenter2 presenter;

    @Override
    public int getLayoutResId() {
        return LayoutResources.b;
    }

    @Override
    public void onViewReady(@NonNull View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);
        // attachUploadView uses uploadView, which is only assigned in onViewInit.
        attachUploadView();
        muteButton.setOnClickListener(muteButton -> onMuteClick(muteButton));
        cameraButton.setOnClickListener(cameraButton -> onCameraClick(cameraButton));
        // Ending the call here asks for no confirmation: the presenter closes the screen and opens
        // the main screen at once.
        endCallButton.setOnClickListener(endBtn -> onEndClick(endBtn));
        // dismissButton pauses the call through the navigator. cancelButton only shows the hang-up
        // confirmation, and the call is declined later from that dialog.
        dismissButton.setOnClickListener(left -> onDismissClick(left));
        cancelButton.setOnClickListener(right -> onCancelClick(right));
    }

    @Override
    public void onViewInit(@NonNull View view) {
        super.onViewInit(view);
        backgroundImage = view.findViewById(IdResources.H0);
        statusText = view.findViewById(IdResources.g);
        durationText = view.findViewById(IdResources.h);
        avatarView = view.findViewById(IdResources.I0);
        uploadView = view.findViewById(IdResources.W0);
        muteButton = view.findViewById(IdResources.j);
        cameraButton = view.findViewById(IdResources.k);
        endCallButton = view.findViewById(IdResources.l);
        dismissButton = view.findViewById(IdResources.f);
        cancelButton = view.findViewById(IdResources.i);
    }

    @Override
    public void setComponent(SessionInjector component) {
        super.setComponent(component);
        component.injectCallPresenter2(presenter);
    }

    public final void attachUploadView() {
        uploadView.attachPresenter(getMvpDelegate());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the fragment is being rebuilt. The presenter then closes the
        // screen on first attach instead of loading call info and subscribing.
        presenter.setFinishOnAttach(savedInstanceState != null);
    }

    private void onMuteClick(View view) {
        presenter.onMuteToggled();
    }

    private void onCameraClick(View view) {
        // Camera taps go through onCameraToggled, so the presenter gets the button's checked state
        // as read at tap time.
        onCameraToggled();
    }

    private void onEndClick(View view) {
        presenter.onEndCallClicked();
    }

    private void onDismissClick(View view) {
        presenter.onPauseClicked();
    }

    private void onCancelClick(View view) {
        presenter.onCancelClicked();
    }

    public final void onCameraToggled() {
        // Passes the checked state on; the presenter saves it through audioSendUseCase.
        presenter.onCameraChanged(cameraButton.isChecked());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here stops an open dialog from outliving the view it was shown over.
        AppCompatDialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Checks muteButton when true. The presenter calls this from updateMute with its computed mute
     * value.
     */
    @Override
    public void showEnableLoudspeaker(boolean isMuted) {
        muteButton.setChecked(isMuted);
    }

    /**
     * The value is inverted. The presenter passes callInfo.isAudioEnabled(), so true leaves
     * cameraButton unchecked and false checks it.
     */
    @Override
    public void showMicEnabled(boolean isMuted) {
        cameraButton.setChecked(!isMuted);
    }

    @Override
    public void showDoctorPhoto(String photoUrl) {
        // A null or empty URL skips both loads, and any avatar or background already shown stays
        // in place.
        if (!TextUtils.isEmpty(photoUrl)) {
            // One URL feeds both the circular avatar and the blurred background.
            loadAvatar(photoUrl);
            loadBackground(photoUrl);
        }
    }

    private void loadAvatar(String url) {
        Glide.with(this)
                .load(url)
                .circleCrop()
                .dontAnimate()
                .into(avatarView);
    }

    /**
     * Glide applies the transforms in the order given: a blur with the argument 25 first, then an
     * overlay in the color read from IntegerResources.c.
     */
    private void loadBackground(String url) {
        FragmentActivity c = getActivity();
        Glide.with(this)
                .load(url)
                .transform(new BlurTransform(c, 25),
                        new ColorOverlayTransform(c, ContextCompat.getColor(c, IntegerResources.c)))
                .into(backgroundImage);
    }

    @Override
    public void showDoctorName(String doctorName) {
        statusText.setText(doctorName);
    }

    /**
     * Called for each value of the presenter's duration stream. DateTimeUtils renders it as
     * minutes and seconds.
     */
    @Override
    public void showTimer(long duration) {
        durationText.setText(DateTimeUtils.formatMinutesSeconds(duration));
    }

    @Override
    public void showHangupDialog(Callback2 callback) {
        // Only the negative button runs the callback, which the presenter supplies as closeCall.
        // The positive button does nothing here.
        DialogClickListener listener = new DialogClickListener() {
            @Override
            public void onPositiveClick(@NonNull DialogInterface dialogInterface, int i) {
                //nothing
            }

            @Override
            public void onNegativeClick(@NonNull DialogInterface dialogInterface, int i) {
                callback.call();
            }
        };
        // Any earlier dialog is dismissed and cleared first, so repeated cancel taps do not stack
        // confirmations.
        AppCompatDialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
            this.dialog = null;
        }
        // The returned dialog is stored so that the next call here, or onDestroyView, can dismiss
        // it.
        this.dialog = getDialogDelegate2()
                .createSimpleConfirmDialog(null,
                        getString(StyleResources.W),
                        listener,
                        getString(StyleResources.n),
                        getString(StyleResources.r),
                        true
                );
    }

    /**
     * Reports the cancel as handled by returning true, after asking the presenter to show the
     * hang-up confirmation.
     */
    @Override
    public boolean isCancelled() {
        presenter.onCancelClicked();
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Becoming visible maps to hideLoading, which makes the presenter subscribe again to
        // call-ended and timer updates.
        presenter.hideLoading();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the started state maps to showLoading, which drops those two subscriptions until
        // the next onStart.
        presenter.showLoading();
    }

    @Override
    public void onEvent(Note note) {
        // Each Note event is passed on for upload, and the outcome is not shown in this view.
        presenter.uploadFile(note);
    }

    public static CallFragment newInstance() {
        // The arguments bundle is empty, but it is set so that getArguments returns non-null.
        CallFragment f = new CallFragment();
        Bundle args = new Bundle();
        f.setArguments(args);
        return f;
    }
}
