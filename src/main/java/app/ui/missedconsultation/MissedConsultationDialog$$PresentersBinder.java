/*
 * Lists for the Moxy MVP library the presenters a MissedConsultationDialog gets bound: its own
 * MissedConsultationPresenter through UpdatePresenterField, followed by the fields of
 * AuthActivity's binder.
 */
package app.ui.missedconsultation;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class MissedConsultationDialog$$PresentersBinder extends PresenterBinder<MissedConsultationDialog> {

    @Override
    public List<PresenterField<MissedConsultationDialog>> getPresenterFields() {
        List<PresenterField<MissedConsultationDialog>> presenters = new ArrayList<>();
        presenters.add(new UpdatePresenterField());
        // Moxy 2 takes the first binder up the class chain: AuthActivity's presenter is bound here too.
        presenters.addAll((List) new app.auth.presenter.AuthActivity$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class UpdatePresenterField extends PresenterField<MissedConsultationDialog> {

        public UpdatePresenterField() {
            // Tag "updatePresenter", LOCAL scope and a null id; bind writes the presenter into
            // presenter2.
            super("updatePresenter", PresenterType.LOCAL, null, MissedConsultationPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(MissedConsultationDialog delegated) {
            return new MissedConsultationPresenter();
        }

        @Override
        public void bind(MissedConsultationDialog delegated, MvpPresenter presenter) {
            // Only a MissedConsultationPresenter passes the cast.
            delegated.presenter2 = (MissedConsultationPresenter) presenter;
        }
    }
}
