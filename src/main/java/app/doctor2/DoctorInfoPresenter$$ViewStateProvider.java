package app.doctor2;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

@SuppressWarnings({
        "ConstantConditions",
        "UnnecessaryLocalVariable",
        "UncheckedAssignment"
})
public class DoctorInfoPresenter$$ViewStateProvider extends ViewStateProvider {

	public DoctorInfoPresenter$$ViewStateProvider() {
	}

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new DoctorInfoViewState();
	}
}
