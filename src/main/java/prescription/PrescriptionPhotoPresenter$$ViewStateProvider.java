/*
 * Gives Moxy a new PrescriptionPhotoView instance each time the view state is requested.
 */
package prescription;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

public class PrescriptionPhotoPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new PrescriptionPhotoView();
  }
}
