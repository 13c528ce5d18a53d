package ui.mvp;

import com.arellomobile.mvp.viewstate.MvpViewState;

import o2.MvpView;
import o2.ViewStateProvider;

import garvavo.view.BaseViewState;

public class BaseMvpActivity extends ViewStateProvider  {

  /**
   * Returns a new BaseViewState on every call, and nothing is cached.
   */
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new BaseViewState();
  }

}
