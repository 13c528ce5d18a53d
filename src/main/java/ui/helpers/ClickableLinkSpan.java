/*
 * Gives clickable text regions that forward taps to a listener and draw in link style without the
 * default underline.
 */
package ui.helpers;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class ClickableLinkSpan extends ClickableSpan {

	public final LinkClickListener listener;

	public ClickableLinkSpan(LinkClickListener listener) {
		this.listener = listener;
	}

	/**
	 * A null listener makes the click a no-op instead of throwing.
	 */
	@Override
	public void onClick(@NonNull View v) {
		if (listener != null) {
			listener.onLinkClicked();
		}
	}

	/**
	 * The super call applies the link color and underline, and the next line removes only the
	 * underline; TextViewUtils adds a separate UnderlineSpan when one is wanted.
	 */
	@Override
	public void updateDrawState(@NonNull TextPaint ds) {
		super.updateDrawState(ds);
		ds.setUnderlineText(false);
	}

	public interface LinkClickListener {
		void onLinkClicked();
	}
}
