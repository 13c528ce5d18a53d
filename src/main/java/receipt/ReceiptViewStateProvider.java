package receipt;

import com.arellomobile.mvp.viewstate.MvpViewState;

import o2.MvpView;
import o2.ViewStateProvider;

/**
 * Gives each receipt screen a fresh ReceiptViewState.
 */
public class ReceiptViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ReceiptViewState();
    }
}
