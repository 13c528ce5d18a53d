/*
 * A FrameLayout that inflates a layout holding a Button and a ProgressBar and forwards text,
 * colour, background, enabled and click calls to the inner button. The progress bar is shown or
 * hidden only through setProgressVisibility, so callers switch it alongside setButtonClickable or
 * setEnabled themselves.
 */
package ru.yandex.med.kit.ui.widget;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;


import ru.yandex.med.kit.ui.base.IdResources;
import ru.yandex.med.kit.ui.base.LayoutResources;

public class ProgressButton extends FrameLayout {
    public Button button;
    public ProgressBar progressBar;
    /**
     * Keeps the last value passed to setText; it stays null until setText is called.
     */
    public String text;

    public ProgressButton(@NonNull Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Must run before any setter, because the setters all dereference button or progressBar
        // without a null check.
        initViews();
    }

    public final void initViews() {
        // attachToRoot true makes the inflated views children of this FrameLayout, which lets
        // findViewById on this view find them.
        LayoutInflater.from(getContext()).inflate(LayoutResources.layoutToolbar, this, true);
        this.button = (Button) findViewById(IdResources.buttonRetry);
        this.progressBar = (ProgressBar) findViewById(IdResources.contentContainer);
    }

    public void setBackground(int drawableRes) {
        // drawableRes is a drawable resource id; ContextCompat resolves it with the context's
        // theme.
        this.button.setBackground(ContextCompat.getDrawable(getContext(), drawableRes));
    }

    public void setButtonClickable(boolean clickable) {
        this.button.setEnabled(clickable);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the inner button is enabled or disabled; the FrameLayout's own enabled flag is left
        // as it is.
        this.button.setEnabled(enabled);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // The listener goes on the inner button, so clicks are received by the button and not by
        // this frame.
        this.button.setOnClickListener(onClickListener);
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setProgressVisibility(int visibility) {
        this.progressBar.setVisibility(visibility);
    }

    public void setText(String text) {
        this.text = text;
        this.button.setText(text);
    }

    public void setTextColor(int colorRes) {
        // colorRes is a color resource id and is resolved through Resources.
        this.button.setTextColor(getResources().getColor(colorRes));
    }
}
