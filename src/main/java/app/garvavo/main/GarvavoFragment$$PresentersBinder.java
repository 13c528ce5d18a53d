/*
 * Lets Moxy create GarvavoFragment's presenter and attach it. getPresenterFields reports one
 * binding, whose providePresenter builds a MainPresenter2 and whose bind writes it into the
 * fragment's presenter field.
 */
package app.garvavo.main;

import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

/**
 * Same shape as the prescription binder: one field named "presenter", filled with a new
 * MainPresenter2.
 */
public class GarvavoFragment$$PresentersBinder extends PresenterBinder<GarvavoFragment> {
  @Override
  public List<com.arellomobile.mvp.presenter.PresenterField<GarvavoFragment>> getPresenterFields() {
    List<com.arellomobile.mvp.presenter.PresenterField<GarvavoFragment>> presenters = new ArrayList<>();
    presenters.add(new PresenterBinding());
    return presenters;
  }

  public class PresenterBinding extends com.arellomobile.mvp.presenter.PresenterField<GarvavoFragment> {

    public PresenterBinding() {
      // The arguments are the tag "presenter", a LOCAL type that scopes the presenter to this
      // fragment, a null custom presenter id and the class Moxy expects.
      super("presenter", PresenterType.LOCAL, null, MainPresenter2.class);
    }

    @Override
    public void bind(GarvavoFragment target, MvpPresenter presenter) {
      // The cast holds because providePresenter only ever creates MainPresenter2 for this binding.
      target.presenter = (MainPresenter2) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(GarvavoFragment delegateProvider) {
      return new MainPresenter2();
    }
  }
}
