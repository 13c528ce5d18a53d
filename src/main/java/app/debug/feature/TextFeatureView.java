/*
 * Debug list row showing one text line from getText and passing taps on it to applyText; the
 * layout is inflated and the TextView found in the constructor, and each bind refreshes both the
 * text and the click listener.
 */
package app.debug.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.res.ViewIds;
import app.res.ViewIds2;

import app.debug.ui.DebugFeatureViewHolder;

import ru.yandex.med.ui.debug.DebugFeature;

public abstract class TextFeatureView extends DebugFeatureViewHolder {

    public TextView textView;

    public TextFeatureView(moxy.MvpDelegate delegate, LayoutInflater inflater, ViewGroup parent) {
        super(delegate, inflater.inflate(ViewIds2.item_debug_text, parent, false));
        bindTextView();
    }

    private void bindTextView() {
        textView = itemView.findViewById(ViewIds.feature_text);
    }

    @Override
    public void onBindFeature(DebugFeature data) {
        textView.setText(getText());
        textView.setOnClickListener(this::onTextClicked);
    }

    public final void onTextClicked(View view) {
        // The listener is set only on textView, so the view passed here is that TextView and the
        // cast holds.
        applyText((TextView) view);
    }

    public abstract String getText();

    public abstract void applyText(TextView textView);
}
