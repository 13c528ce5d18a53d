/*
 * Incoming doctor call screen that shows the doctor's photo as a round avatar over a blurred,
 * tinted background, with accept and decline buttons forwarding to DoctorCallPresenter.
 * setComponent injects the activity and then the presenter it received. onCreate inflates the
 * layout, binds views, wires clicks and hands the Session from the launch intent to the presenter.
 * Observation runs only between onStart and onStop. The presenter drives the screen back through
 * DoctorCallView: showing the photo, offering a permission retry, and toggling screen flags
 * through setWake.
 */
package ru.yandex.garvavo.ui.push.call;

import transform.BlurTransform;
import transform.ColorOverlayTransform;
import checks.Preconditions;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import ui.mvp.GarvavoPermissionActivity;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import app.di3.SessionInjector;

import app.res3.IdResources;
import app.res3.IntegerResources;
import app.res3.LayoutResources;
import app.res3.StyleResources;

import ru.yandex.garvavo.core.entity.Session;

public class DoctorCallActivity extends GarvavoPermissionActivity implements DoctorCallView {

    /**
     * Written by newIntent and read back by readSession.
     */
    private static final String EXTRA_SESSION = "EXTRA_SESSION";

    public ImageView backgroundView;
    public CircleImageView avatarView;
    public Button acceptButton;
    public Button declineButton;

    public DoctorCallPresenter presenter;

    public static Intent newIntent(Context context, Session session) {
        return new Intent(context, DoctorCallActivity.class)
                .putExtra(EXTRA_SESSION, (Parcelable) session);
    }

    @Override
    public void setComponent(SessionInjector sessionInjector) {
        // injectDoctorCallPresenter receives whatever presenter holds after the activity
        // injection, so swapping these two calls would pass the value from before injection.
        sessionInjector.injectDoctorCallActivity(this);
        sessionInjector.injectDoctorCallPresenter(presenter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.doctorCallLayout);
        // Order matters. findViews fills the button fields that setClickListeners dereferences,
        // and readSession needs presenter already set by injection.
        findViews();
        setClickListeners();
        readSession();
    }

    private void onAcceptClicked(View view) {
        presenter.onAcceptCall();
    }

    public final void setClickListeners() {
        acceptButton.setOnClickListener(this::onAcceptClicked);
        declineButton.setOnClickListener(this::onDeclineClicked);
    }

    private void onDeclineClicked(View view) {
        presenter.onDeclineCall();
    }

    public final void onPermissionRetry() {
        presenter.onRetryPermissions();
    }

    public final void readSession() {
        final Bundle bundle = getIntent().getExtras();
        // The launch intent must carry extras that contain EXTRA_SESSION. The session is passed on
        // only after both checks.
        Preconditions.checkNotNull(bundle);
        Preconditions.checkArgument(bundle.containsKey(EXTRA_SESSION));
        presenter.setSession(bundle.getParcelable(EXTRA_SESSION));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The session and call status subscriptions live only while the screen is started.
        // stopObserving in onStop releases both.
        presenter.startObserving();
    }

    @Override
    public void showPermissionRequired() {
        getDialogDelegate()
                .showCancelableMessage(getString(StyleResources.permissionRequiredMessage), this::onPermissionRetry, true);
    }

    @Override
    public void setWake(boolean wake) {
        if (wake) {
            addScreenFlags();
        } else {
            clearScreenFlags();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stopObserving();
    }

    @Override
    public void showDoctorPhoto(String doctorPhoto) {
        // The same URL is loaded twice: once as the avatar and once as the background.
        loadAvatar(doctorPhoto);
        loadBlurredBackground(doctorPhoto);
    }

    public final void findViews() {
        backgroundView = findViewById(IdResources.backgroundView);
        avatarView = findViewById(IdResources.avatarView);
        acceptButton = findViewById(IdResources.acceptButton);
        declineButton = findViewById(IdResources.declineButton);
    }

    public final void loadBlurredBackground(String url) {
        final int tint = ContextCompat.getColor(this, IntegerResources.borderColor);
        // Glide applies the transforms in order: blur first, then the borderColor overlay, so the
        // tint sits on top of the blurred image.
        Glide.with(this)
                .load(url)
                .transform(new BlurTransform(this, 25),
                        new ColorOverlayTransform(this, tint))
                .into(backgroundView);
    }

    private void loadAvatar(String url) {
        // circleCrop produces a round image. dontAnimate drops Glide's default transition, so the
        // avatar appears at once.
        Glide.with(this)
                .load(url)
                .circleCrop()
                .dontAnimate()
                .into(avatarView);
    }
}
