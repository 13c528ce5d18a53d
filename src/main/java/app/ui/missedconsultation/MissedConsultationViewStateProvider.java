package app.ui.missedconsultation;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import app.ui.base2.MissedConsultationNotificationView;

/**
 * Supplies a new view state on each call.
 */
public class MissedConsultationViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MissedConsultationNotificationView();
    }
}
