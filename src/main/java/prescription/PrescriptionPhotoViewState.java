package prescription;

import com.arellomobile.mvp.viewstate.MvpViewState;

import mvp.MvpView;
import mvp.ViewStateProvider;

/**
 * Provides PrescriptionPhotoView as the view state that relays and records commands for this
 * screen.
 */
public class PrescriptionPhotoViewState extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new PrescriptionPhotoView();
  }
}
