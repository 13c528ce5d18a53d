/*
 * Gives the presenter library one LOCAL field description for PermissionActivity. Through it the
 * library obtains a presenter from providePresenter and hands it back to bind for storing in the
 * activity.
 */
package ui.mvp;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

/**
 * Binds exactly one presenter, a PermissionPresenter, into PermissionActivity.presenter.
 */
public class PermissionActivity$$PresentersBinder extends PresenterBinder<PermissionActivity> {

    public PermissionActivity$$PresentersBinder() {
        super();
    }

    @Override
    public List<PresenterField<PermissionActivity>> getPresenterFields() {
        // A new list is built on each call, so a caller may change it without affecting later
        // calls.
        List<PresenterField<PermissionActivity>> presenterFields = new ArrayList<>();
        presenterFields.add(new NotifyPermissionField());
        return presenterFields;
    }

    /**
     * Inner, not static: each instance belongs to the binder that created it in
     * getPresenterFields.
     */
    public class NotifyPermissionField
            extends PresenterField<PermissionActivity> {

        public NotifyPermissionField() {
            super("notifyPermissionPresenter", PresenterType.LOCAL, (String)null, PermissionPresenter.class);
        }

        @Override
        public void bind(PermissionActivity delegated, MvpPresenter presenter) {
            // Writes the public field directly; the cast fails with ClassCastException if any
            // other presenter type arrives.
            delegated.presenter = (PermissionPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PermissionActivity delegated) {
            // Each call returns a new PermissionPresenter. Its interactor and error consumer stay
            // null until they are injected.
            return (MvpPresenter) new PermissionPresenter();
        }
    }
}
