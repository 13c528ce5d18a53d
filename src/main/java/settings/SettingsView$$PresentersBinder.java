/*
 * Lets Moxy supply SettingsView with a SettingsPresenter. getPresenterFields returns a new list
 * holding one field. providePresenter creates the presenter when none is stored yet, and bind
 * stores the result in the view's presenter field.
 */
package settings;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

public class SettingsView$$PresentersBinder extends PresenterBinder<SettingsView> {
    @Override
    public List<PresenterField<SettingsView>> getPresenterFields() {
        List<PresenterField<SettingsView>> presenters = new ArrayList<>();
        presenters.add(new SettingsPresenterField());
        return presenters;
    }

    public class SettingsPresenterField extends PresenterField<SettingsView> {
        public SettingsPresenterField() {
            // The first argument names the field that bind fills. LOCAL with no explicit tag keeps
            // the presenter per view delegate.
            super("presenter", PresenterType.LOCAL, null, SettingsPresenter.class);
        }

        @Override
        public void bind(SettingsView target, MvpPresenter presenter) {
            target.presenter = (SettingsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SettingsView target) {
            return new SettingsPresenter();
        }
    }
}
