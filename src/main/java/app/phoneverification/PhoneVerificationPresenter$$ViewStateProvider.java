/*
 * Supplies the presenter with a fresh PhoneVerificationViewState each time, which queues and
 * forwards its view commands.
 */
package app.phoneverification;

import moxy.viewstate.MvpViewState;

import moxy.ViewStateProvider;
import moxy.MvpView;

public class PhoneVerificationPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PhoneVerificationViewState();
    }

}
