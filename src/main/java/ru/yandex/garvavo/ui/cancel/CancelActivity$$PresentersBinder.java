package ru.yandex.garvavo.ui.cancel;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

import ru.yandex.garvavo.ui.cancel.CancelActivity;

import app.cancel.CancelPresenter;

/**
 * Tells the MVP library which CancelActivity field receives the presenter and how to create it.
 */
public class CancelActivity$$PresentersBinder extends PresenterBinder<CancelActivity> {
    @Override
    public List<PresenterField<CancelActivity>> getPresenterFields() {
        List<PresenterField<CancelActivity>> necessaryFields = new ArrayList<>();
        necessaryFields.add(new PresenterBinding());
        return necessaryFields;
    }

    public class PresenterBinding extends PresenterField<CancelActivity> {
        public PresenterBinding() {
            // A LOCAL presenter with a null tag, bound to the field named "presenter".
            super("presenter", PresenterType.LOCAL, null, CancelPresenter.class);
        }

        @Override
        public void bind(CancelActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter only ever returns a CancelPresenter.
            target.presenter = (CancelPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CancelActivity delegateProvider) {
            return new CancelPresenter();
        }
    }
}
