package app.permissionscreen;

import java.util.List;

import moxy.MvpView;

/**
 * View contract that the presenter drives. PermissionsViewHolder implements it, and
 * PermissionsViewState records each call.
 */
public interface PermissionsView extends MvpView {
	void showGrantedPermissions(List<PermissionItem> items);
	void setButtonVisibility(boolean visible);
	void setDescriptionText(String text);
	void setButtonText(List<PermissionItem> items);
}
