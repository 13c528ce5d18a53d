/*
 * Feature row labelled with the RESTART_APP string; applyText calls presenter.goBack, which
 * restarts the app. bindCallback runs the superclass binding, then injects the presenter's router
 * through the UiComponent.
 */
package app.presenter3;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import app.debug.feature.TextFeatureView;

import app.di5.UiComponent;

import moxy.MvpDelegate;

import app.res.StringIds;

public class ProfileView extends TextFeatureView {
    public ProfilePresenter presenter;

    public ProfileView(MvpDelegate lifecycle, LayoutInflater inflater, ViewGroup container) {
        super(lifecycle, inflater, container);
    }

    @Override
    public void bindCallback(UiComponent component) {
        super.bindCallback(component);

        component.injectProfilePresenter(presenter);
    }

    @Override
    public String getText() {
        return getStringResource(StringIds.RESTART_APP);
    }

    @Override
    public void applyText(TextView textView) {
        // The passed TextView is not used; the call only triggers the restart.
        presenter.goBack();
    }
}
