package app.permissionscreen;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import o2.d_2;
import o2.g_2;

public class PermissionsPresenterBinder extends g_2<PermissionsViewHolder> {
    @Override
    public List<PresenterField<PermissionsViewHolder>> getPresenterFields() {
        List<PresenterField<PermissionsViewHolder>> result = new ArrayList<>();
        result.add(new PermissionsPresenterField());
        return result;
    }

    /**
     * Binds a LOCAL presenter, with no tag, into the holder field named presenter.
     */
    public class PermissionsPresenterField extends PresenterField<PermissionsViewHolder> {

        public PermissionsPresenterField() {
            super("presenter", PresenterType.LOCAL, null, PermissionsPresenter.class);
        }

        @Override
        public void bind(PermissionsViewHolder target, d_2 presenter) {
            target.presenter = (PermissionsPresenter) presenter;
        }

        @Override
        public d_2<?> providePresenter(PermissionsViewHolder delegated) {
            // Builds a presenter with no fields set. The holder's inject must run before its bind
            // calls attach.
            return new PermissionsPresenter();
        }
    }
}
