/*
 * Moxy view-state provider that returns a new FeedbackViewState on each call; the presenter's view
 * calls pass through it.
 */
package articles;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class FeedbackPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override public MvpViewState<? extends MvpView> getViewState() {
      return new FeedbackViewState();
    }
}
