/*
 * Lists GarvavoActivity's presenter fields for the MVP library. Each PresenterField entry gives a
 * field name, LOCAL type, null tag and presenter class. providePresenter builds a new instance,
 * and bind assigns it to the activity.
 */
package ru.yandex.garvavo.ui.main;

import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;

import ui.mvp.PermissionActivity;
import ui.mvp.PermissionPresenter;

/**
 * Binds the host presenter into GarvavoActivity.presenter and, as Moxy looks up one binder per
 * class, also the PermissionPresenter of PermissionActivity, whose field the host's hides.
 */
public class GarvavoActivity$$PresentersBinder extends PresenterBinder<GarvavoActivity> {

    @Override
    public List<PresenterField<GarvavoActivity>> getPresenterFields() {
        // A new list is built on every call, with the host's binding added before the permission
        // binding.
        List<PresenterField<GarvavoActivity>> presenters = new ArrayList<>();
        presenters.add(new PresenterBinding());
        presenters.add(new PermissionPresenterBinding());
        return presenters;
    }

    public class PresenterBinding extends PresenterField<GarvavoActivity> {

        public PresenterBinding() {
            // GarvavoPresenter.class here must match the cast in bind, or binding fails with
            // ClassCastException.
            super("presenter", PresenterType.LOCAL, null, GarvavoPresenter.class);
        }

        @Override
        public void bind(GarvavoActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter below only returns a GarvavoPresenter.
            target.presenter = (GarvavoPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(GarvavoActivity delegated) {
            return new GarvavoPresenter();
        }
    }

    public class PermissionPresenterBinding extends PresenterField<GarvavoActivity> {

        public PermissionPresenterBinding() {
            super("notifyPermissionPresenter", PresenterType.LOCAL, null, PermissionPresenter.class);
        }

        /**
         * The cast to PermissionActivity is needed to reach the superclass field, since a plain
         * target.presenter names the host's GarvavoPresenter field.
         */
        @Override
        public void bind(GarvavoActivity target, MvpPresenter presenter) {
            ((PermissionActivity) target).presenter = (PermissionPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(GarvavoActivity delegated) {
            return new PermissionPresenter();
        }
    }
}
