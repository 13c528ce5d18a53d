/*
 * Wires the screen together in onCreate: it inflates the layout, binds the four views, attaches
 * both button listeners and registers the presenter as a lifecycle observer so it receives onStart
 * and onStop. The presenter then drives the screen through TorroRelView: showDoctorPhoto sends one
 * URL to two Glide loads, and setWake switches the screen flags on or off. Dependencies arrive
 * through setComponent.
 */
package ru.yandex.garvavo.ui.push.enter;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import torrorel.TorroRelView;

import app.di3.SessionInjector;

import app.res3.IdResources;
import app.res3.IntegerResources;
import app.res3.LayoutResources;

import androidx.core.content.ContextCompat;

import ui.mvp.GarvavoPermissionActivity;

import transform.BlurTransform;
import transform.ColorOverlayTransform;

/**
 * Full-screen view for TorroRelView. It shows the doctor's photo twice, sharp as the avatar and
 * blurred as the background. Clear-chat and close are both handed to the presenter.
 */
public class TorroRelActivity extends GarvavoPermissionActivity implements TorroRelView {

    /**
     * Must be set before onCreate, since addObserver and both click handlers dereference it.
     */
    public TorroRelPresenter presenter;

    public ImageView backgroundImage;
    public CircleImageView avatar;
    public Button clearChatButton;
    public Button closeButton;

    /**
     * Builds a plain explicit intent with no extras; the screen gets its data from the presenter.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, TorroRelActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activityTorroRel);
        // Views must be bound after setContentView and before setClickListeners, which would
        // otherwise set listeners on null button fields.
        findViews();
        setClickListeners();
        // Registering here ties the presenter's onStart and onStop to this activity, which starts
        // and cancels the chat load.
        getLifecycle().addObserver(presenter);
    }

    private void setClickListeners() {
        clearChatButton.setOnClickListener(this::onClearChatClick);
        closeButton.setOnClickListener(this::onCloseClick);
    }

    private void onClearChatClick(View view) {
        presenter.clearChat();
    }

    private void onCloseClick(View view) {
        presenter.dismiss();
    }

    private void loadBlurredBackground(String avatarUrl) {
        // The blur runs first and the dark overlay is drawn over the blurred bitmap, because Glide
        // applies the transforms in the order given.
        int filterColorColor = ContextCompat.getColor(this, IntegerResources.darkOverlay);
        int radius = 25;
        Glide.with(this)
                .load(avatarUrl)
                .transform(new BlurTransform(this, radius),
                        new ColorOverlayTransform(this, filterColorColor))
                .into(backgroundImage);
    }

    @Override
    public void showDoctorPhoto(String avatarUrl) {
        loadAvatar(avatarUrl);
        loadBlurredBackground(avatarUrl);
    }

    @Override
    public void setWake(boolean wake) {
        if (wake) {
            addScreenFlags();
        } else {
            clearScreenFlags();
        }
    }

    public final void loadAvatar(String avatarUrl) {
        // circleCrop clips the photo to a circle, and dontAnimate shows it without a fade-in.
        Glide.with(this)
                .load(avatarUrl)
                .circleCrop()
                .dontAnimate()
                .into(avatar);

    }

    private void findViews() {
        backgroundImage = findViewById(IdResources.torroRelBackground);
        avatar = findViewById(IdResources.torroRelAvatar);
        clearChatButton = findViewById(IdResources.torroRelClearChat);
        closeButton = findViewById(IdResources.torroRelClose);
    }

    @Override
    public void setComponent(SessionInjector sessionInjector) {
        // The activity is injected first; the second line then passes whatever the presenter field
        // holds at that moment, so swapping the two lines would pass the value from before
        // injection.
        sessionInjector.injectTorroRelActivity(this);
        sessionInjector.injectTorroRelPresenter(presenter);
    }
}
