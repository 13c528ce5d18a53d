/*
 * Answers permission checks by delegating to the injected checker, and drives permission requests.
 * A request may open a system dialog, the app settings or the notification settings. Each batch of
 * reported permission states is published to subscribers. The result subject, the set of editable
 * permissions and the last request time are static, so every instance shares them. setEntities
 * fills the set that requestPermissions consults, and requestPermissions stamps the time that
 * setEntities compares against.
 */
package app.permission;

import io.reactivex.Observable;
import android.os.Build;
import io.reactivex.subjects.PublishSubject;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import ru.yandex.garvavo.core.entity.PermissionState;
import ru.yandex.telemed.core.permissions.Permission;
import ru.yandex.telemed.implementation.mapper.PermissionMapper;
import garvavo.permission.PermissionChecker;
import garvavo.permission.PermissionController;
import navigation.PermissionRequester;

public class PermissionGateway implements PermissionController {

    /**
     * Hot subject: a subscriber receives only the lists pushed after it subscribes.
     */
    public static final PublishSubject<List<Permission>> resultSubject = PublishSubject.create();
    public static final Set<Permission> grantedPermissions = new HashSet<>();
    /**
     * Stays zero until the first dialog request, so before then the 500 ms window check in
     * setEntities is false.
     */
    public static long lastRequestMillis = 0L;

    public final PermissionMapper permissionMapper;
    public final PermissionRequester permissionRequester;
    public final PermissionChecker permissionCheckers;

    public PermissionGateway(PermissionMapper permissionMapper, PermissionRequester permissionRequester, PermissionChecker permissionCheckers) {
        this.permissionMapper = permissionMapper;
        this.permissionRequester = permissionRequester;
        this.permissionCheckers = permissionCheckers;
    }

    /**
     * Both checks pass their arguments unchanged to the injected checker.
     */
    @Override
    public boolean isAnyGranted(Permission... permissions) {
        return permissionCheckers.isAnyGranted(permissions);
    }

    @Override
    public boolean isAllGranted(List<Permission> permissions) {
        return permissionCheckers.isAllGranted(permissions);
    }

    @Override
    public void requestPermissions(List<Permission> permissions) {
        // On a device below API level 33, any list that contains the notification permission goes
        // to the notification settings screen, and nothing else in that list is requested.
        if (permissions.contains(Permission.NOTIFICATION_PERMISSION) && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permissionRequester.openNotificationSettings();
            return;
        }
        // hasMissing is true when at least one requested permission was never reported as
        // editable. An empty list gives false, so it leads to the app settings.
        if (hasMissing(permissions)) {
            String[] permissionNames = toPermissionStrings(permissions);
            permissionRequester.request(permissionNames);
            // Stamped after the request, so setEntities can recognise a report that arrives within
            // 500 ms of it.
            lastRequestMillis = System.currentTimeMillis();
        } else {
            // Every requested permission was already reported as editable, so the app settings
            // open instead of a dialog.
            permissionRequester.openSettings();
        }
    }

    @Override
    public void setEntities(List<PermissionState> permissionStates) {
        // An empty report is still emitted, as an empty list, so each call pushes exactly one
        // list.
        if (permissionStates.isEmpty()) {
            resultSubject.onNext(Collections.<Permission>emptyList());
        } else {
            List<Permission> permissions = new LinkedList<>();
            boolean needGrant = true;
            // A canEdit state adds its permission to the shared set, which nothing here ever
            // clears. A canView state adds it to the emitted list and clears needGrant. Example: A
            // (edit only) and B (view only) put A into the set and emit [B].
            for (PermissionState state : permissionStates) {
                if (state.isCanEdit()) {
                    Permission permission = state.getPermission();
                    grantedPermissions.add(permission);
                }
                if (state.isCanView()) {
                    permissions.add(state.getPermission());
                    needGrant = false;
                }
            }
            // nothing came back shortly after a request was sent
            if (needGrant && lastRequestMillis > System.currentTimeMillis() - 500L) {
                System.currentTimeMillis();
                permissionRequester.openSettings();
            }
            // Emitted after any settings redirect, even when the list is empty.
            resultSubject.onNext(permissions);
        }
    }

    @Override
    public Observable<List<Permission>> permissionsObservable() {
        // hide() hands out a plain Observable, so subscribers cannot cast it back to the subject
        // and push values.
        return resultSubject.hide();
    }

    /**
     * Scans the whole list without stopping early. Any permission missing from the shared set
     * makes the result true; an empty list makes it false.
     */
    public final boolean hasMissing(List<Permission> permissions) {
        boolean allGranted = true;
        for (Permission permission : permissions) {
            boolean containsPermission = grantedPermissions.contains(permission);
            if (!containsPermission) {
                allGranted = false;
            }
        }
        return !allGranted;
    }

    /**
     * Maps each permission to its name, keeping list order, and collects the names into an array.
     * blockingGet returns at once because the source is a finite in-memory iterable.
     */
    public final String[] toPermissionStrings(List<Permission> permissions) {
        return Observable.fromIterable(permissions)
                .map(permissionMapper::nameOf)
                .toList()
                .map(names -> names.toArray(new String[names.size()]))
                .blockingGet();
    }
}
