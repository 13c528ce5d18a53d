package ru.yandex.garvavo.ui.push.enter;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

import torrorel.TorroRelViewState;

public class TorroRelPresenter$$ViewStateProvider
  extends ViewStateProvider
{
  @Override
  public MvpViewState<? extends MvpView> getViewState()
  {
    // A new TorroRelViewState is returned on every call. Nothing is cached or shared.
    return new TorroRelViewState();
  }
}
