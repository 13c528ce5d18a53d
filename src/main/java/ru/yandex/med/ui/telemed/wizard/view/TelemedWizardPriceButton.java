/*
 * Builds a centered button body in code: a vertical column holding a title over an initially
 * hidden price line, and a progress bar stacked in the same frame above it. bind fills both texts
 * from a service's view data, setText replaces only the title, and setProgressVisibility swaps the
 * text column for the spinner. The price line's own visibility is set only by bind, so after the
 * spinner hides, the price shows again only if the last bind made it visible.
 */
package ru.yandex.med.ui.telemed.wizard.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import ru.yandex.med.entity.garvavo.GarvavoServiceViewData;

/**
 * The wizard's start button: the service's button text over its price, or a progress bar while
 * the price loads.
 */
public class TelemedWizardPriceButton extends FrameLayout {

    public final TextView titleView;

    public final TextView subtitleView;

    public final ProgressBar progressBar;

    public TelemedWizardPriceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setGravity(Gravity.CENTER);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        subtitleView = new TextView(context);
        subtitleView.setGravity(Gravity.CENTER);
        // Hidden from the start, so a button that is never bound shows only its title.
        subtitleView.setVisibility(GONE);
        texts.addView(titleView);
        texts.addView(subtitleView);
        // The column fills the frame's width and is centered vertically, so the title and price
        // stay in the middle of the button.
        addView(texts, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        // Added after the text column, so the spinner draws on top of it in the frame.
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * The button text is kept when the service gives none; the price line shows only with a price.
     */
    public void bind(GarvavoServiceViewData data) {
        // TextUtils.isEmpty is true for both null and "", so either one keeps the title that was
        // there before, such as one set through setText.
        if (!TextUtils.isEmpty(data.getButtonText())) {
            titleView.setText(data.getButtonText());
        }
        if (TextUtils.isEmpty(data.getPrice())) {
            subtitleView.setVisibility(GONE);
        } else {
            String currency = data.getCurrency();
            // For a price of "990" and a currency of "RUB" this gives "990 RUB"; with no currency
            // it gives just "990".
            subtitleView.setText(TextUtils.isEmpty(currency) ? data.getPrice() : data.getPrice() + " " + currency);
            subtitleView.setVisibility(VISIBLE);
        }
    }

    public void setText(String text) {
        titleView.setText(text);
    }

    public void setProgressVisibility(boolean isProgressVisible) {
        progressBar.setVisibility(isProgressVisible ? VISIBLE : GONE);
        // INVISIBLE rather than GONE keeps the title's and column's space in the layout, so the
        // button keeps its size while the spinner shows.
        titleView.setVisibility(isProgressVisible ? INVISIBLE : VISIBLE);
        ((LinearLayout) subtitleView.getParent()).setVisibility(isProgressVisible ? INVISIBLE : VISIBLE);
    }
}
