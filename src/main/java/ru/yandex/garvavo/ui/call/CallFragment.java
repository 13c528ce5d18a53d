/*
 * Call screen fragment that binds four views, loads the remote photo as a circular avatar and a
 * blurred, tinted background, and forwards button clicks and lifecycle events to CallPresenter.
 * The first button and the permission dialog's retry both start the media type check, and the
 * second button opens permission settings. onStart and onStop call the presenter's hideLoading and
 * showLoading, which start and stop its call status and call event streams, so those streams run
 * only while the fragment is started.
 */
package ru.yandex.garvavo.ui.call;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.core.content.ContextCompat;

import app.di3.SessionInjector;
import app.res3.IdResources;
import app.res3.IntegerResources;
import app.res3.LayoutResources;
import app.res3.StyleResources;
import transform.BlurTransform;
import transform.ColorOverlayTransform;
import ui.mvp.BaseGarvavoScreen;

public class CallFragment extends BaseGarvavoScreen implements CallView {
    public CallPresenter presenter;

    public ImageView backgroundImage;

    public CircleImageView avatarImage;

    public Button firstButton;

    public Button secondButton;

    public static CallFragment newInstance() {
        // The arguments are an empty Bundle; the screen takes no parameters.
        final Bundle args = new Bundle();
        final CallFragment result = new CallFragment();
        result.setArguments(args);
        return result;
    }

    @Override
    public int getLayoutResId() {
        return LayoutResources.call_screen;
    }

    @Override
    public void onViewReady(@NonNull View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);
        // Relies on the buttons found in onViewInit; each listener hands the click to the
        // presenter.
        firstButton.setOnClickListener(this::onFirstButtonClick);
        secondButton.setOnClickListener(this::onSecondButtonClick);
    }

    @Override
    public void setComponent(SessionInjector injector) {
        super.setComponent(injector);
        // Passes the presenter to the session injector for dependency injection.
        injector.injectCallPresenter(presenter);
    }

    public final void loadBlurredBackground(String imageUrl) {
        final int overlayColor = ContextCompat.getColor(requireContext(), IntegerResources.OverlayColor);
        // The transformations run in order: the image is blurred first, then the color overlay is
        // drawn over the blurred result.
        Glide.with(this)
                .load(imageUrl)
                .transform(new BlurTransform(requireContext(), 25),
                        new ColorOverlayTransform(requireContext(), overlayColor))
                .into(backgroundImage);
    }

    @Override
    public void onViewStateRestored(Bundle state) {
        super.onViewStateRestored(state);
        // A non-null state means the fragment is being recreated, so the presenter is told to
        // close the screen on its first attach instead of loading the photo.
        presenter.setCloseOnAttach(state != null);
    }

    @Override
    public void setPhoto(String photoUrl) {
        // A null URL leaves both images as they were.
        if (photoUrl != null) {
            loadAvatar(photoUrl);
            loadBlurredBackground(photoUrl);
        }
    }

    public final void loadAvatar(String imageUrl) {
        Glide.with(this)
                .load(imageUrl)
                .circleCrop()
                .dontAnimate()
                .into(avatarImage);
    }

    @Override
    public void showPermissionRequired() {
        // The retry callback reruns the media type check.
        getDialogDelegate2().showCancelableMessage(getString(StyleResources.preview), this::onPermissionRetry, true);
    }

    private void onFirstButtonClick(View ignore) {
        presenter.observeMediaType();
    }

    private void onPermissionRetry() {
        presenter.observeMediaType();
    }

    private void onSecondButtonClick(View ignore) {
        presenter.onSettingsClick();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.hideLoading();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.showLoading();
    }

    @Override
    public void onViewInit(@NonNull View view) {
        super.onViewInit(view);
        backgroundImage = view.findViewById(IdResources.backgroundImage);
        avatarImage = view.findViewById(IdResources.avatarImage);
        firstButton = view.findViewById(IdResources.firstButton);
        secondButton = view.findViewById(IdResources.secondButton);
    }
}
