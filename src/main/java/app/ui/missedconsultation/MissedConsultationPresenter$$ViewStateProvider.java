/*
 * Moxy view-state provider for MissedConsultationPresenter. The state comes from app.ui.base2 and
 * must extend MvpViewState to fit the return type.
 */
package app.ui.missedconsultation;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.ui.base2.MissedConsultationNotificationView;

/**
 * Supplies a new view state on each call.
 */
public class MissedConsultationPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MissedConsultationNotificationView();
    }
}
