/*
 * Tells Moxy which presenter field MedstatusFormWebViewActivity has. The list holds one binder,
 * for the field named presenter. That binder creates a new MedstatusFormPresenter when asked and
 * assigns it to the activity's public field.
 */
package ru.yandex.med.ui.garvavo.session.webview;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

@SuppressWarnings({
        "UnnecessaryLocalVariable",
        "TryFinallyCanBeTryWithResources"
})
public class MedstatusFormWebViewActivity$$PresentersBinder extends PresenterBinder<MedstatusFormWebViewActivity> {

	@Override
	public List<PresenterField<MedstatusFormWebViewActivity>> getPresenterFields() {
		List<PresenterField<MedstatusFormWebViewActivity>> presenters = new ArrayList<>();
		
		presenters.add(new presenterBinder());
		return presenters;
	}

	public class presenterBinder extends PresenterField<MedstatusFormWebViewActivity> {

		public presenterBinder() {
			// The first argument names the activity field that bind writes to, so it must match
			// that field's name.
			super("presenter", PresenterType.LOCAL, null, MedstatusFormPresenter.class);
		}

		@Override
		public void bind(MedstatusFormWebViewActivity target, MvpPresenter presenter) {
			// This cast relies on providePresenter returning a MedstatusFormPresenter.
			target.presenter = (MedstatusFormPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(MedstatusFormWebViewActivity target) {
			return new MedstatusFormPresenter();
		}


	}

}
