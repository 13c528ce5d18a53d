/*
 * Styles part of a TextView as a clickable link, applies the regular typeface to input fields, and
 * wraps dialog calls so they cannot throw. The link methods find the first occurrence of the given
 * text in the view's current text. They attach a ClickableLinkSpan and styling spans to that
 * range, then make sure the view uses LinkMovementMethod so the spans receive taps.
 */
package ui.helpers;

import android.app.Dialog;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputLayout;

import spans.TypefaceSpan;

public class TextViewUtils {

	/**
	 * Fonts.loadFonts must have run first; otherwise the typeface passed here is null.
	 */
	public static void applyTypeface(@NonNull TextInputLayout layout, @NonNull EditText editText) {
		Typeface regular = Fonts.getRegularTypeface();

		layout.setTypeface(regular);
		editText.setTypeface(regular);
	}

	public static void linkText(@NonNull TextView textView,
								@NonNull String text,
								int partColor,
								ClickableLinkSpan.LinkClickListener listener) {

		CharSequence textViewText = textView.getText();
		String textViewTextStr = textViewText.toString();

		ClickableLinkSpan clickableSpan = new ClickableLinkSpan(listener);
		ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(partColor);

		// Only the first match is linked: in "terms and terms", linking "terms" covers indexes 0
		// to 5.
		int linkStart = textViewTextStr.indexOf(text);
		int linkEnd = linkStart + text.length();

		// Returns with no change when the text is absent; linkEnd is computed before this check
		// but is never used in that case.
		if (linkStart == -1) {
			return;
		}

		// A Spannable text is changed in place, so the view's existing spans stay and no setText
		// is needed.
		if (textViewText instanceof Spannable) {
			Spannable s = (Spannable) textViewText;
			s.setSpan(clickableSpan, linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			s.setSpan(foregroundColorSpan, linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else {
			// Copies plain text into a SpannableString and sets it back, because spans cannot be
			// added to an immutable CharSequence.
			SpannableString s = SpannableString.valueOf(textViewText);
			s.setSpan(clickableSpan, linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			s.setSpan(foregroundColorSpan, linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			textView.setText(s);
		}

		// Without LinkMovementMethod a ClickableSpan never gets click events; the check avoids
		// replacing a method that is already set.
		if (!(textView.getMovementMethod() instanceof LinkMovementMethod)) {
			textView.setMovementMethod(LinkMovementMethod.getInstance());
		}
	}

	public static void linkTextWithTypeface(@NonNull TextView textView,
											@NonNull String text,
											int partColor,
											Typeface newTypeface,
											ClickableLinkSpan.LinkClickListener listener) {

		linkTextWithOptions(textView, text, partColor, newTypeface, listener, false);

	}

	/**
	 * Works like linkText, but also applies newTypeface to the range and, when underlined is true,
	 * an UnderlineSpan. That span puts back the underline that ClickableLinkSpan removes in
	 * updateDrawState.
	 */
	public static void linkTextWithOptions(@NonNull TextView textView,
											@NonNull String text,
											int partColor,
											Typeface newTypeface,
											ClickableLinkSpan.LinkClickListener listener,
											boolean underlined) {

		CharSequence textViewText = textView.getText();
		String textViewTextStr = textViewText.toString();

		ClickableLinkSpan clickableSpan = new ClickableLinkSpan(listener);
		TypefaceSpan typefaceSpan = new TypefaceSpan(newTypeface);
		ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(partColor);
		UnderlineSpan underlineSpan = new UnderlineSpan();

		int linkStart = textViewTextStr.indexOf(text);
		// For text "Read terms" and link "terms", linkStart is 5 and linkEnd is 10, and spans use
		// exclusive bounds on both ends.
		int linkEnd = linkStart + text.length();

		if (linkStart == -1) {
			return;
		}

		if (textViewText instanceof Spannable) {
			Spannable s = (Spannable) textViewText;
			s.setSpan(clickableSpan, linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			s.setSpan(typefaceSpan, linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			s.setSpan(foregroundColorSpan, linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			if (underlined) {
				s.setSpan(underlineSpan, linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		} else {
			SpannableString s = SpannableString.valueOf(textViewText);
			s.setSpan(clickableSpan, linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			s.setSpan(typefaceSpan, linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			s.setSpan(foregroundColorSpan, linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			if (underlined) {
				s.setSpan(underlineSpan, linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}

			textView.setText(s);
		}

		if (!(textView.getMovementMethod() instanceof LinkMovementMethod)) {
			textView.setMovementMethod(LinkMovementMethod.getInstance());
		}
	}

	public static void linkTextUnderlined(@NonNull TextView textView,
											@NonNull String text,
											int partColor,
											Typeface newTypeface,
											ClickableLinkSpan.LinkClickListener listener) {

		linkTextWithOptions(textView, text, partColor, newTypeface, listener, true);

	}

	/**
	 * Any Throwable from dismiss is swallowed, so the caller continues as if the dialog closed.
	 */
	public static void dismissSafely(@NonNull Dialog dialog) {
		try {
			dialog.dismiss();
		} catch (Throwable ignore) {
			// ignore
		}
	}

	/**
	 * Any Throwable from show is swallowed, so the dialog may silently not appear.
	 */
	public static void showSafely(@NonNull Dialog dialog) {
		try {
			dialog.show();
		} catch (Throwable ignore) {
			// ignore
		}
	}

	/**
	 * Any Throwable from show is swallowed; the helpers below do the same for their calls.
	 */
	public static void showDialogSafely(@NonNull DialogFragment fragment,
										@NonNull FragmentManager fragmentManager, String tag) {
		try {
			fragment.show(fragmentManager, tag);
		} catch (Throwable ignore) {
			// ignore
		}
	}

	public static void closeSafely(@NonNull ListPopupWindow dismissible) {
		try {
			dismissible.show();
		} catch (Throwable ignore) {
			// ignore
		}
	}

	public static void stopSafely(@NonNull PopupMenu stoppable) {
		try {
			stoppable.show();
		} catch (Throwable ignore) {
			// ignore
		}
	}

}
