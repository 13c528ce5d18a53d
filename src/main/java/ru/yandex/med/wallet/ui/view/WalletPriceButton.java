/*
 * Compound price button: a layout with a title, subtitle, progress bar and inner button is
 * inflated into this frame. bind sets the title and recolours the background from a
 * WalletPriceModel. setProgressVisibility swaps the title for a spinner and disables the button,
 * and click listeners go to the inner button rather than the frame.
 */
package ru.yandex.med.wallet.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ru.yandex.med.R;

import core.common.med.util.ColorUtils;
import core.common.med.wallet.presentation.model.WalletPriceModel;

public class WalletPriceButton extends FrameLayout {

    public TextView titleView;

    public TextView subtitleView;

    public ProgressBar progressBar;

    public Button button;

    public WalletPriceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout's views, so the findViewById calls
        // that follow depend on this line running first.
        LayoutInflater.from(getContext()).inflate(R.layout.wallet_view_price_button, this);
        titleView = (TextView) findViewById(R.id.titleTextView);
        subtitleView = (TextView) findViewById(R.id.subtitleTextView);
        button = (Button) findViewById(R.id.button);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
    }

    public void bind(WalletPriceModel model) {
        setupTitle(model);
        setupBackground(model);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        button.setOnClickListener(l);
    }

    public void setProgressVisibility(boolean isProgressVisible) {
        button.setEnabled(!isProgressVisible);
        progressBar.setVisibility(isProgressVisible ? VISIBLE : GONE);
        titleView.setVisibility(isProgressVisible ? GONE : VISIBLE);
        // The subtitle is only ever hidden here. Turning progress off leaves it in whatever state
        // it already had.
        if (isProgressVisible) {
            subtitleView.setVisibility(GONE);
        }
    }

    private void setupBackground(WalletPriceModel model) {
        int defaultNormalColor = ContextCompat.getColor(getContext(), R.color.wallet_yellow);
        int defaultPressedColor = ContextCompat.getColor(getContext(), R.color.wallet_yellow_dark);
        // Each model colour string goes through parseColor with a default: wallet_yellow for the
        // normal state and wallet_yellow_dark for the pressed state.
        int normalColor = ColorUtils.parseColor(model.backgroundColor, defaultNormalColor);
        int pressedColor = ColorUtils.parseColor(model.pressedBackgroundColor, defaultPressedColor);
        // The button background must be a StateListDrawable whose children at index 1 and 2 are
        // GradientDrawables for the normal and pressed colours. Any other drawable makes these
        // casts throw ClassCastException.
        StateListDrawable stateListDrawable = (StateListDrawable) button.getBackground();
        DrawableContainer.DrawableContainerState constantState = (DrawableContainer.DrawableContainerState) stateListDrawable.getConstantState();
        Drawable[] children = constantState.getChildren();
        ((GradientDrawable) children[1]).setColor(normalColor);
        ((GradientDrawable) children[2]).setColor(pressedColor);

    }

    private void setupTitle(WalletPriceModel model) {
        CharSequence title = model.title;
        // isEmpty covers both null and zero-length titles, so a model without a title shows the
        // default button text.
        if (TextUtils.isEmpty(title)) {
            title = getContext().getString(R.string.wallet_button_default_text);
        }
        titleView.setText(title);
    }

    /**
     * Sets the title directly, without bind's default-text fallback, so an empty string leaves the
     * title blank.
     */
    public void setText(String text) {
        titleView.setText(text);
    }
}
