package app.settings.notifications;

import app.debug.feature.CheckBoxFeatureViewState;

import com.arellomobile.mvp.viewstate.MvpViewState;

import o2.MvpView;
import o2.ViewStateProvider;

public class NotificationSettingsViewBase extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A new checkbox view state on each call.
        return new CheckBoxFeatureViewState();
    }
}
