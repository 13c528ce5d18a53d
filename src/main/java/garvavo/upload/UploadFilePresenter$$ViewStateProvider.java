/*
 * Gives Moxy a new UploadFileViewState on each getViewState call, so each caller gets its own
 * command queue.
 */
package garvavo.upload;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

public class UploadFilePresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new UploadFileViewState();
  }
}
