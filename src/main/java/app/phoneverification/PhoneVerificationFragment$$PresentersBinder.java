/*
 * Tells the presenter library how to fill PhoneVerificationFragment's presenter field.
 * getPresenterFields returns a single field binder, which creates a new PhoneVerificationPresenter
 * when asked and writes the delivered instance into the fragment's public presenter field.
 */
package app.phoneverification;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

public class PhoneVerificationFragment$$PresentersBinder extends PresenterBinder<PhoneVerificationFragment> {
    public class PhoneVerificationPresenterBinder extends PresenterField<PhoneVerificationFragment> {
        public PhoneVerificationPresenterBinder() {
            super("presenter", PresenterType.LOCAL, null, PhoneVerificationPresenter.class);
        }

        @Override
        public void bind(PhoneVerificationFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter below only ever creates this type.
            target.presenter = (PhoneVerificationPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PhoneVerificationFragment delegated) {
            // The delegated fragment is not consulted, so the new presenter has no
            // phoneVerification until the fragment sets it in onPresenterReady.
            return new PhoneVerificationPresenter();
        }
    }

    @Override
    public List<PresenterField<PhoneVerificationFragment>> getPresenterFields() {
        List<PresenterField<PhoneVerificationFragment>> presenters = new ArrayList<>();
        presenters.add(new PhoneVerificationPresenterBinder());
        return presenters;
    }
}
