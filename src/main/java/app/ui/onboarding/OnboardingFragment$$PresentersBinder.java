/*
 * Gives the Moxy MVP library the single presenter of an OnboardingFragment:
 * OnboardingPresenterField provides a new OnboardingPresenter, and bind writes it into the
 * fragment's presenter field.
 */
package app.ui.onboarding;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class OnboardingFragment$$PresentersBinder extends PresenterBinder<OnboardingFragment> {

    @Override
    public List<PresenterField<OnboardingFragment>> getPresenterFields() {
        List<PresenterField<OnboardingFragment>> presenters = new ArrayList<>();
        presenters.add(new OnboardingPresenterField());
        return presenters;
    }

    public class OnboardingPresenterField extends PresenterField<OnboardingFragment> {

        public OnboardingPresenterField() {
            // Tag "presenter", LOCAL scope and a null presenter id; OnboardingPresenter.class
            // agrees with the cast in bind.
            super("presenter", PresenterType.LOCAL, null, OnboardingPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(OnboardingFragment delegated) {
            // The fragment argument is unused; each call makes a fresh presenter.
            return new OnboardingPresenter();
        }

        @Override
        public void bind(OnboardingFragment delegated, MvpPresenter presenter) {
            delegated.presenter = (OnboardingPresenter) presenter;
        }
    }
}
