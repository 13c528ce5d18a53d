/*
 * Binds a SetupPresenter to a SetupMessageView for the Moxy MVP library: getPresenterFields lists
 * one SetupPresenterField, which creates the presenter and then assigns it to the view's presenter
 * field.
 */
package app.setup;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

public class SetupMessageView$$PresentersBinder
        extends PresenterBinder<SetupMessageView> {
    @Override
    public List<PresenterField<SetupMessageView>> getPresenterFields() {
        List<PresenterField<SetupMessageView>> presenterFields = new ArrayList<>();
        presenterFields.add(new SetupPresenterField());
        return presenterFields;
    }

    public class SetupPresenterField
            extends PresenterField<SetupMessageView> {

        public SetupPresenterField() {
            // A null presenter id with LOCAL scope; the tag "presenter" names the field, and
            // SetupPresenter.class must agree with the cast in bind.
            super("presenter", PresenterType.LOCAL, null, SetupPresenter.class);
        }

        @Override
        public void bind(SetupMessageView mvpView, MvpPresenter delegated) {
            mvpView.presenter = (SetupPresenter) delegated;
        }

        @Override
        public MvpPresenter<?> providePresenter(SetupMessageView mvpView) {
            return new SetupPresenter();
        }
    }
}
