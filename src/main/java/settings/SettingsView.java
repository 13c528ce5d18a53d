/*
 * Checkbox row for a feature toggle whose state is read from and written to SettingsPresenter,
 * which keeps it in SettingsStore. The presenter field must be set before isChecked or
 * applyChecked are called, because both use it directly.
 */
package settings;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.di5.UiComponent;
import app.debug.feature.CheckBoxFeatureView;
import app.res.StringIds;

import moxy.MvpDelegate;

public class SettingsView extends CheckBoxFeatureView {

    public SettingsPresenter presenter;

    public SettingsView(MvpDelegate lifecycleDelegate,
                        LayoutInflater inflater,
                        ViewGroup container) {
        super(lifecycleDelegate, inflater, container);
    }

    @Override
    public void bindCallback(UiComponent component) {
        super.bindCallback(component);
        component.injectSettingsPresenter(presenter);
    }

    @Override
    public int getTitle() {
        return StringIds.featureTitle;
    }

    @Override
    public boolean isChecked() {
        // The checkbox reflects the stored value each time it is asked, rather than any state
        // cached in the view.
        return presenter.isEnabled();
    }


    @Override
    public void applyChecked(boolean isChecked) {
        presenter.setEnabled(isChecked);
    }
}
