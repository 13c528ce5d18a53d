/*
 * Text input layout that applies the medium and regular typefaces after inflation and centers its
 * error message horizontally each time an error is set. centerChildren walks the view tree
 * recursively and finds the Material error text view by its id.
 */
package ru.yandex.med.auth.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import ui.helpers.Fonts;

public final class CenteredInputLayout extends TextInputLayout {
    public CenteredInputLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CenteredInputLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setTypeface(Fonts.getMediumTypeface());
        // getEditText returns null unless an EditText child is declared, so the inflated layout
        // must contain one.
        getEditText().setTypeface(Fonts.getRegularTypeface());
    }

    @Override
    public void setError(final CharSequence error) {
        super.setError(error);
        // Runs after super.setError so that the error view it shows is already in the tree when
        // the walk looks for it.
        centerChildren(this);
    }

    public static void centerChildren(final ViewGroup parent) {
        for (int i = 0; i< parent.getChildCount(); i++) {
            final View view = parent.getChildAt(i);
            if (view.getId() == com.google.android.material.R.id.textinput_error) {
                // Full width gives the centered gravity room to take effect across the whole
                // layout.
                view.getLayoutParams().width = LayoutParams.MATCH_PARENT;
                ((TextView) view).setGravity(Gravity.CENTER_HORIZONTAL);
            }
            if (view instanceof ViewGroup) {
                centerChildren((ViewGroup) view);
            }
        }
    }
}
