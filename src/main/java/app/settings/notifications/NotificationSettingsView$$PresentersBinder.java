/*
 * Supplies the Moxy MVP library with the single presenter field of a NotificationSettingsView:
 * SettingsPresenterField names it "presenter" in LOCAL scope, creates a
 * NotificationSettingsPresenter on request and writes it into the view.
 */
package app.settings.notifications;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

public class NotificationSettingsView$$PresentersBinder extends PresenterBinder<NotificationSettingsView> {

    public class SettingsPresenterField extends PresenterField<NotificationSettingsView> {
        public SettingsPresenterField() {
            super("presenter", PresenterType.LOCAL, null, NotificationSettingsPresenter.class);
        }

        @Override
        public void bind(NotificationSettingsView target, MvpPresenter presenter) {
            // The raw MvpPresenter parameter is narrowed by a cast; a presenter of another class
            // would throw ClassCastException here.
            target.presenter = (NotificationSettingsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NotificationSettingsView delegated) {
            return new NotificationSettingsPresenter();
        }
    }

    /**
     * Создать список связываний презентеров с view.
     *
     * @return список полей с презентером.
     */
    @Override
    public List<PresenterField<NotificationSettingsView>> getPresenterFields() {
        // Holds exactly one field, so the view gets exactly one presenter bound.
        List<PresenterField<NotificationSettingsView>> presenterFields = new ArrayList<>();
        presenterFields.add(new SettingsPresenterField());
        return presenterFields;

    }
}
