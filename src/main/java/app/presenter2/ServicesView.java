/*
 * Debug feature entry whose text is the services title and whose applyText starts loading through
 * ServicesPresenter. bindCallback runs the base binding and then passes the presenter field to
 * uiComponent.injectServicesPresenter. It must run before applyText calls loadServices.
 */
package app.presenter2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import app.debug.feature.TextFeatureView;

import app.di5.UiComponent;

import moxy.MvpDelegate;

import app.res.StringIds;

public final class ServicesView extends TextFeatureView {

    public ServicesPresenter presenter;

    public ServicesView(MvpDelegate lifecycleDelegate, LayoutInflater inflater, ViewGroup rootView) {
        super(lifecycleDelegate, inflater, rootView);
    }

    @Override
    public void bindCallback(UiComponent uiComponent) {
        super.bindCallback(uiComponent);
        uiComponent.injectServicesPresenter(presenter);
    }

    @Override
    public String getText() {
        return getStringResource(StringIds.servicesTitle);
    }

    @Override
    public void applyText(TextView textView) {
        presenter.loadServices();
    }
}
