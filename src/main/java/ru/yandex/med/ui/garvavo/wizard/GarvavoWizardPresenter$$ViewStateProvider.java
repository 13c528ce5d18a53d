/*
 * Supplies Moxy's view state for GarvavoWizardPresenter by returning a new PriceViewState on each
 * call.
 */
package ru.yandex.med.ui.garvavo.wizard;

import garvavo.price.PriceViewState;
import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class GarvavoWizardPresenter$$ViewStateProvider extends ViewStateProvider
{
  @Override
  public MvpViewState<? extends MvpView> getViewState()
  {
    return new PriceViewState();
  }
}
