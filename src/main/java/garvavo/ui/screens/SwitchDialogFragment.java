/*
 * Shows the article-notification toggle as an AlertDialog around an inflated layout. User flips of
 * the switch go to the presenter's toggle. The presenter pushes the stored value back through
 * setSwitchChecked. createView must bind the views before the listeners, and presenter must be set
 * by the binder before setupComponent or any switch change runs.
 */
package garvavo.ui.screens;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import app.res.ViewIds;
import app.res.ViewIds2;

import app.di5.UiComponent;

import app.ui.base2.BaseDialogFragment;

public class SwitchDialogFragment extends BaseDialogFragment implements SwitchView {

    /**
     * Set by SwitchDialogFragment$$PresentersBinder.bind, then handed to the component in
     * setupComponent for injection.
     */
    public SwitchPresenter presenter;

    public SwitchCompat switchView;
    public TextView descriptionView;

    public static SwitchDialogFragment newInstance() {
        return new SwitchDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = createView();
        FragmentActivity activity = getActivity();
        return new AlertDialog.Builder(activity)
                .setView(view)
                .create();
    }

    @Override
    public void setupComponent(UiComponent component) {
        component.injectSwitchPresenter(presenter);
    }

    public final void bindViews(ViewGroup viewGroup) {
        switchView = viewGroup.findViewById(ViewIds.notificationsSwitch);
        // The view with the closeButton id is stored as descriptionView and acts as the close
        // control.
        descriptionView = viewGroup.findViewById(ViewIds.closeButton);
    }

    @SuppressLint("InflateParams")
    public final View createView() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        ViewGroup viewGroup = (ViewGroup) inflater.inflate(ViewIds2.switchDialog, null, false);

        // bindListeners dereferences switchView and descriptionView, so it must follow bindViews.
        bindViews(viewGroup);
        bindListeners();
        return viewGroup;
    }

    private void bindListeners() {
        // CompoundButton fires this listener on every state change, so setSwitchChecked detaches
        // it while it sets the state.
        switchView.setOnCheckedChangeListener((buttonView, isChecked) -> onSwitchChanged(buttonView, isChecked));
        descriptionView.setOnClickListener(v -> onCloseClick(v));
    }

    public final void onSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        // Passes only the new state. Programmatic changes through setSwitchChecked do not reach
        // here, so this sees user flips only.
        presenter.toggle(isChecked);
    }

    private void onCloseClick(View v) {
        // Closing makes no settings call; any value already toggled has been sent to the
        // presenter.
        dismiss();
    }

    @Override
    public void setSwitchChecked(boolean value) {
        // Without this, setChecked would call toggle, write the same value back and send an extra
        // on or off tracking event.
        switchView.setOnCheckedChangeListener(null);
        switchView.setChecked(value);
        // Restores a listener that behaves the same as the one from bindListeners.
        switchView.setOnCheckedChangeListener((buttonView, isChecked) -> onSwitchChanged(buttonView, isChecked));
    }

}
