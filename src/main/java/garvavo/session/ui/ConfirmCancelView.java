/*
 * Inflates a two-button layout and relays each button click to a listener set from outside. A
 * button whose listener is still null does nothing. The buttons are wired once in the constructor,
 * and the wired lambdas read the listener fields at click time, so listeners set afterwards still
 * take effect.
 */
package garvavo.session.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.res.ViewIds;
import app.res.ViewIds2;

public class ConfirmCancelView extends FrameLayout {

    public Button confirmButton;
    public Button cancelButton;

    public OnClickListener confirmListener;
    public OnClickListener cancelListener;

    public ConfirmCancelView(@NonNull Context context) {
        super(context);
        // Inflation must come before bindButtons, because findViewById finds the buttons only
        // after the layout is inside this view. setupClickListeners then needs both buttons to be
        // non-null.
        LayoutInflater.from(getContext()).inflate(ViewIds2.confirmCancelLayout, this);
        bindButtons();
        setupClickListeners();
    }

    public final void bindButtons() {
        confirmButton = findViewById(ViewIds.confirmButton);
        cancelButton = findViewById(ViewIds.cancelButton);
    }

    public final void onCancelClicked(View v) {
        if (cancelListener != null) {
            cancelListener.onClick(v);
        }
    }

    public final void onConfirmClicked(View v) {
        if (confirmListener != null) {
            confirmListener.onClick(v);
        }
    }

    public final void setupClickListeners() {
        confirmButton.setOnClickListener(v -> onConfirmClicked(v));
        cancelButton.setOnClickListener(v -> onCancelClicked(v));
    }

    public void setCancelListener(OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setConfirmListener(OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
