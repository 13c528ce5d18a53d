/*
 * Tells the Moxy MVP library how to fill the presenter field of a ProfileView: getPresenterFields
 * returns a single field description, whose provider creates a ProfilePresenter and whose bind
 * stores it in the view.
 */
package app.presenter3;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

public class ProfileView$$PresentersBinder extends PresenterBinder<ProfileView> {
    @Override
    public List<PresenterField<ProfileView>> getPresenterFields() {
        List<PresenterField<ProfileView>> presenters = new ArrayList<PresenterField<ProfileView>>();
        presenters.add(new PresenterFieldBinding());
        return presenters;
    }

    public class PresenterFieldBinding extends PresenterField<ProfileView> {
        public PresenterFieldBinding() {
            // Tag "presenter", LOCAL scope and a null presenter id; the class given here must
            // match the cast in bind.
            super("presenter", PresenterType.LOCAL, null, ProfilePresenter.class);
        }

        @Override
        public void bind(ProfileView target, MvpPresenter presenter) {
            target.presenter = (ProfilePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProfileView delegated) {
            return new ProfilePresenter();
        }
    }
}
