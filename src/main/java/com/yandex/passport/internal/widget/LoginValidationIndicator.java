/*
 * Shows one of three stacked child views, a check icon, an error icon or a spinner, for a login
 * validation state, and shows nothing for INDETERMINATE. The constructor creates all three hidden
 * and maps each state to its view. setState swaps them with a 150 ms fade and vertical slide.
 */
package com.yandex.passport.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.yandex.passport.R$style;

import java.util.Map;

import ru.yandex.med.R;

/**
 * This View used for show availability status of login.
 */
public class LoginValidationIndicator extends FrameLayout {
    public final ImageView okIcon;

    public final ImageView errorIcon;

    public final ProgressBar progressBar;

    /**
     * Written by setState; the comparison and outgoing view come from the caller's oldState
     * argument, not from this field.
     */
    public ValidationState state = ValidationState.INDETERMINATE;

    /**
     * INDETERMINATE maps to null, so setState animates nothing for that side.
     */
    public Map<ValidationState, View> views = new androidx.collection.ArrayMap<>();

    public LoginValidationIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        okIcon = new ImageView(getContext());
        okIcon.setImageDrawable(getResources().getDrawable(R.drawable.passport_ic_login_validation_ok, getContext().getTheme()));
        okIcon.setVisibility(View.GONE);
        addView(okIcon);

        errorIcon = new ImageView(getContext());
        errorIcon.setImageDrawable(getResources().getDrawable(R.drawable.passport_ic_login_validation_error, getContext().getTheme()));
        errorIcon.setVisibility(View.GONE);
        addView(errorIcon);

        progressBar = new ProgressBar(getContext());
        progressBar.setVisibility(View.GONE);
        // Tints the spinner with the validation progress color.
        R$style.tintProgressBar(getContext(), progressBar, R.color.passport_login_validation_progress_bar);
        addView(progressBar);

        views.put(ValidationState.INDETERMINATE, null); // Nothing to show
        views.put(ValidationState.VALID, okIcon);
        views.put(ValidationState.INVALID, errorIcon);
        views.put(ValidationState.PROGRESS, progressBar);

        // Clipping is off so views sliding past the bounds during the swap are not cut off.
        setClipToPadding(false);
        setClipChildren(false);
    }

    /**
     * Equal states return at once. Otherwise the old view fades out and moves up one measured
     * height, while the new view starts transparent one height below and animates to rest; e.g.
     * PROGRESS to VALID at 48 px moves the spinner to -48 and the check from 48 to 0. Before the
     * first measure the height is 0, so only the fade shows.
     */
    public final void setState(ValidationState oldState, ValidationState newState) {
        if (oldState == newState) return;
        state = newState;

        View oldIcon = views.get(oldState);
        View newIcon = views.get(newState);

        if (oldIcon != null) {
            oldIcon.animate().setDuration(150).alpha(0).start();
            oldIcon.animate().setDuration(150).translationY(-getMeasuredHeight()).start();
        }

        if (newIcon != null) {
            newIcon.setAlpha(0);
            newIcon.setVisibility(VISIBLE);
            newIcon.animate().setDuration(150).alpha(1).start();
            newIcon.setTranslationY(getMeasuredHeight());
            newIcon.animate().setDuration(150).translationY(0).start();
        }
    }


    /**
     * This enum describes state of indicator.
     */
    public enum ValidationState {
        /**
         * Nothing is shown.
         */
        INDETERMINATE,

        /**
         * The spinner is shown while a check is running.
         */
        PROGRESS,

        /**
         * Used, if text is valid.
         */
        VALID,

        /**
         * Used, if text is invalid.
         */
        INVALID
    }
}
