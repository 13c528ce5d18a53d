/*
 * Moxy binder for the sign-in activity that declares one local presenter field, named presenter,
 * with no tag. Moxy calls providePresenter to build the AuthPresenter and bind to store it in the
 * activity's presenter field. The new presenter has no dependencies or arguments, so those fields
 * stay null until AuthPresenterInjector and setArguments fill them.
 */
package ru.yandex.med.auth.ui.am;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import app.auth.presentation.AuthPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

public class YandexAuthActivity$$PresentersBinder extends PresenterBinder<ru.yandex.med.auth.ui.am.YandexAuthActivity> {
  @Override
  public List<PresenterField<ru.yandex.med.auth.ui.am.YandexAuthActivity>> getPresenterFields() {
    List<PresenterField<ru.yandex.med.auth.ui.am.YandexAuthActivity>> presenters = new ArrayList<>();
    presenters.add(new YandexAuthActivity$$PresentersBinder.AuthPresenterField());
    return presenters;
  }

  public class AuthPresenterField extends PresenterField<ru.yandex.med.auth.ui.am.YandexAuthActivity> {
    public AuthPresenterField() {
      super("presenter", PresenterType.LOCAL, null, AuthPresenter.class);
    }

    @Override
    public void bind(ru.yandex.med.auth.ui.am.YandexAuthActivity target, MvpPresenter presenter) {
      target.presenter = ((AuthPresenter) presenter);
    }

    @Override
    public MvpPresenter<?> providePresenter(ru.yandex.med.auth.ui.am.YandexAuthActivity delegateView) {
      return new AuthPresenter();
    }
  }
}
