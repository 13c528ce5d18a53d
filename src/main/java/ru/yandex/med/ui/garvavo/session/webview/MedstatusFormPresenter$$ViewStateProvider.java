/*
 * Gives Moxy a new MedstatusFormView$$State each time a view state is requested for
 * MedstatusFormPresenter, and the presenter's view calls go through that object.
 */
package ru.yandex.med.ui.garvavo.session.webview;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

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
		return new MedstatusFormView$$State();
	}
}
