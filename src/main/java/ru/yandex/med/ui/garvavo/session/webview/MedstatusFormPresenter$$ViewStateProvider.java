package ru.yandex.med.ui.garvavo.session.webview;

import com.arellomobile.mvp.viewstate.MvpViewState;

import mvp.MvpView;
import mvp.ViewStateProvider;

@SuppressWarnings({
        "ConstantConditions",
        "UnnecessaryLocalVariable",
        "UncheckedAssignment"
})
public class MedstatusFormPresenter$$ViewStateProvider extends ViewStateProvider {

	public MedstatusFormPresenter$$ViewStateProvider() {
	}

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		// A new state is returned on each call, so view states are never shared between
		// presenters.
		return new MedstatusFormView$$State();
	}
}
