/*
 * Debug feature row whose text is the clear-cache string. bindCallback has the UI component inject
 * the presenter, and applyText ignores its text view and calls the presenter's start, which clears
 * the cache.
 */
package app.prescription2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import app.debug.feature.TextFeatureView;
import app.di5.UiComponent;
import app.res.StringIds;

import moxy.MvpDelegate;

public class PrescriptionView extends TextFeatureView {

    public PrescriptionPresenter presenter;

    public PrescriptionView(MvpDelegate lifecycleDelegate, LayoutInflater inflater, ViewGroup parent) {
        super(lifecycleDelegate, inflater, parent);
    }

    @Override
    public void bindCallback(UiComponent component) {
        super.bindCallback(component);
        // The presenter is injected only after the base binding, so applyText must not be reached
        // before bindCallback has run.
        component.injectPrescriptionPresenter(presenter);
    }

    @Override
    public String getText() {
        return getStringResource(StringIds.debug_clear_cache);
    }

    @Override
    public void applyText(TextView textView) {
        presenter.start();
    }
}
