/*
 * Lets Moxy build the ServicesPresenter for a ServicesView and write it into the view's presenter
 * field. getPresenterFields reports this one binding, providePresenter makes a new
 * ServicesPresenter, and bind stores it.
 */
package app.presenter2;

import java.util.ArrayList;
import java.util.List;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

public class ServicesView$$PresentersBinder extends PresenterBinder<ServicesView> {
    @Override
    public List<PresenterField<ServicesView>> getPresenterFields() {
        List<PresenterField<ServicesView>> presenters = new ArrayList<>();
        presenters.add(new ServicesPresenterField());
        return presenters;
    }

    public class ServicesPresenterField extends PresenterField<ServicesView> {
        public ServicesPresenterField() {
            // The arguments are the tag "presenter", a LOCAL type that scopes the presenter to
            // this view, and a null custom presenter id.
            super("presenter", PresenterType.LOCAL, null, ServicesPresenter.class);
        }

        @Override
        public void bind(ServicesView target, MvpPresenter presenter) {
            target.presenter = (ServicesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ServicesView delegateProvider) {
            return new ServicesPresenter();
        }
    }
}
