/*
 * A clickable span that forwards clicks to an optional listener and draws the link without an
 * underline, keeping the base class's other link styling.
 */
package ui.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ClickableLinkSpan extends ClickableSpan {

    public final OnLinkClickListener listener;

    public ClickableLinkSpan(OnLinkClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(final View widget) {
        // With a null listener a click does nothing.
        if (listener != null) {
            listener.onLinkClick();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }

    public interface OnLinkClickListener {
        void onLinkClick();
    }
}
