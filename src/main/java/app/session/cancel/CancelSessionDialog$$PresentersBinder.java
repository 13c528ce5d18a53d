/*
 * Lets the Moxy MVP library create and attach the presenter of a CancelSessionDialog: the one
 * field description in getPresenterFields builds a CancelSessionPresenter, and bind assigns it to
 * the dialog's presenter field.
 */
package app.session.cancel;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

public class CancelSessionDialog$$PresentersBinder extends PresenterBinder<CancelSessionDialog> {

  @Override
  public List<PresenterField<CancelSessionDialog>> getPresenterFields() {
    List<PresenterField<CancelSessionDialog>> presenters = new ArrayList<>();
    presenters.add(new CancelSessionPresenterField());
    return presenters;
  }

  public class CancelSessionPresenterField extends
      PresenterField<CancelSessionDialog> {
    @Override
    public MvpPresenter<?> providePresenter(CancelSessionDialog delegateProvider) {
      // The dialog argument is not used; every call returns a fresh presenter with no link to the
      // dialog.
      return new CancelSessionPresenter();
    }

    public CancelSessionPresenterField() {
      super("presenter", PresenterType.LOCAL, null, CancelSessionPresenter.class);
    }

    @Override
    public void bind(CancelSessionDialog target, MvpPresenter presenter) {
      target.presenter = (CancelSessionPresenter) presenter;
    }
  }
}
