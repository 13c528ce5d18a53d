/*
 * Tells Moxy which two LOCAL presenters DoctorCallActivity holds: a DoctorCallPresenter tagged
 * "presenter", and the PermissionPresenter of the PermissionActivity base tagged
 * "notifyPermissionPresenter". Moxy creates each presenter through providePresenter only when none
 * is stored under its tag for this activity. bind then assigns it to the field that tag belongs
 * to.
 */
package ru.yandex.garvavo.ui.push.call;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

import ui.mvp.PermissionActivity;
import ui.mvp.PermissionPresenter;

public class DoctorCallActivity$$PresentersBinder extends PresenterBinder<DoctorCallActivity> {

    @Override
    public List<PresenterField<DoctorCallActivity>> getPresenterFields() {
        List<PresenterField<DoctorCallActivity>> list =
                new ArrayList<>();
        list.add(new DoctorCallPresenterField());
        list.add(new PermissionPresenterField());
        return list;
    }

    public class DoctorCallPresenterField extends PresenterField<DoctorCallActivity> {

        public DoctorCallPresenterField() {
            // This tag must not equal "notifyPermissionPresenter", or Moxy would not keep the call
            // presenter apart from the permission one.
            super("presenter", PresenterType.LOCAL, null, DoctorCallPresenter.class);
        }

        @Override
        public void bind(DoctorCallActivity presenterBinder, MvpPresenter presenter) {
            presenterBinder.presenter = (DoctorCallPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DoctorCallActivity presenterBinder) {
            return new DoctorCallPresenter();
        }
    }

    /**
     * PermissionActivity's presenter, which the activity's own field hides; Moxy 2 takes one binder
     * per class, so the activity's binder binds it too.
     */
    public class PermissionPresenterField extends PresenterField<DoctorCallActivity> {

        public PermissionPresenterField() {
            super("notifyPermissionPresenter", PresenterType.LOCAL, null, PermissionPresenter.class);
        }

        /**
         * The cast selects PermissionActivity's hidden presenter field. Writing through the
         * subclass type would set DoctorCallActivity's own field.
         */
        @Override
        public void bind(DoctorCallActivity presenterBinder, MvpPresenter presenter) {
            ((PermissionActivity) presenterBinder).presenter = (PermissionPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DoctorCallActivity presenterBinder) {
            return new PermissionPresenter();
        }
    }
}
