/*
 * Lets Moxy create PermissionsViewHolder's presenter and attach it. The one field reported by
 * getPresenterFields builds a new PermissionsPresenter in providePresenter, and bind then stores
 * it in the holder's presenter field.
 */
package app.permissionscreen;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;

public class PermissionsViewHolder$$PresentersBinder extends PresenterBinder<PermissionsViewHolder> {
    @Override
    public List<PresenterField<PermissionsViewHolder>> getPresenterFields() {
        List<PresenterField<PermissionsViewHolder>> result = new ArrayList<>();
        result.add(new PermissionsPresenterField());
        return result;
    }

    public class PermissionsPresenterField extends PresenterField<PermissionsViewHolder> {

        public PermissionsPresenterField() {
            // The first argument is the field's tag, LOCAL scopes the presenter to this view
            // holder, and null means no custom presenter id.
            super("presenter", PresenterType.LOCAL, null, PermissionsPresenter.class);
        }

        @Override
        public void bind(PermissionsViewHolder target, MvpPresenter presenter) {
            target.presenter = (PermissionsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PermissionsViewHolder delegated) {
            return new PermissionsPresenter();
        }
    }
}
