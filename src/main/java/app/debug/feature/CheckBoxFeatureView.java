/*
 * Debug list row showing one toggle whose label, current state and reaction to user changes all
 * come from subclass hooks. The layout is inflated and the checkbox found in the constructor,
 * featureInfo is filled in afterwards by CheckBoxFeatureInjector, and each bind reloads the box
 * from isChecked.
 */
package app.debug.feature;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import javax.inject.Inject;

import app.preferences.SettingsStore;
import app.res.ViewIds;
import app.res.ViewIds2;

import app.debug.ui.DebugFeatureViewHolder;

import ru.yandex.med.ui.debug.DebugFeature;

public abstract class CheckBoxFeatureView extends DebugFeatureViewHolder {

    @Inject
    public SettingsStore featureInfo;

    public CheckBox checkBox;

    public CheckBoxFeatureView(moxy.MvpDelegate delegate, LayoutInflater inflater, ViewGroup parent) {
        // Inflated against parent so it gets layout parameters, but not attached, since
        // attachToRoot is false.
        super(delegate, inflater.inflate(ViewIds2.item_debug_checkbox, parent, false));
        bindCheckBox();
    }

    private void bindCheckBox() {
        checkBox = itemView.findViewById(ViewIds.feature_checkbox);
    }

    @Override
    public void onBindFeature(DebugFeature data) {
        checkBox.setText(getTitle());
        // Detaching the listener first keeps the programmatic setChecked below from reporting back
        // through applyChecked as if the user had toggled it; the listener returns only once the
        // state is set.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(isChecked());
        checkBox.setOnCheckedChangeListener(this::onCheckedChanged);
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        applyChecked(checked);
    }

    public abstract int getTitle();

    public abstract boolean isChecked();

    public abstract void applyChecked(boolean checked);
}
