/*
 * Declares the same any and all grant checks, plus an Observable of permission lists, a request
 * method and a setter for PermissionState entities.
 */
package garvavo.permission;

import io.reactivex.Observable;

import java.util.List;

import ru.yandex.garvavo.core.entity.PermissionState;
import ru.yandex.telemed.core.permissions.Permission;

public interface PermissionController {

    boolean isAnyGranted(Permission... permissions);

    boolean isAllGranted(List<Permission> permissions);

    Observable<List<Permission>> permissionsObservable();

    void requestPermissions(List<Permission> granted);

    void setEntities(List<PermissionState> entities);
}
