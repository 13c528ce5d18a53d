/*
 * Gives each caller a new ReceiptViewState, through which ReceiptPresenter's view commands pass.
 */
package receipt;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

public class ReceiptPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ReceiptViewState();
    }
}
