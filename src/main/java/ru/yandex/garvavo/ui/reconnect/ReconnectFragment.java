/*
 * Fragment side of the reconnect prompt. It is created through newInstance with a CallRequest,
 * hands that request to the presenter during setComponent, and then only renders what the
 * presenter asks for. Views are bound in onViewInit, and the yes and no listeners, each forwarding
 * to the presenter, are attached in onViewReady. Results returned under one request code come back
 * through onActivityResult and go to the presenter as either a subscription result or a session
 * result.
 */
package ru.yandex.garvavo.ui.reconnect;

import com.bumptech.glide.Glide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import de.hdodenhof.circleimageview.CircleImageView;

import app.di3.SessionInjector;

import app.res3.DimenResources;
import app.res3.IdResources;
import app.res3.IntegerResources;
import app.res3.LayoutResources;

import androidx.core.content.ContextCompat;

import ru.yandex.med.kit.ui.base.StringResources;
import ru.yandex.garvavo.core.entity.CallRequest;

import ui.mvp.BaseGarvavoScreen;

import transform.BlurTransform;
import transform.ColorOverlayTransform;

public class ReconnectFragment extends BaseGarvavoScreen implements ReconnectView {

    /**
     * Injected in setComponent; the click handlers and handleSessionResult assume it is already
     * set.
     */
    public ReconnectPresenter presenter;

    @Override
    public int getLayoutResId() {
        return LayoutResources.fragmentReconnect;
    }

    public CircleImageView avatar;
    public TextView titleText;
    public TextView subtitleText;
    public Button yesButton;
    public Button noButton;
    public ImageView backgroundImage;
    public View backgroundView;

    private void onYesClick(View view) {
        presenter.onYesClicked();
    }

    private void onNoClick(View view) {
        presenter.onNoClicked();
    }

    /**
     * The CallRequest travels in the arguments Bundle under "params", which setComponent reads
     * back; because it is in the arguments, it survives fragment recreation.
     */
    public static ReconnectFragment newInstance(final CallRequest params) {
        final Bundle args = new Bundle();
        final ReconnectFragment fragment = new ReconnectFragment();
        args.putParcelable("params", params);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showImage(String imageUrl) {
        // The placeholder shows until Glide finishes; circleCrop and dontAnimate match the avatar
        // load in TorroRelActivity.
        Glide.with(this)
                .load(imageUrl)
                .circleCrop()
                .dontAnimate()
                .placeholder(DimenResources.avatarPlaceholder)
                .into(avatar);


    }

    @Override
    public void showBlurredBackground(String imageUrl) {
        // The radius and overlay match TorroRelActivity's blurred background.
        int filterColorColor = ContextCompat.getColor(requireContext(), IntegerResources.darkOverlay);
        int radius = 25;
        Glide.with(this)
                .load(imageUrl)
                .transform(new BlurTransform(requireContext(), radius),
                        new ColorOverlayTransform(requireContext(), filterColorColor))
                .into(backgroundImage);

    }

    @Override
    public void setSubtitle(String message) {
        // Made visible before the text is set; in the shown presenter only the taxonomy branch
        // calls this, and the doctor branch never does.
        subtitleText.setVisibility(View.VISIBLE);
        subtitleText.setText(message);
    }

    @Override
    public void setBackgroundStyle(BackgroundStyle style) {
        // colors
        int colorId = style.equals(BackgroundStyle.WHITE) ? IntegerResources.whiteBackground : IntegerResources.darkOverlay;
        // Any style other than WHITE, that is DARK, gets the dark overlay with light text, while
        // WHITE gets the white background with dark text.
        @ColorInt int textColor = ContextCompat.getColor(requireContext(),
                style.equals(BackgroundStyle.WHITE) ? IntegerResources.darkText : StringResources.lightText);

        // apply
        titleText.setTextColor(textColor);
        subtitleText.setTextColor(textColor);
        @ColorInt int color = ContextCompat.getColor(requireContext(), colorId);
        backgroundView.setBackgroundColor(color);
    }

    @Override
    public boolean isCancelled() {
        return true;
    }

    @Override
    public void onViewInit(@NonNull View view) {
        super.onViewInit(view);
        // onViewReady dereferences yesButton and noButton, so these fields must be bound first.
        backgroundView = view.findViewById(IdResources.reconnectContainer);
        backgroundImage = view.findViewById(IdResources.reconnectBackground);
        avatar = view.findViewById(IdResources.reconnectAvatar);
        titleText = view.findViewById(IdResources.reconnectTitle);
        subtitleText = view.findViewById(IdResources.reconnectSubtitle);
        yesButton = view.findViewById(IdResources.reconnectYes);
        noButton = view.findViewById(IdResources.reconnectNo);
    }

    @Override
    public void onViewReady(@NonNull View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);

        yesButton.setOnClickListener(this::onYesClick);
        noButton.setOnClickListener(this::onNoClick);
    }

    @Override
    public void setComponent(SessionInjector sessionInjector) {
        super.setComponent(sessionInjector);
        sessionInjector.injectReconnectFragment(this);
        sessionInjector.injectReconnectPresenter(presenter);
        // getArguments() is expected to be the Bundle built by newInstance, and the params must be
        // set before the presenter's onFirstViewAttach, which throws without them.
        presenter.setParams((CallRequest) getArguments().getParcelable("params"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 4565 is handled; other codes stop here after the parent has seen them.
        if (requestCode != 4565) return;

        // A cancelled or failed result, or one with no Intent, is dropped without telling the
        // presenter.
        if (resultCode != Activity.RESULT_OK || data == null) return;

        handleSessionResult(data);
    }

    public final void handleSessionResult(@NonNull Intent data) {
        // A subscription_id extra takes priority, and when it is present session_result is never
        // read.
        if (data.getExtras() != null && data.getExtras().containsKey("subscription_id")) {
            presenter.onSubscriptionResult(data.getStringExtra("subscription_id"));
            return;
        }

        // Defaults to true when the extra is missing: for example, an OK result whose Intent has
        // no extras ends in onSessionResult(true).
        boolean success = data.getBooleanExtra("session_result", true);

        presenter.onSessionResult(success);
    }

}
