/*
 * Gives Moxy CallFragment's only presenter, a LOCAL CallPresenter tagged "presenter".
 * providePresenter runs only when Moxy keeps no presenter under that tag for the fragment. bind
 * then stores the kept or new presenter in the fragment's field, so a kept presenter is reused
 * instead of being built again.
 */
package ru.yandex.garvavo.ui.call;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

public class CallFragment$$PresentersBinder extends PresenterBinder<CallFragment> {
    @Override
    public List<PresenterField<CallFragment>> getPresenterFields() {
        List<PresenterField<CallFragment>> presenters = new ArrayList<>();
        presenters.add(new CallPresenterField());
        return presenters;
    }
    public class CallPresenterField extends PresenterField<CallFragment> {
        public CallPresenterField() {
            super("presenter", PresenterType.LOCAL, null,
                    CallPresenter.class);
        }
        @Override
        public MvpPresenter<?> providePresenter(CallFragment delegated) {
            return new CallPresenter();
        }
        @Override
        public void bind(CallFragment delegated, MvpPresenter presenter) {
            delegated.presenter = (CallPresenter) presenter;
        }
    }
}
