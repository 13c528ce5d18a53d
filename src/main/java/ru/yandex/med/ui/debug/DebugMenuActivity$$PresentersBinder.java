/*
 * Moxy presenter binder for DebugMenuActivity. It lists the presenter fields to fill, creating a
 * local DebugMenuPresenter for the activity's featureView field and adding the fields from
 * AuthActivity's binder.
 */
package ru.yandex.med.ui.debug;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import app.debug.ui.DebugMenuPresenter;

public class DebugMenuActivity$$PresentersBinder extends PresenterBinder<DebugMenuActivity>
{
    @Override
    public List<PresenterField<DebugMenuActivity>> getPresenterFields()
    {
        List<PresenterField<DebugMenuActivity>> binding = new ArrayList<>();

        binding.add(new DebugMenuPresenterBinding());

        // Moxy 2 takes the first binder up the class chain: AuthActivity's presenter is bound here too.
        binding.addAll((List) new app.auth.presenter.AuthActivity$$PresentersBinder().getPresenterFields());
        return binding;
    }

    public class DebugMenuPresenterBinding extends PresenterField<DebugMenuActivity>
    {
        public DebugMenuPresenterBinding()
        {
            // Field tag "presenter" of LOCAL type with no explicit id; providePresenter supplies a
            // new DebugMenuPresenter whenever Moxy asks for one.
            super("presenter", PresenterType.LOCAL, null, DebugMenuPresenter.class);
        }

        @Override
        public void bind(DebugMenuActivity target, MvpPresenter presenter)
        {
            // The cast holds because this field's presenters come from providePresenter below,
            // which always builds a DebugMenuPresenter.
            target.featureView = (DebugMenuPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DebugMenuActivity debugMenuActivity)
        {
            return new DebugMenuPresenter();
        }
    }
}
