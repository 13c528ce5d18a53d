package app.permissionscreen;

import java.util.List;

import o2.f_2;

/**
 * Each method here has one command in PermissionsViewState that replays it.
 */
public interface PermissionsView extends f_2 {
	void showGrantedPermissions(List<PermissionItem> items);
	void setButtonVisibility(boolean visible);
	void setDescriptionText(String text);
	void setButtonText(List<PermissionItem> items);
}
