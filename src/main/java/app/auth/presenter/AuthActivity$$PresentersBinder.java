/*
 * Gives an AuthActivity's Moxy delegate its one presenter: an AuthPresenter under the tag
 * "medAuthPresenter", made new when none is kept under that tag and then assigned to the
 * activity's presenter field.
 */
package app.auth.presenter;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

public class AuthActivity$$PresentersBinder extends PresenterBinder<AuthActivity> {
    @Override
    public List<PresenterField<AuthActivity>> getPresenterFields() {
        List<PresenterField<AuthActivity>> fields = new ArrayList<>();
        fields.add(new MedAuthPresenterFactory());
        return fields;
    }

    public class MedAuthPresenterFactory extends PresenterField<AuthActivity> {
        public MedAuthPresenterFactory() {
            super("medAuthPresenter", PresenterType.LOCAL, null, AuthPresenter.class);
        }

        @Override
        public void bind(AuthActivity delegated, MvpPresenter presenter) {
            // The cast relies on the presenter kept under this tag being the AuthPresenter this
            // field made.
            delegated.presenter = (AuthPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AuthActivity delegated) {
            return new AuthPresenter();
        }
    }


}
