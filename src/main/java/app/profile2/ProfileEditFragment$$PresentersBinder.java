/*
 * Declares one presenter field for ProfileEditFragment: a LOCAL binding named "presenter" of type
 * ProfileDataPresenter. It creates a new presenter on demand, and bind stores the given presenter
 * in the fragment's public field.
 */
package app.profile2;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class ProfileEditFragment$$PresentersBinder extends PresenterBinder<ProfileEditFragment> {
    public class PresenterFieldBinding extends PresenterField<ProfileEditFragment> {

        public PresenterFieldBinding() {
            super("presenter", PresenterType.LOCAL, null, ProfileDataPresenter.class);
        }

        @Override
        public void bind(ProfileEditFragment target, MvpPresenter presenter) {
            // The cast throws ClassCastException if a presenter of another type is passed in.
            target.presenter = (ProfileDataPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProfileEditFragment delegated) {
            return new ProfileDataPresenter();
        }
    }

    @Override
    public List<PresenterField<ProfileEditFragment>> getPresenterFields() {
        // Builds a new list on each call, holding exactly one binding.
        List<PresenterField<ProfileEditFragment>> result = new ArrayList<>();

        result.add(new PresenterFieldBinding());

        return result;
    }

}
