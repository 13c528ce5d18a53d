package app.permissionscreen;

import com.arellomobile.mvp.viewstate.MvpViewState;

import o2.f_2;
import o2.j_2;

public class PermissionsMvpDelegate extends j_2 {

    /**
     * Returns a new PermissionsViewState on every call; nothing is shared between calls.
     */
    @Override
    public MvpViewState<? extends f_2> getViewState() {
        return new PermissionsViewState();
    }
}
