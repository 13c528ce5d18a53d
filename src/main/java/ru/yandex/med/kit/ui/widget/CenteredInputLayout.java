/*
 * Shows a Material TextInputLayout whose error text is centred horizontally. After each setError
 * call the layout walks its own view tree and finds the view with Material's error text id. It
 * widens that view to full width and centres its gravity, so the message sits centred under the
 * field.
 */
package ru.yandex.med.kit.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

import com.google.android.material.R;

public final class CenteredInputLayout extends TextInputLayout {
    public CenteredInputLayout(@NonNull Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Walks the whole view tree recursively. A view with the matched id gets match-parent width
     * and horizontally centred text; that view must be a TextView.
     */
    private static void centerTextViews(@NonNull ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childAt = viewGroup.getChildAt(i);
            // textinput_error is the id Material gives to the error TextView that TextInputLayout
            // creates.
            if (childAt.getId() == R.id.textinput_error) {
                // Full width is needed for centre gravity to have an effect; with wrap-content
                // width the text would stay at the start edge.
                childAt.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                ((TextView) childAt).setGravity(Gravity.CENTER_HORIZONTAL);
            }
            // Recursion goes on after a match, so error views inside nested groups at any depth
            // are handled too.
            if (childAt instanceof ViewGroup) {
                centerTextViews((ViewGroup) childAt);
            }
        }
    }

    @Override
    public void setError(CharSequence charSequence) {
        // super runs first because it creates or updates the error view; the walk then repeats on
        // every call, a null error included.
        super.setError(charSequence);
        centerTextViews(this);
    }

    public CenteredInputLayout(@NonNull Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
