/*
 * Builds a form field from one inflated EditText and an optional trailing ImageButton, adding a
 * hidden validity check icon and an error text line underneath. onFinishInflate moves those
 * children into a RelativeLayout row where icons are pinned to the right edge, and it records the
 * EditText's original padding. reset() and createIconLayoutParams rely on those recorded values,
 * so both must run only after inflation has finished. reset() restores the default look: it clears
 * the background tint, animates the right padding back, hides the validity icon and empties the
 * error text.
 */
package com.yandex.passport.internal.widget;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import androidx.core.widget.TextViewCompat;

import ru.yandex.med.R;

public class InputFieldView extends LinearLayout {

    /**
     * Shared by reset's animations: decelerate is used when the right padding grows, and
     * accelerate when it shrinks and for the button slide.
     */
    public final TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();
    public final TimeInterpolator accelerateInterpolator = new AccelerateInterpolator();

    public final AppCompatTextView errorView;
    public final AppCompatImageView validityIcon;
    /**
     * The pixel sizes below come from dimension resources; iconButtonSize plus iconButtonSafeZone
     * is the space reserved on the EditText's right.
     */
    public final int validityIconSize;
    public final int validityIconSafeZone;
    public final int iconButtonSize;
    public final int iconButtonSafeZone;
    /**
     * The platform's medium animation time, in milliseconds, used by every animation in reset.
     */
    public final int animationDuration;
    /**
     * Assigned only in onFinishInflate from child 0 and child 1, so these are null before
     * inflation; iconButton stays null when the layout has one child.
     */
    public EditText editText;
    public ImageButton iconButton;
    /**
     * Padding captured at inflation; the padding animation reapplies these fixed values so that
     * only the right edge moves.
     */
    public int editPaddingLeft;
    public int editPaddingTop;
    public int editPaddingBottom;
    public int editPaddingRight;
    /**
     * Right padding that leaves room for the icon button, or just editPaddingRight with no button;
     * e.g. 16 + 48 + 8 = 72.
     */
    public int paddingRightWithIcon;


    public InputFieldView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setOrientation(LinearLayout.VERTICAL);
        final Resources resources = getResources();

        final int errorColor = ContextCompat.getColor(getContext(), R.color.passport_invalid_registration_field);
        validityIconSize = resources.getDimensionPixelSize(R.dimen.passport_input_field_icon_validity_size);
        validityIconSafeZone = resources.getDimensionPixelSize(R.dimen.passport_input_field_icon_validity_safe_zone);
        iconButtonSize = resources.getDimensionPixelSize(R.dimen.passport_input_field_icon_button_size);
        iconButtonSafeZone = resources.getDimensionPixelSize(R.dimen.passport_input_field_icon_button_safe_zone);

        animationDuration = resources.getInteger(android.R.integer.config_mediumAnimTime);

        // The ContextThemeWrapper applies the error TextView style to this view, which is built in
        // code rather than inflated.
        errorView = new AppCompatTextView(new ContextThemeWrapper(context, R.style.Passport_Widget_TextView_Error), null, 0);
        errorView.setId(R.id.text_error);
        errorView.setIncludeFontPadding(false);
        TextViewCompat.setTextAppearance(errorView, R.style.Passport_TextAppearance_Regular_Small);

        validityIcon = new AppCompatImageView(context, null);
        validityIcon.setId(R.id.image_validity);
        validityIcon.setImageResource(R.drawable.passport_ic_check_success);
        validityIcon.setScaleType(ImageView.ScaleType.CENTER);
        // Starts hidden; reset animates it out only if something has made it visible.
        validityIcon.setVisibility(GONE);
    }

    /**
     * Returns the field to its neutral state; needs editText to be set, so it must not be called
     * before onFinishInflate.
     */
    public void reset() {
        // Removes any color filter earlier applied to the EditText background.
        editText.getBackground().clearColorFilter();

        // Skips the animation when the padding already equals the target.
        if (editText.getPaddingRight() != paddingRightWithIcon) {
            editText.clearAnimation();
            final ValueAnimator animator = ValueAnimator.ofInt(
                    editText.getPaddingRight(),
                    paddingRightWithIcon
            );

            // Growing toward the target decelerates and shrinking accelerates; e.g. from 16 to 72
            // picks the decelerate interpolator.
            TimeInterpolator interpolator = editText.getPaddingRight() < paddingRightWithIcon ?
                    decelerateInterpolator :
                    accelerateInterpolator;

            animator.setDuration(animationDuration);
            animator.setInterpolator(interpolator);
            // Each frame sets all four paddings, holding left, top and bottom at their captured
            // values.
            animator.addUpdateListener(valueAnimator -> {
                int paddingRight = (int) valueAnimator.getAnimatedValue();
                editText.setPadding(editPaddingLeft, editPaddingTop, paddingRight, editPaddingBottom);
            });
            animator.start();
        }

        if (validityIcon.getVisibility() == VISIBLE) {
            validityIcon.clearAnimation();
            // makeOutAnimation with true slides the icon out toward the right as it becomes GONE.
            validityIcon.setAnimation(AnimationUtils.makeOutAnimation(getContext(), true));
            validityIcon.setVisibility(GONE);
            // The button animates back to translationX 0 over the same duration.
            if (iconButton != null) {
                iconButton.setTranslationX(iconButton.getTranslationX());
                iconButton.animate()
                        .translationX(0)
                        .setDuration(animationDuration)
                        .setInterpolator(accelerateInterpolator)
                        .start();
            }
        }

        // Clears any error message.
        errorView.setText("");
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Restructures the inflated children once; a first child that is not an EditText, or a second
     * that is not an ImageButton, throws ClassCastException.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        editText = (EditText) getChildAt(0);
        iconButton = (ImageButton) getChildAt(1);
        // Detaching the children lets them be re-added to the new container, since a view can have
        // only one parent.
        removeAllViews();

        final RelativeLayout editTextContainer = new RelativeLayout(getContext());
        // The row goes in first and the error view follows it, giving a vertical order of input,
        // then error.
        addView(editTextContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editTextContainer.addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        final int inputType = editText.getInputType();
        final KeyListener keyListener = editText.getKeyListener();

        editPaddingLeft = editText.getPaddingLeft();
        editPaddingTop = editText.getPaddingTop();
        editPaddingBottom = editText.getPaddingBottom();
        editPaddingRight = editText.getPaddingRight();

        // Calculated after the padding capture, because it builds on editPaddingRight.
        paddingRightWithIcon = editPaddingRight + (iconButton != null ? iconButtonSize + iconButtonSafeZone : 0);

        // Keeps the input to a single line.
        editText.setMaxLines(1);
        final LayoutParams errorLayoutParams =
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(errorView, errorLayoutParams);

        // Added after the EditText, so it draws over the EditText's right end.
        editTextContainer.addView(validityIcon, createIconLayoutParams(validityIconSize));

        if (iconButton != null) {
            TypedValue outValue = new TypedValue();
            // Resolving with resolveRefs true yields the theme's borderless selectable background
            // as a resource id.
            getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true);
            iconButton.setBackgroundResource(outValue.resourceId);
            iconButton.setScaleType(ImageView.ScaleType.CENTER);
            editTextContainer.addView(iconButton, createIconLayoutParams(iconButtonSize));
        }
        // Gives the error text the EditText's left and right padding, so the two line up
        // horizontally.
        errorView.setPadding(editPaddingLeft, 0, editPaddingRight, 0);
        setPadding(0, (int) getResources().getDimension(R.dimen.passport_input_field_top_padding), 0, 0);
    }

    /**
     * Returns square RelativeLayout params of iconSize pixels, centered vertically and pinned to
     * the right/end edge, with a right margin equal to editPaddingRight so icons line up with the
     * text's inner edge; editPaddingRight must already be captured.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public final RelativeLayout.LayoutParams createIconLayoutParams(int iconSize) {
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        layoutParams.rightMargin = editPaddingRight;

        return layoutParams;
    }

}
