package app.presenter3;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import o2.d_2;
import o2.g_2;

/**
 * Declares the single presenter field of ProfileView for the MVP binding.
 */
public class ProfilePresenterProvider extends g_2<ProfileView> {
    @Override
    public List<PresenterField<ProfileView>> getPresenterFields() {
        List<PresenterField<ProfileView>> presenters = new ArrayList<PresenterField<ProfileView>>();
        presenters.add(new PresenterFieldBinding());
        return presenters;
    }

    public class PresenterFieldBinding extends PresenterField<ProfileView> {
        public PresenterFieldBinding() {
            super("presenter", PresenterType.LOCAL, null, ProfilePresenter.class);
        }

        @Override
        public void bind(ProfileView target, d_2 presenter) {
            // Writes straight into ProfileView.presenter, so that field must stay public and
            // non-final.
            target.presenter = (ProfilePresenter) presenter;
        }

        @Override
        public d_2<?> providePresenter(ProfileView delegated) {
            // delegated is ignored; every call builds a new ProfilePresenter with no router set.
            return new ProfilePresenter();
        }
    }
}
