/*
 * Gives Moxy a new BaseViewState on every getViewState call.
 */
package ui.mvp;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

import garvavo.view.BaseViewState;

public class PermissionPresenter$$ViewStateProvider extends ViewStateProvider  {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new BaseViewState();
  }

}
