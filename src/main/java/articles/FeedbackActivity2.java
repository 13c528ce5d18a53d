package articles;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Gives each feedback view a new view state that records commands for replay.
 */
public class FeedbackActivity2 extends ViewStateProvider {

    @Override public MvpViewState<? extends MvpView> getViewState() {
      return new FeedbackViewState();
    }
}
