/*
 * Checkbox feature row whose state lives in NotificationSettingsPresenter. isChecked reads
 * presenter.isEnabled and applyChecked writes through setEnabled, with a fixed title string.
 */
package app.settings.notifications;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.debug.feature.CheckBoxFeatureView;
import app.di5.UiComponent;
import app.res.StringIds;
import moxy.MvpDelegate;

public class NotificationSettingsView extends CheckBoxFeatureView {

    public NotificationSettingsPresenter presenter;

    public NotificationSettingsView(MvpDelegate parentDelegate, LayoutInflater inflater, ViewGroup rootContainer) {
        super(parentDelegate, inflater, rootContainer);
    }

    @Override
    public void bindCallback(UiComponent component) {
        super.bindCallback(component);
        // Runs after the base class binding. isChecked and applyChecked dereference presenter, so
        // it must be set before either is called or they throw NullPointerException.
        component.injectNotificationSettingsPresenter(presenter);
    }

    @Override
    public int getTitle() {
        return StringIds.notification_settings_title;
    }

    @Override
    public boolean isChecked() {
        return presenter.isEnabled();
    }

    @Override
    public void applyChecked(boolean value) {
        presenter.setEnabled(value);
    }
}
