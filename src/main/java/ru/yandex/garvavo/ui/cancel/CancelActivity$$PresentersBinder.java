/*
 * Binds CancelActivity's two LOCAL presenters for Moxy: its own CancelPresenter under "presenter",
 * and the PermissionPresenter of its PermissionActivity base under "notifyPermissionPresenter".
 * For each field, Moxy calls providePresenter only when nothing is stored under that tag for this
 * activity. bind then writes the presenter into the matching field.
 */
package ru.yandex.garvavo.ui.cancel;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

import app.cancel.CancelPresenter;

import ru.yandex.garvavo.ui.cancel.CancelActivity;

import ui.mvp.PermissionActivity;
import ui.mvp.PermissionPresenter;

public class CancelActivity$$PresentersBinder extends PresenterBinder<CancelActivity> {
    @Override
    public List<PresenterField<CancelActivity>> getPresenterFields() {
        List<PresenterField<CancelActivity>> necessaryFields = new ArrayList<>();
        necessaryFields.add(new PresenterBinding());
        necessaryFields.add(new PermissionPresenterBinding());
        return necessaryFields;
    }

    public class PresenterBinding extends PresenterField<CancelActivity> {
        public PresenterBinding() {
            // Moxy keys the stored presenter by this tag. It differs from the permission binding's
            // tag so that the two presenters are kept apart.
            super("presenter", PresenterType.LOCAL, null, CancelPresenter.class);
        }

        @Override
        public void bind(CancelActivity target, MvpPresenter presenter) {
            target.presenter = (CancelPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CancelActivity delegateProvider) {
            return new CancelPresenter();
        }
    }

    /**
     * PermissionActivity's presenter, which the activity's own field hides; Moxy 2 takes one binder
     * per class, so the activity's binder binds it too.
     */
    public class PermissionPresenterBinding extends PresenterField<CancelActivity> {
        public PermissionPresenterBinding() {
            super("notifyPermissionPresenter", PresenterType.LOCAL, null, PermissionPresenter.class);
        }

        /**
         * Casting to PermissionActivity makes the assignment reach the base class's field instead
         * of the activity's own field of the same name.
         */
        @Override
        public void bind(CancelActivity target, MvpPresenter presenter) {
            ((PermissionActivity) target).presenter = (PermissionPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CancelActivity delegateProvider) {
            return new PermissionPresenter();
        }
    }
}
