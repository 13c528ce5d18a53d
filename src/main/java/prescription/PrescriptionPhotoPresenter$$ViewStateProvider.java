package prescription;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

@SuppressWarnings({
        "ConstantConditions",
        "UnnecessaryLocalVariable",
        "UncheckedAssignment"
})
public class PrescriptionPhotoPresenter$$ViewStateProvider extends ViewStateProvider {

	public PrescriptionPhotoPresenter$$ViewStateProvider() {
	}

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new PrescriptionPhotoView();
	}
}
